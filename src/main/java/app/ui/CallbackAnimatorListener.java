package app.ui;

import android.animation.Animator;

public final class CallbackAnimatorListener implements Animator.AnimatorListener {
    public final Callback onStart;

    public CallbackAnimatorListener(Callback onStart) {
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
