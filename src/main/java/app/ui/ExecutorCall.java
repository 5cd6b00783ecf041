/*
 * Wraps another ApiCall and forwards each operation to it through the selector switch. enqueue
 * logs the listener and hands the delegate a ResponseContext holding this wrapper and the
 * listener. cloneCall builds a new wrapper with the same executor around the delegate's own clone.
 * The executor is only stored here and passed to clones.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ExecutorCall<T> implements ApiCall<T> {
    // Operations are selected by a key-dependent selector.
    private Object invoke(int selector, Object... args) {
        Object obj = null;
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 457:
                ResponseListener responseListener = (ResponseListener) args[0];
                int key = ConstantSource.value();
                // The listener is passed to the log call with a built message before the delegate
                // is enqueued.
                RetrofitUtils.log(responseListener, KeyTable.decode("", (short) ((key | 0xffffc715) & (~key | ~-14571))));
                this.delegate.enqueue(new ResponseContext(this, responseListener));
                break;
            case 735:
                this.delegate.cancel();
                break;
            case 783:
                // The copy shares this wrapper's executor, but its delegate is the delegate's
                // clone, not the same call.
                obj = new ExecutorCall<>(this.executor, this.delegate.cloneCall());
                break;
            case 785:
                // clone goes back through cloneCall, so both methods produce the same kind of
                // wrapper.
                obj = cloneCall();
                break;
            case 1059:
                obj = this.delegate.execute();
                break;
            case 2180:
                obj = Boolean.valueOf(this.delegate.isExecuted());
                break;
            case 2183:
                obj = this.delegate.getRequest();
                break;
            default:
                // Unmatched remainders return null. isExecuted would then fail on unboxing with
                // NullPointerException.
                return null;
        }
        return obj;
    }

    @Override
    public void enqueue(ResponseListener<T> responseListener) {
        invoke(289964, responseListener);
    }

    @Override
    public void cancel() {
        invoke(208143);
    }

    @Override
    public ApiCall<T> cloneCall() {
        return (ApiCall) invoke(203870);
    }

    @Override
    public Object clone() {
        return invoke(247082);
    }

    @Override
    public Result<T> execute() {
        return (Result) invoke(87479);
    }

    @Override
    public boolean isExecuted() {
        return ((Boolean) invoke(378107)).booleanValue();
    }

    @Override
    public HttpRequest getRequest() {
        return (HttpRequest) invoke(395394);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    public ExecutorCall(Executor executor, ApiCall<T> call) {
        this.executor = executor;
        this.delegate = call;
    }

    public final ApiCall<T> delegate;
    public final Executor executor;
}
