/*
 * Runs its Runnable at a stored Android thread priority. run calls dispatch, whose handled case
 * sets the priority and then calls Thread.run.
 */
package app.ui;

public class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String str, int i) {
        super(runnable, str);
        this.priority = i;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ DispatchKey.next())) {
            case 3141:
                // setThreadPriority applies to the calling thread, so it only affects this thread
                // when called from inside run.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(80919);
    }

    public Object dispatchDefault(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
