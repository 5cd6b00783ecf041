/*
 * Holds two int fields as drawable state and copies them from another instance when one is given.
 * Both ConstantState overrides go through dispatchImpl. Its cases return zaa boxed as an Integer
 * or a new zai built from this state, chosen by the selector's remainder against a key from
 * Constants.seed().
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.ui.Constants;

public final class zah extends Drawable.ConstantState {

    public int zaa;

    public int zab;

    /**
     * A null state leaves both fields at their default of 0, so this constructor also creates a
     * fresh state.
     */
    public zah(@Nullable zah state) {
        if (state != null) {
            this.zaa = state.zaa;
            this.zab = state.zab;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return ((Integer) dispatchImpl(181484)).intValue();
    }

    @Override
    public final Drawable newDrawable() {
        return (Drawable) dispatchImpl(112349);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.seed())) {
            case 2:
                // zaa alone serves as the changing-configuration mask, and zab plays no part here.
                return Integer.valueOf(this.zaa);
            case 3:
                return new zai(this);
            default:
                return null;
        }
    }
}
