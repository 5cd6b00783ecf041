/*
 * Removes a transition from the list mapped to its host's key once that transition ends. Every
 * other selector is forwarded to the superclass dispatcher.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

import java.util.ArrayList;

public class TransitionRemovalListener extends TransitionCallback {
    public final TransitionHost host;
    public final TransitionMap transitionMap;

    // Handles its own selector and passes the reduced selector on to the superclass.
    private Object dispatchState(int i, Object... args) {
        // The selector is reduced once here, so any value other than 2697 reaches the superclass
        // already reduced, not raw.
        int selector = i % (Constants.value() ^ 0x119c49ba);
        if (selector != 2697) {
            return super.dispatch(selector, args);
        }
        ((ArrayList) this.transitionMap.get(this.host.key)).remove((Transition) args[0]);
        return null;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        // The ended transition travels as args[0], which the removal branch casts back before
        // removing it.
        dispatchState(218747, transition);
    }

    public TransitionRemovalListener(TransitionHost host, TransitionMap transitionMap) {
        this.host = host;
        this.transitionMap = transitionMap;
    }

    @Override
    public Object dispatch(int dispatchId, Object... args) {
        return dispatchState(dispatchId, args);
    }
}
