/*
 * Drives a ring drawable from a running ValueAnimator. On each update the animated value is read
 * as a float and used to recolour and transform the ring, and then the drawable is invalidated so
 * it redraws.
 */
package app.ui;

import android.animation.ValueAnimator;

public class RingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RingDrawable ringDrawable;
    public final SpinnerRing spinnerRing;

    // Calls are routed by their code modulo a runtime constant.
    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 2412:
                // The cast assumes the animator produces Float values; an animator producing any
                // other type would throw ClassCastException here.
                float value = (float) ((ValueAnimator) args[0]).getAnimatedValue();
                ringDrawable.updateRingColor(value, spinnerRing);
                ringDrawable.applyTransformation(value, spinnerRing, false);
                // Invalidation comes last so the redraw sees both the colour and the transform
                // changes.
                ringDrawable.invalidateSelf();
                break;
        }
        return null;
    }

    public RingAnimatorListener(RingDrawable ringDrawable, SpinnerRing spinnerRing) {
        this.ringDrawable = ringDrawable;
        this.spinnerRing = spinnerRing;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        handle(296240, animation);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
