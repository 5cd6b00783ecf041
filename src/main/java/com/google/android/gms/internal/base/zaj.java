/*
 * An ImageView subclass whose onDraw and onMeasure pass their arguments to dispatchImpl with fixed
 * selectors. The case taken depends on the selector's remainder against a key from
 * Constants.seed(), and a remainder outside 1 and 2 returns null.
 */
package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.widget.ImageView;

import app.ui.Constants;

public final class zaj extends ImageView {
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.seed())) {
            case 1:
                Canvas canvas = (Canvas) args[0];
                throw null;
            case 2:
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                throw null;
            default:
                return null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        dispatchImpl(319755, canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Neither override calls its superclass method, and the measure specs are boxed to fit the
        // Object varargs.
        dispatchImpl(285188, Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec));
    }

    /**
     * The protected constructor passes a null Context to ImageView.
     */
    protected zaj() {
        super(null);
    }
}
