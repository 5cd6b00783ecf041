/*
 * Wraps a Callback2 as a DispatchedJob for throwables, with onError, invoke and dispatch all
 * routed into handle. There, one case passes the throwable to the wrapped callback, another calls
 * onError and returns LabelText.INSTANCE, and other codes go to the parent.
 */
package app.ui;

public final class ThrowableHandler extends DispatchedJob {
    public final Callback2<Throwable, LabelText> handler;

    public ThrowableHandler(Callback2<? super Throwable, LabelText> runnable) {
        // The unchecked cast narrows the wildcard so the callback can be invoked with a Throwable.
        this.handler = (Callback2<Throwable, LabelText>) runnable;
    }

    // Dispatches on the operation code; unknown codes go to the parent.
    private Object handle(int code, Object... args) {
        LabelText result = null;
        int selector = code % (0x119c49ba ^ Constants.value());
        switch (selector) {
            case 9:
                Throwable e = (Throwable) args[0];
                handler.invoke(e);
                break;
            case 2040:
                onError((Throwable) args[0]);
                result = LabelText.INSTANCE;
                break;
            default:
                // The parent receives the reduced selector, not the original code.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public void onError(final Throwable throwable) {
        handle(108034, throwable);
    }

    @Override
    public Object invoke(Object throwable) {
        return handle(429819, throwable);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
