/*
 * Adapts an arbitrary object to lifecycle events: the constructor looks up a StateHandler for the
 * object's runtime class, and each state change is forwarded through a keyed dispatcher to that
 * handler together with the event, its owner and the object.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ObjectStateListener implements LifecycleEventObserver {
    public final StateHandler stateHandler;
    public final Object target;

    public ObjectStateListener(Object target) {
        this.target = target;
        // The handler is found once, by runtime class, so subclasses get their own lookup; a null
        // target fails here on getClass.
        this.stateHandler = StateHandlerRegistry.instance.forClass(this.target.getClass());
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner2 lifecycleOwner, @NonNull LifecycleEvent event) {
        this.dispatch(387233, lifecycleOwner, event);
    }

    // Runs the member selected by the key modulo the dispatch divisor.
    private Object dispatch(int key, Object... args) {
        switch (key % (0x119c49ba ^ DispatchKey.value())) {
            case 2664: {
                LifecycleOwner2 lifecycleOwner = (LifecycleOwner2) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];
                // The listener adds nothing of its own; the handler decides which callbacks on
                // target run for this event.
                stateHandler.invokeCallbacks(lifecycleOwner, event, target);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }
}
