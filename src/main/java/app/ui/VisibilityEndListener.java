/*
 * An animator listener that, on animation end, tells the transition host to end the transition for
 * the view given at construction. onAnimationEnd sends a fixed seed to dispatch, which chooses its
 * case by remainder, and seeds matching no case return null.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Visibility;

/**
 * Tells the transition host when an animation finishes.
 */
public class VisibilityEndListener extends AnimatorListenerAdapter {
    public final Visibility visibility;
    public final TransitionHost host;
    public final View view;


    public VisibilityEndListener(Visibility visibility, TransitionHost host, View view) {
        this.visibility = visibility;
        this.host = host;
        this.view = view;
    }


    private Object dispatch(int seed, Object... args) {
        switch (seed % (0x119c49ba ^ Constants.key())) {
            case 2400:
            {
                final Animator animation = (Animator) args[0];
                // The stored view is passed, not the animation's target, and the animation
                // argument plays no part.
                host.endTransition(view);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The end callback acts only through dispatch, so its effect depends on this seed reaching
        // the end-transition case.
        dispatch(274623, animation);
    }

    public Object dispatchCall(int seed, Object... args) {
        return dispatch(seed, args);
    }
}
