/*
 * A Runnable that, on its one non-default branch, reports a failed typeface request to the
 * InflateCallback using the reason fixed at construction.
 */
package app.ui;

public class TypefaceCallbackRunner implements Runnable {
    public final TypefaceResultDispatcher handler;
    public final InflateCallback callback;
    public final int reason;

    public TypefaceCallbackRunner(final TypefaceResultDispatcher handler, final InflateCallback callback, final int reason) {
        this.handler = handler;
        this.callback = callback;
        this.reason = reason;
    }

    // Runs the operation selected by the opcode.
    private Object perform(int method, Object... params) {
        switch (method % (0x119c49ba ^ Constants.value())) {
            case 3141:
                // The reason is passed through unchanged, and nothing is returned to the caller of
                // run.
                this.callback.onTypefaceRequestFailed(this.reason);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        perform(175981, new Object[0]);
    }

    /**
     * Forwards any opcode to perform. Every opcode other than the one handled branch does nothing
     * and returns null.
     */
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
