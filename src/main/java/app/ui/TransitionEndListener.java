/*
 * When the observed transition ends, runs the held transition's animators and then unregisters
 * itself from the transition that fired, so it reacts only once. Codes not handled here are passed
 * on to TransitionCallback.invoke.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public class TransitionEndListener extends TransitionCallback {

    public final Transition transition;
    public final TransitionSet set;

    public TransitionEndListener(TransitionSet set, Transition transition) {
        this.set = set;
        this.transition = transition;
    }

    @Override public void onTransitionEnd(@NonNull Transition t) {
        this.dispatch(110722, t);
    }

    private Object dispatch(int i, Object... args) {
        int op = i % (0x119c49ba ^ DispatchKey.value());
        switch (op) {
            case 2697:
                Transition t = (Transition)args[0];
                transition.runAnimators();
                // Removal happens after the animators start, so a failure in runAnimators leaves
                // the listener attached.
                t.removeListener(this);
                return null;
            default:
                return super.invoke(op, args);
        }
    }

    @Override public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
