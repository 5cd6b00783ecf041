/*
 * Reports a coroutine exception to every handler in the loaded list, then to the current thread's
 * uncaught-exception handler. A handler that throws does not stop the loop: its failure goes
 * straight to the thread's handler, either as the original exception or wrapped together with it.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public final class UncaughtExceptionReporter {

    /**
     * Built once at class initialization by HandlerLoader, from an iterator over a single
     * DefaultExceptionHandler.
     */
    public static final List<ExceptionHandler> handlers = HandlerLoader.load(
            HandlerLoader.asIterable(Arrays.asList(new ExceptionHandler[]{new DefaultExceptionHandler()})
                    .iterator()) );

    public static final void report(CoroutineContext coroContext, Throwable exception) { dispatch(95064, coroContext, exception); }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.value())) {
            case 2: CoroutineContext coroContext = (CoroutineContext)args[0]; Throwable exception = (Throwable)args[1];
                for (ExceptionHandler handler : handlers) {
                    try { handler.handleException(coroContext, exception); } catch (Throwable t) {
                        Thread thisThread = Thread.currentThread();
                        // Thread.getUncaughtExceptionHandler returns the thread's own handler, or
                        // its ThreadGroup if none was set.
                        Thread.UncaughtExceptionHandler uncaughtHandler = thisThread.getUncaughtExceptionHandler();
                        Throwable reported;
                        // If the handler rethrew the same exception, it is reported unchanged so
                        // that it does not become its own cause.
                        if (exception == t) {
                            reported = exception;
                        } else {
                            int key = ReportKey.value();
                            // Since 16834 is 0x41C2, this computes key XOR 0x41C2, truncated to a
                            // short.
                            short shift = (short) (~16834 & key | ~key & 0x41c2);
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            // Each code point is shifted by three times the key plus its index.
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                decoded[count] = mapper.fromValue(shift + shift + shift + count + value);
                                count++;
                            }
                            // The handler's failure becomes the cause, and the original exception
                            // is attached as suppressed.
                            reported = new RuntimeException(new String(decoded, 0, count), t);
                            RxUtils.addSuppressed(reported, exception);
                        }
                        uncaughtHandler.uncaughtException(thisThread, reported);
                    }
                }
                Thread thisThread = Thread.currentThread();
                // This runs after the loop no matter what the handlers did, so the original
                // exception reaches the thread's handler again even if a handler failure was
                // already reported.
                thisThread.getUncaughtExceptionHandler().uncaughtException(thisThread, exception);
                return null;
        }
        // An unmatched code returns null without notifying any handler.
        return null; }
    }
