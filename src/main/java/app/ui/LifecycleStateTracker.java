/*
 * Forwards lifecycle events to an observer built from a lifecycle owner while tracking a current
 * state, which is updated around each forwarded event.
 */
package app.ui;

public class LifecycleStateTracker {
    public LifecycleEventObserver observer;
    public LifecycleState currentState;

    public LifecycleStateTracker(LifecycleOwner lifecycleOwner, LifecycleState currentState) {
        this.observer = LifecycleObservers.lifecycleEventObserver(lifecycleOwner);
        this.currentState = currentState;
    }

    public void onStateChanged(LifecycleOwner2 lifecycleOwner2, LifecycleEvent event) {
        dispatch(30248, lifecycleOwner2, event);
    }

    public Object dispatch(int $$op, Object... $$args) {
        int $$self = $$op % (0x119c49ba ^ Config2.value());
        switch ($$self) {
            case 1:
                LifecycleOwner2 source = (LifecycleOwner2) $$args[0];
                LifecycleEvent event2 = (LifecycleEvent) $$args[1];
                LifecycleState newState = LifecycleStateHelper.getStateAfter(event2);
                // Before the observer runs, the state drops to the lesser of the old and new
                // states, so the callback never sees a state above either one; it becomes the new
                // state only after the observer returns.
                this.currentState = LifecycleStateHelper.min(this.currentState, newState);
                this.observer.onStateChanged(source, event2);
                this.currentState = newState;
                return null;
            default:
                return null;
        }
    }
}
