/*
 * Forwards lifecycle state changes to a StateCallbacks object. onStateChanged and dispatch both go
 * through dispatchStateChange, which acts only for a code that reduces to 2664 modulo a divisor
 * from Constants.value().
 */
package app.ui;

import androidx.annotation.NonNull;

public class StateChangeRelay implements LifecycleEventObserver {
    public final StateCallbacks dispatcher;

    public StateChangeRelay(StateCallbacks dispatcher) {
        this.dispatcher = dispatcher;
    }

    private Object dispatchStateChange(int arg, Object... args) {
        if (arg % (0x119c49ba ^ Constants.value()) != 2664)
            return null;
        // The owner and event are read back from the argument array in the order onStateChanged
        // packs them.
        LifecycleOwner2 source = (LifecycleOwner2) args[0];
        LifecycleEvent event = (LifecycleEvent) args[1];
        // first the event-specific callbacks, then the catch-all ones
        dispatcher.callMethods(source, event, false, null);
        // Both calls get the same owner and event and differ only in the boolean flag.
        dispatcher.callMethods(source, event, true, null);
        return null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner2 owner, @NonNull LifecycleEvent event) {
        dispatchStateChange(283529, owner, event);
    }

    @Override
    public Object dispatch(int arg, Object... args) {
        return dispatchStateChange(arg, args);
    }
}
