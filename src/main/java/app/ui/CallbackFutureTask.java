/*
 * Runs a Callable as a FutureTask and hands its outcome to a ShareResultContinuation once the task
 * finishes. FutureTask calls done() after the task completes normally, fails or is cancelled, and
 * done() goes through handle. In its branch, handle builds a message, reads the finished result
 * with get() and reports it. A normal result goes to the callback, cancellation gives the callback
 * null, and failures are rethrown wrapped with the message.
 */
package app.ui;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask that has a callback.
 */
public class CallbackFutureTask extends FutureTask {
    /**
     * Receives the task's result, or null when the task was cancelled; it is set once in the
     * constructor.
     */
    public final ShareResultContinuation callback;

    public CallbackFutureTask(final ShareResultContinuation callback, final Callable callable) {
        super(callable);

        this.callback = callback;
    }

    private Object handle(int b, Object... x) {
        switch (b % (0x119c49ba ^ Constants.nextValue())) {
            case 2: {
                // Decode the message used for the rethrown failures.
                short base = (short) (IntSourceF.nextValue() ^ 0x3532);
                int seed = IntSourceF.nextValue();
                short step = (short) (seed ^ 0x4183);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short mask = KeyTable.keys[count % KeyTable.keys.length];
                    codes[count] = codec.encode((mask ^ (base + base + count * step)) + value);
                    count++;
                }
                String message = new String(codes, 0, count);
                try {
                    // get() does not block here, because done() runs only after the task has
                    // already completed.
                    Object result = get();
                    callback.onResult(result);
                } catch (InterruptedException e) {
                    int tagSeed = IntSourceF.nextValue();
                    Log.w(TextDecoder.decode("", (short) (tagSeed ^ 0x1dfd)), e);
                } catch (ExecutionException e) {
                    // The cause is unwrapped so the RuntimeException carries the callable's own
                    // exception rather than the ExecutionException around it.
                    throw new RuntimeException(message, e.getCause());
                } catch (CancellationException e) {
                    callback.onResult(null);
                } catch (Throwable t) {
                    throw new RuntimeException(message, t);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Passes the result of the task to the callback.
     */
    @Override
    public void done() {
        handle(354324);
    }

    public Object dispatch(int b, Object... x) {
        return handle(b, x);
    }
}
