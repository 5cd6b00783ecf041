/*
 * Ties a SavedStateHandle to a saved-state registry and a lifecycle under a string key, so the
 * handle's state is handed to the registry and can be read back later. One static branch builds a
 * controller from state saved under a key plus defaults, attaches it and schedules follow-up
 * restoration; another does the same for a controller kept as a view-model tag. The attached flag
 * is shared between attaching and the lifecycle callback: a second attach is refused and
 * ON_DESTROY clears it. Each public method other than the constructor forwards a numeric code into
 * one instance switch or one static switch.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class SavedStateController implements LifecycleEventObserver {
    /**
     * Set when the controller attaches and cleared on ON_DESTROY; it guards against attaching a
     * second time.
     */
    public boolean attached = false;
    public static final String KEY;

    // Decodes the key when the class is loaded.
    static {
        // Each output character depends on the decoder's offset for the input character and on its
        // position through (index * step) ^ base, so the same input character can yield different
        // output at different positions.
        short base = (short) (KeySeed.value() ^ 0xec36c81 ^ Constants.value());
        short step = (short) (0x4dd9 ^ Constants.value());
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int offset = decoder.encode(ch);
            codes[index] = decoder.decode(((index * step) ^ base) + offset);
            index++;
        }
        KEY = new String(codes, 0, index);
    }

    public final String key;
    public final SavedStateHandle savedStateHandle;

    // Calls are routed by their code modulo a runtime constant.
    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1:
                SavedStateRegistry registry = (SavedStateRegistry) args[0];
                Lifecycle lifecycle = (Lifecycle) args[1];
                // A repeat attach throws IllegalStateException before any state changes.
                if (attached)
                    throw new IllegalStateException(StringDecoder.decodeText("", (short) (ConstantSource.value() ^ 0xffffbd21)));
                attached = true;
                // Observing the lifecycle lets onStateChanged detach the controller on ON_DESTROY;
                // the provider registered next gives the registry the handle's state under key.
                lifecycle.addObserver(this);
                registry.registerSavedStateProvider(key, savedStateHandle.savedStateProvider());
                break;
            case 3:
                return attached;
            case 2: return savedStateHandle;
            case 2664:
                LifecycleOwner2 source = (LifecycleOwner2) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];
                // Only ON_DESTROY is acted on; every other event leaves the controller attached.
                if (event == LifecycleEvent.ON_DESTROY) {
                    attached = false;
                    // Once it is removed from the source's lifecycle, no further events reach this
                    // controller.
                    source.getLifecycle().removeObserver(this);
                }
                break;
        }
        return null;
    }

    public SavedStateController(String key, SavedStateHandle handle) {
        this.key = key;
        this.savedStateHandle = handle;
    }

    public static SavedStateController create(SavedStateRegistry registry, Lifecycle lifecycle, String key, Bundle defaultValue) {
        return ((SavedStateController) dispatchStatic(8649, registry, lifecycle, key, defaultValue));
    }

    public static void attachTo(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        dispatchStatic(397538, viewModel, registry, lifecycle);
    }

    // Static calls are routed by their code modulo a runtime constant.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 6:
                ViewModel viewModel = (ViewModel) args[0];
                SavedStateRegistry registry = (SavedStateRegistry) args[1];
                Lifecycle viewLifecycle = (Lifecycle) args[2];
                // A missing tag or a controller already restored means there is nothing to do.
                SavedStateController viewModelController = (SavedStateController) viewModel.getTag(
                        NativeLoader.lookup("", (short) (IntSourceB2.value() ^ 0xffffe20f)));
                if (viewModelController != null && !viewModelController.isRestored()) {
                    viewModelController.restore(registry, viewLifecycle);
                    SavedStateController.scheduleRestore(registry, viewLifecycle);
                }
                break;
            case 7:
                SavedStateRegistry restoredRegistry = (SavedStateRegistry) args[0];
                Lifecycle ownerLifecycle = (Lifecycle) args[1];
                String key = (String) args[2];
                Bundle defaultValues = (Bundle) args[3];
                // State saved under key, if any, is combined with defaultValues to build the new
                // handle.
                SavedStateHandle handle = SavedStateHandle.createHandle(restoredRegistry.consumeRestoredStateForKey(key), defaultValues);
                SavedStateController created = new SavedStateController(key, handle);
                created.restore(restoredRegistry, ownerLifecycle);
                SavedStateController.scheduleRestore(restoredRegistry, ownerLifecycle);
                return created;
            case 8:
                SavedStateRegistry recreatedRegistry = (SavedStateRegistry) args[0];
                Lifecycle currentLifecycle = (Lifecycle) args[1];
                LifecycleState currentState = currentLifecycle.getCurrentState();
                // Registration happens at once when the lifecycle is INITIALIZED or at least
                // STARTED; any other state hands the work to an observer on that lifecycle.
                boolean registerNow = (currentState == LifecycleState.INITIALIZED || currentState.isAtLeast(
                        LifecycleState.STARTED));
                if (registerNow) {
                    // The registry is asked to run SavedStateRestorer when the owner is next
                    // recreated.
                    recreatedRegistry.runOnNextRecreation(SavedStateRestorer.class);
                } else {
                    currentLifecycle.addObserver(new LifecycleObserverAdapter(currentLifecycle, recreatedRegistry));
                }
                break;
        }
        return null;
    }

    @Override
    public void onStateChanged(@NonNull() LifecycleOwner2 source, @NonNull() LifecycleEvent event) {
        handle(80442, source, event);
    }

    public static void scheduleRestore(SavedStateRegistry registry, final Lifecycle lifecycle) {
        dispatchStatic(185811, registry, lifecycle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public SavedStateHandle getSavedStateHandle() {
        return (SavedStateHandle) handle(224694);
    }

    public boolean isRestored() {
        return (boolean) handle(289510);
    }

    public void restore(SavedStateRegistry registry, Lifecycle lifecycle) {
        handle(99384, registry, lifecycle);
    }
}
