package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Lets a listener also hear an animator's pauses and resumes. */
public final class AnimatorHelper {
    public static void attachListener(Animator animator, AnimatorListenerAdapter listener) {
        animator.addPauseListener(listener);
    }
}
