/*
 * A Runnable that, when run, goes through dispatchInternal to the case that calls
 * worker.pause(500); every other selector returns null with no effect.
 */
package app.ui;

public class DelayedWorker implements Runnable {
    /**
     * Supplied at construction and never reassigned; run acts only on this worker.
     */
    public final Worker worker;

    @Override
    public void run() {
        dispatchInternal(275364, new Object[0]);
    }

    // Routes every call of this class through one selector-based switch.
    private Object dispatchInternal(int selector, Object... args) {
        selector = selector % (0x119c49ba ^ Constants.getValue());
        switch (selector) 
        {
            case 3141:
                worker.pause(500);
                return null;
            default:
                return null;
        }
    }

    public DelayedWorker(Worker worker) {
        this.worker = worker;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
