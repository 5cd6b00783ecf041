package app.ui;

public class BackPressedCancellable implements Cancellable {
    public final CallbackHandle2 mOnBackPressedCallback;
    public final CallbackRegistry mOnBackPressedDispatcher;

    public BackPressedCancellable(CallbackRegistry onBackPressedDispatcher, CallbackHandle2 onBackPressedCallback) {
        this.mOnBackPressedDispatcher = onBackPressedDispatcher;
        this.mOnBackPressedCallback = onBackPressedCallback;
    }

    @Override
    public void cancel() {
        this.mOnBackPressedDispatcher.mOnBackPressedCallbacks.remove(this.mOnBackPressedCallback);
        this.mOnBackPressedCallback.removeCancellable(this);
    }
}
