/*
 * Ties a LiveData observer to a lifecycle owner. State changes, owner checks, activity checks and
 * detaching each pass a flag to handle, whose reduced selector picks the case. Selectors it does
 * not match go to the base class dispatch.
 */
package ck;

import androidx.annotation.NonNull;
import app.ui.Constants;

public class LiveDataLifecycleObserver extends BaseFlag implements LifecycleEventObserver {
    @NonNull
    public final LifecycleOwner2 lifecycleOwner;
    public final LiveData liveData;

    public LiveDataLifecycleObserver(LiveData liveData, @NonNull LifecycleOwner2 owner, Observer3 observer) {
        super(liveData, observer);
        this.liveData = liveData;
        this.lifecycleOwner = owner;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner2 owner, @NonNull LifecycleEvent event) {
        handle(41553, owner, event);
    }

    @Override
    public boolean isOwnerOf(LifecycleOwner2 owner) {
        return (boolean) handle(77781, owner);
    }

    @Override
    public boolean isActive() {
        return (boolean) handle(38893);
    }

    @Override
    public void detach() {
        handle(90743);
    }

    private Object handle(int switchingFlag, Object... parameters) {
        // Computed once, so the switch and the fallback to super.dispatch both get the reduced
        // value, not the raw flag.
        int selector = switchingFlag % (0x119c49ba ^ Constants.value());
        switch (selector) {
            case 2:
                this.lifecycleOwner.getLifecycle().removeObserver(this);
                return null;
            case 3:
                // This is an identity comparison, so an equal but distinct owner does not match.
                return Boolean.valueOf(this.lifecycleOwner == ((LifecycleOwner2) parameters[0]));
            case 4:
                return Boolean.valueOf(this.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(LifecycleState.STARTED));
            case 2664:
                // A destroyed owner gets the wrapped observer removed from the LiveData and
                // returns early, so setActive is skipped. Otherwise the flag is refreshed from
                // isActive, which itself goes back through handle.
                if (this.lifecycleOwner.getLifecycle().getCurrentState() == LifecycleState.DESTROYED) {
                    this.liveData.removeObserver(this.observer);
                    return null;
                }
                setActive(isActive());
                return null;
            default:
                return super.dispatch(selector, parameters);
        }
    }

    @Override
    public Object dispatch(int switchingFlag, Object... parameters) {
        return handle(switchingFlag, parameters);
    }
}
