/*
 * Listens to a framework Transition and forwards all five callbacks to one dispatch switch, whose
 * case is decided by a divisor computed at runtime. One case calls replaceTargets on the
 * FragmentTransitionImpl for each non-null target (enter, exit and shared), passing its view list
 * and null. Another case removes this listener from the transition, and the remaining cases ignore
 * the transition.
 */
package app.ui;

import android.transition.Transition;

import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

public class TransitionTargetListener
implements Transition.TransitionListener {
    public final FragmentTransitionImpl impl;
    public final Object enterTarget;
    /**
     * Each view list pairs with the target field above it, and the two are passed together to
     * replaceTargets.
     */
    public final ArrayList enterViews;
    public final Object exitTarget;
    public final ArrayList exitViews;
    public final Object sharedTarget;
    public final ArrayList sharedViews;

    public TransitionTargetListener(FragmentTransitionImpl transitionImpl, Object object, ArrayList arrayList, Object object2, ArrayList arrayList2, Object object3, ArrayList arrayList3) {
        this.impl = transitionImpl;
        this.enterTarget = object;
        this.enterViews = arrayList;
        this.exitTarget = object2;
        this.exitViews = arrayList2;
        this.sharedTarget = object3;
        this.sharedViews = arrayList3;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        this.dispatch(166892, transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        this.dispatch(274919, transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
        this.dispatch(2698, transition);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        this.dispatch(313812, transition);
    }

    @Override
    public void onTransitionStart(Transition transition) {
        this.dispatch(413197, transition);
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    // The case is picked by n modulo a value computed at runtime.
    private Object dispatch(int n, Object ... objectArray) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 2702: {
                Transition transition = (Transition)objectArray[0];
                // Each target is checked on its own, so a null target skips only its own
                // replaceTargets call while the others still run.
                if (this.enterTarget != null) {
                    this.impl.replaceTargets(this.enterTarget, this.enterViews, null);
                }
                if (this.exitTarget != null) {
                    this.impl.replaceTargets(this.exitTarget, this.exitViews, null);
                }
                if (this.sharedTarget != null) {
                    this.impl.replaceTargets(this.sharedTarget, this.sharedViews, null);
                }
                return null;
            }
            case 2700: {
                Transition transition = (Transition)objectArray[0];
                return null;
            }
            case 2698: {
                Transition transition = (Transition)objectArray[0];
                return null;
            }
            // Detaches this listener from the transition passed in, so that transition sends it no
            // further callbacks.
            case 2696: {
                ((Transition)objectArray[0]).removeListener(this);
                return null;
            }
            case 2694: {
                Transition transition = (Transition)objectArray[0];
                return null;
            }
        }
        // Unmatched codes also return null, and since every callback discards the result, such a
        // callback has no effect.
        return null;
    }
}
