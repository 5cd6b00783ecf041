/*
 * Delivers a finished call's outcome to its listener: when run, a canceled raw call is reported as
 * a failure with an IOException, otherwise the stored response goes to the listener's success
 * callback.
 */
package app.ui;

import java.io.IOException;

public class EnqueueRunnable implements Runnable {
    public final ResponseContext context;
    public final Response result;

    public EnqueueRunnable(ResponseContext context, Response result) {
        this.context = context;
        this.result = result;

    }

    @Override
    public void run() {
        dispatch(422278);
    }

    public Object dispatch(int code, Object... objects) {
        switch (code % (0x119c49ba ^ DispatchKey.get())) {
            case 3141: //run
                // Cancellation is checked when run executes, so a call canceled after the response
                // arrived still reports failure and the stored response is dropped.
                if (context.call.rawCall.isCanceled()) {
                    ResponseContext responseContext = context;
                    ResponseListener listener = responseContext.listener;
                    ApiCall call = responseContext.call;
                    int key = FailureKey.get();
                    short base = (short) (~-10760 & key | ~key & ~0x2a07);
                    // rebuilds the message from its encoded code points
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each value is base XOR index plus the input value; count is advanced by
                        // the carry loop below and so also serves as the string length.
                        codes[count] = codec.fromValue((base ^ count) + codec.toValue(codePoint));
                        // bitwise increment of count
                        int carry = 1;
                        // Adds 1 without +: count 3 gives partial 2, carry 2; then 0, carry 4;
                        // then 4, carry 0, so count becomes 4.
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    String message = new String(codes, 0, count);
                    listener.failure(call, new IOException(message));
                } else {
                    ResponseContext responseContext = context;
                    responseContext.listener.success(responseContext.call, result);
                }
                break;
        }
        return null;
    }
}
