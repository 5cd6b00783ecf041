package app.ui;

import android.view.animation.Interpolator;

/**
 * Easing interpolator that starts fastest then slows down at the end. (Quintic easing out.)
 */
public final class EaseOutQuintInterpolator implements Interpolator {
    @Override public float getInterpolation(float input) {
        return (input -= 1.0f) * input * input * input * input + 1.0f;
    }

    public Object call(int i, Object... objects) {
        switch (i % (0x119c49ba ^ DispatchSeed.value())) {
            case 1478:
                return getInterpolation((Float) objects[0]);
            default:
                return null;
        }
    }
}
