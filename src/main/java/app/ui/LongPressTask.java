/*
 * Runnable that forwards run to the stored target's onLongPress, so the call can be posted or
 * scheduled as a task.
 */
package app.ui;

public class LongPressTask implements Runnable {
    public final LongPressTarget listener;

    public LongPressTask(LongPressTarget listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onLongPress();
    }
}
