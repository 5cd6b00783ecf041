/*
 * Bridges a ResponseListener to a CompletableFuture: onResult and onFailure each pass a fixed code
 * and their arguments to dispatch, whose branches settle the future. A successful Result completes
 * it with the result's value. An unsuccessful Result completes it exceptionally with an
 * ObjectLoadException that wraps that Result. A failure completes it exceptionally with the given
 * Throwable.
 */
package app.ui;

import java.util.concurrent.CompletableFuture;

public class FutureCompletionCallback implements ResponseListener {
    public final CompletableFuture future;

    /**
     * The CallbackHolder argument is not stored; only the future is kept.
     */
    public FutureCompletionCallback(CallbackHolder callbackHolder, CompletableFuture completableFuture) {
        this.future = completableFuture;
    }

    // The remainder of the code against a runtime mask selects which callback's work runs.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.getMask())) {
            case 447: {
                ApiCall apiCall = (ApiCall) args[0];
                Result result = (Result) args[1];
                if (result.isSuccess()) {
                    // A CompletableFuture settles only once, so a later result or failure leaves
                    // the first outcome in place.
                    this.future.complete(result.getValue());
                } else {
                    this.future.completeExceptionally(new ObjectLoadException(result));
                }
                break;
            }
            case 448: {
                ApiCall apiCall = (ApiCall) args[0];
                this.future.completeExceptionally((Throwable) args[1]);
                break;
            }
        }
        return null;
    }

    @Override
    public void onResult(ApiCall call, Result result) {
        dispatch(99830, call, result);
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        dispatch(138720, call, t);
    }

    @Override
    public Object dispatchIndexed(int i, Object... args) {
        return dispatch(i, args);
    }
}
