/*
 * Reattaches stored view models when their owner is recreated. onRecreated passes the owner into
 * the dispatch switch, which requires it to be a StoreOwner and throws IllegalStateException
 * otherwise. Each view model in the store is then attached with the owner's saved-state registry
 * and lifecycle. While the store still holds entries, this class is registered to run again on the
 * next recreation.
 */
package app.ui;

import androidx.annotation.NonNull;

public final class SavedStateRestorer implements AutoRecreated {
    private Object instanceDispatch(int methodType, Object... objects) {
        switch (methodType % (0x119c49ba ^ Constants.value())) {
            case 2621:
                {
                    // The owner is the only argument and is read from the first position of the
                    // varargs array.
                    RecreatableOwner owner = (RecreatableOwner) objects[0];

                    // Check to see if the owner provides a view model store
                    if (!(owner instanceof StoreOwner)) {
                        int seed;
                        // The exception message is produced by StringDecoder.decode from a short
                        // key mixed with SeedSource.value().
                        throw new IllegalStateException(StringDecoder.decode("",
                                (short) (((seed = SeedSource.value()) | 0xffffc0c5) & (~seed | ~-16187))));
                    }
                    ViewModelStore viewModelStore = ((StoreOwner) owner).getViewModelStore();
                    SavedStateRegistryOwner savedStateRegistryOwner = owner.getSavedStateRegistry();

                    // Attach every stored view model to the registry and the owner's lifecycle
                    for (String key : viewModelStore.keys()) {
                        // Every key present in the store is visited, so an empty store attaches
                        // nothing.
                        SavedStateController.attach(viewModelStore.get(key), savedStateRegistryOwner,
                                owner.getLifecycle());
                    }

                    // Run again on the next recreation while view models remain
                    if (!viewModelStore.keys().isEmpty()) {
                        savedStateRegistryOwner.runOnNextRecreation(SavedStateRestorer.class);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onRecreated(@NonNull RecreatableOwner owner) {
        instanceDispatch(413116, owner);
    }

    @Override
    public Object dispatch(int methodType, Object... objects) {
        return instanceDispatch(methodType, objects);
    }
}
