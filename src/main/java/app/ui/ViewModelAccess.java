/*
 * Single static entry point get forwards its ViewModelProviderWrapper receiver to dispatch under a
 * fixed id; dispatch branches on id modulo (0x119c49ba ^ DispatchSeed.value()).
 */
package app.ui;

import androidx.annotation.MainThread;

public final class ViewModelAccess {
    public static Object dispatch(int id, Object... args) {
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
                ViewModelProviderWrapper $this$getViewModel = (ViewModelProviderWrapper) args[0];
                int seed = PadSeed.value();
                // The receiver goes to Checks.requireStateNonNull with its message before
                // Checks.checkpoint runs.
                Checks.requireStateNonNull($this$getViewModel, KeyDecoder.decodeKey("",
                        (short) (~-12597 & seed | ~seed & ~0x3134)));
                Checks.checkpoint();
                throw null;
            default:
                return null;
        }
    }

    @MainThread
    public static final <VM extends ViewModel> VM get(ViewModelProviderWrapper $this$getViewModel) {
        return (VM) dispatch(419138, $this$getViewModel);
    }
}
