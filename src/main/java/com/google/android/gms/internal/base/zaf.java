/*
 * Supplies a Drawable.ConstantState whose two overrides both go through dispatchImpl with fixed
 * selectors. The reachable cases return 0 as the changing-configuration mask or a drawable from
 * zag.zaa(). The case is chosen by the selector's remainder against a key from Constants.seed().
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import app.ui.Constants;

public final class zaf extends Drawable.ConstantState {
    public zaf() {
    }

    /**
     * The zae argument is not kept, so both constructors produce the same state.
     */
    public zaf(zae ignored) {
    }

    @Override
    public final int getChangingConfigurations() {
        return ((Integer) dispatchImpl(64818)).intValue();
    }

    @Override
    public final Drawable newDrawable() {
        return (Drawable) dispatchImpl(108029);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.seed())) {
            case 3:
                return 0;
            case 4:
                return zag.zaa();
            default:
                return null;
        }
    }
}
