package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public class TransitionAnimatorEndListener extends AnimatorListenerAdapter {
    public final Transition transition;

    public TransitionAnimatorEndListener(Transition animatorTransition) {
        this.transition = animatorTransition;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        perform(106104, animation);
    }

    public Object dispatch(int code, Object... args) {
        return perform(code, args);
    }

    private Object perform(int code, Object... args) {
        switch (code % (SipKey2.value() ^ 0x119c49ba)) {
            case 2400:
                Animator animator = (Animator) args[0];
                this.transition.end();
                animator.removeListener(this);
                return null;
            default:
                return null;
        }
    }
}
