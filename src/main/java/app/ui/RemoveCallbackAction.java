/*
 * One-argument callback that, given a Throwable, removes a stored Runnable from the Handler of a
 * stored TaskRequest. invoke goes through dispatch; the matching branch ignores the throwable's
 * contents, removes the runnable and returns LabelText.INSTANCE, and other remainders fall to
 * ArityFunction.dispatchVirtual.
 */
package app.ui;

public final class RemoveCallbackAction extends ArityFunction implements Callback2 {
    @Override
    public Object invoke(Object o) {
        return dispatch(403893, o);
    }

    public final TaskRequest executor;
    public final Runnable runnable;

    public RemoveCallbackAction(TaskRequest tr, Runnable r) {
        super(1);
        executor = tr; runnable = r;
    }

    private Object dispatch(int i, Object... os) {
        int key = i % (0x119c49ba ^ Constants.key());
        return switch (key) {
            case 2040 -> {
                Throwable t = ((Throwable)os[0]);
                // removeCallbacks drops only pending posts of this exact Runnable; one already
                // running is not stopped.
                TaskRequest.getHandler(executor).removeCallbacks(runnable);
                yield LabelText.INSTANCE;
            }
            default -> super.dispatchVirtual(key, os);
        };
    }

    @Override
    public Object dispatchVirtual(int i, Object... os) {
        return dispatch(i, os);
    }
}
