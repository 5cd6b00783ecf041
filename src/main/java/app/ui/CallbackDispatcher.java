/*
 * Forwards a call's outcome to a ResponseListener: onResponse parses the response through the
 * ServiceCall and reports either the Result or the parse error, onFailure reports the IOException,
 * and dispatch picks between them by a reduced ordinal.
 */
package app.ui;

import java.io.IOException;

public class CallbackDispatcher implements RequestCallback {

    public final ResponseListener listener;
    public final ServiceCall client;

    public CallbackDispatcher(ServiceCall client, ResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(RawCall call, Response response) {
        Result result;
        try {
            result = this.client.parseResponse(response);
        } catch (Throwable error) {
            // A throw from parsing goes to onError instead, and the return below keeps onResult
            // from running without a result.
            RetrofitUtils.log(error);
            try {
                this.listener.onError(this.client, error);
            } catch (Throwable listenerError) {
                // Listener throws are only printed, so they never reach the caller of onResponse.
                listenerError.printStackTrace();
            }
            return;
        }

        try {
            this.listener.onResult(this.client, result);
        } catch (Throwable listenerError) {
            listenerError.printStackTrace();
        }
    }

    @Override
    public void onFailure(RawCall call, IOException error) {
        try {
            this.listener.onError(this.client, error);
        } catch (Throwable listenerError) {
            listenerError.printStackTrace();
        }
    }

    // Routes an ordinal to the matching callback.
    public Object dispatch(int ordinal, Object... data) {
        CallbackDispatcher thiz = this;

        // The ordinal is reduced modulo a value derived from DispatchKey.value(); remainders 455
        // and 456 cast data[0] and data[1] for onResponse and onFailure, any other remainder does
        // nothing, and null is returned in every case.
        switch (ordinal % (0x119c49ba ^ DispatchKey.value())) {
            case 455: {
                thiz.onResponse((RawCall) data[0], (Response) data[1]);
                break;
            }

            case 456: {
                thiz.onFailure((RawCall) data[0], (IOException) data[1]);
                break;
            }
        }

        return null;
    }
}
