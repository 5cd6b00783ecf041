/*
 * Animator listener that drives a spinner ring's cycle through a RingDrawable and a SpinnerRing.
 * One branch applies the end-of-cycle transformation, advances the spinner's frame, and then
 * either counts another rotation or, when the drawable is marked as finishing, restarts the
 * animator and stops the spinner. Another branch sets the rotation count back to zero. All four
 * callbacks route through dispatch with fixed selectors, and the branches that only cast the
 * animator have no effect.
 */
package app.ui;

import android.animation.Animator;

public class RotationAnimatorListener implements Animator.AnimatorListener {
    public final RingDrawable animation;
    public final SpinnerRing spinner;

    public RotationAnimatorListener(RingDrawable animation, SpinnerRing spinner) {
        this.animation = animation;
        this.spinner = spinner;
    }

    private Object dispatch(int n, Object... args) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 2398:
                Animator anim = (Animator) args[0];
                break;
            case 2400:
                anim = (Animator) args[0];
                break;
            case 2405:
                anim = (Animator) args[0];
                // The interpolated time of 1.0 puts the drawable at the end of its cycle before
                // the spinner's frame moves on.
                this.animation.applyTransformation(1.0f, this.spinner, true);
                this.spinner.nextFrame();
                this.spinner.resetFrame();
                // When the drawable is not finishing, mRotationCount grows by one per pass, for
                // example from 2.0 to 3.0. Otherwise mFinishing is cleared first, so callbacks
                // triggered by cancel or by the restart see the drawable as no longer finishing.
                // The animator is then restarted with a duration of 1332 ms.
                if (!this.animation.mFinishing) {
                    this.animation.mRotationCount += 1.0f;
                    break;
                } else {
                    this.animation.mFinishing = false;
                    anim.cancel();
                    anim.setDuration(1332);
                    anim.start();
                    this.spinner.setAnimating(false);
                    break;
                }
            case 2408:
                anim = (Animator) args[0];
                // Zeroing the count makes later increments start again from 1.0.
                this.animation.mRotationCount = 0.0f;
                break;
        }
        return null;
    }

    @Override
    public void onAnimationCancel(Animator anim) {
        dispatch(214127, anim);
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        dispatch(36968, anim);
    }

    @Override
    public void onAnimationRepeat(Animator anim) {
        dispatch(62899, anim);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        dispatch(149322, animator);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}
