/*
 * Clears the owner's ViewModelStore when its lifecycle reports ON_DESTROY, unless that destruction
 * is part of a configuration change.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ViewModelClearingObserver implements LifecycleEventObserver {

    public final StoreOwner owner;

    public ViewModelClearingObserver(StoreOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull CallbackExecutor source, @NonNull LifecycleEvent event) {
        // Skipping the clear during a configuration change keeps the view models for the recreated
        // owner; every other event is ignored.
        if (event == LifecycleEvent.ON_DESTROY && !owner.isChangingConfigurations()) {
            owner.getViewModelStore().clear();
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ RuntimeKey.value())) {
            case 2664:
                onStateChanged((CallbackExecutor) args[0], (LifecycleEvent) args[1]);
                return null;
            default:
                return null;
        }
    }
}
