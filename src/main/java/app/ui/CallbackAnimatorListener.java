/*
 * Only the animation-start event does anything: it is passed to the stored callback, while end,
 * cancel and repeat events are ignored.
 */
package app.ui;

import android.animation.Animator;

public final class CallbackAnimatorListener implements Animator.AnimatorListener {
    public final Callback2 onStart;

    public CallbackAnimatorListener(Callback2 onStart) {
        this.onStart = onStart;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        onStart.invoke(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
