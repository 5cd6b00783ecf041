/*
 * Eases animation progress with a quintic ease-out curve, (t − 1)^5 + 1, so motion starts fast and
 * settles at the end. getInterpolation and invoke both pass a code to dispatch, which reduces it
 * modulo a value from Constants.next().
 */
package app.ui;

import android.view.animation.Interpolator;

public final class QuinticEaseOut implements Interpolator {
    private Object dispatch(int n, Object... objArr) {
        switch (n % (0x119c49ba ^ Constants.next())) {
            case 1478:
                // Example: 0.5 becomes −0.5 here, and its fifth power −0.03125 plus 1 gives
                // 0.96875. Inputs 0 and 1 map to 0 and 1.
                float floatValue = ((Float) objArr[0]).floatValue() - 1.0f;
                return Float.valueOf((floatValue * floatValue * floatValue * floatValue * floatValue) + 1.0f);
            default:
                return null;
        }
    }

    @Override
    public float getInterpolation(float f) {
        return ((Float) dispatch(269380, Float.valueOf(f))).floatValue();
    }

    public Object invoke(int n, Object... objArr) {
        return dispatch(n, objArr);
    }
}
