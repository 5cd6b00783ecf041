package app.ui;

public final class ScopedLifecycle extends TimeLineErrorPresenter {

    public final Continuation2<LabelText> continuation;

    public ScopedLifecycle(final CoroutineContext coroutineContext,
                           final Function2<? super ContextHolder, ? super Continuation2<? super LabelText>, ?> block) {
        super(coroutineContext, false);
        this.continuation = CoroutineIntrinsics.createCoroutineWithReceiver(block, this, this);
    }

    @Override
    public void onStart() {
        handleCall(194467);
    }

    private Object handleCall(int messageCode, Object... args) {

        int code = messageCode % (0x119c49ba ^ DispatchKey.value());
        switch (code) {

            case 22: {
                CoroutineBuilders.startCancellable(this.continuation, this);
                return null;
            }
        }

        return super.dispatch(code, args);
    }

    @Override
    public Object dispatch(int messageCode, Object... args) {
        return handleCall(messageCode, args);
    }
}
