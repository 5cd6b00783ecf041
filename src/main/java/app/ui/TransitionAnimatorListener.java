/*
 * Keeps a Transition's list of running animators and a ConnectionResultMap in step with animator
 * events. Both callbacks call handleAnimator with a fixed selector. One branch adds the animator
 * to transition.mCurrentAnimators; the other removes it from that list and from the map. Selectors
 * matching neither branch are ignored and return null.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final Transition transition;
    public final ConnectionResultMap map;

    public TransitionAnimatorListener(Transition transition, ConnectionResultMap connectionResultMap) {
        this.transition = transition;
        this.map = connectionResultMap;
    }

    private Object handleAnimator(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.get())) {
            case 2400: {
                Animator animator = (Animator) args[0];
                // This branch removes the animator from both the map and the list, while the add
                // branch touches only the list.
                this.map.remove(animator);
                this.transition.mCurrentAnimators.remove(animator);
                return null;
            }
            case 2408: {
                Animator animator = (Animator) args[0];
                this.transition.mCurrentAnimators.add(animator);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.handleAnimator(88820, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.handleAnimator(313520, animator);
    }

    public Object dispatch(int selector, Object... args) {
        return this.handleAnimator(selector, args);
    }
}
