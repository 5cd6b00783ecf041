/*
 * Turns a dispatcher and a request into a Runnable. run and invoke both route an operation code
 * through handle, and only a code that lands on case 3141 passes the request and
 * LabelText.INSTANCE to the dispatcher.
 */
package app.ui;

public final class CallbackRunnable implements Runnable {

    public final TaskDispatcher dispatcher;
    public final TaskRequest request;


    public CallbackRunnable(TaskDispatcher dispatcher, TaskRequest request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }


    // the operation code is matched against a key resolved at runtime
    private Object handle(int operation, Object... args) {
        // The divisor is the constant XORed with the next DispatchKeySource value, so which codes
        // reach case 3141 is only known at runtime. A divisor of zero throws ArithmeticException,
        // and any other remainder returns null.
        switch (operation % (0x119c49ba ^ DispatchKeySource.next())) {
            case 3141:
                dispatcher.dispatch(request, LabelText.INSTANCE);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(309932);
    }

    public Object invoke(int operation, Object... args) {
        return handle(operation, args);
    }
}
