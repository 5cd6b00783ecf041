/*
 * Runs submitted tasks one at a time on a wrapped executor. execute wraps each command in a
 * ScheduledRunnable and queues it, and scheduleNext takes the head of the queue and hands it to
 * the backing executor. The queue and activeTask are shared state guarded by the instance lock.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable activeTask;

    public SerialExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        dispatch(195509, command);
    }

    private Object dispatch(int tag, Object... args) {
        switch (tag % (0x119c49ba ^ Constants.key())) {
            case 1064:  // execute
                synchronized (this) {
                    // Offering the task and testing activeTask under the same lock keeps two
                    // concurrent execute calls from both starting a task.
                    tasks.offer(new ScheduledRunnable(this, (Runnable) args[0]));
                    // activeTask为null表示无任务执行中，直接执行任务，否则等待
                    if (activeTask == null) {
                        scheduleNext();
                    }
                    return null;
                }
            case 1:  // scheduleNext
                synchronized (this) {
                    // activeTask is set to null when the queue is empty, which lets the next
                    // execute call start its task at once.
                    if ((activeTask = tasks.poll()) != null) {
                        executor.execute(activeTask);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public void scheduleNext() {
        dispatch(129631);
    }
}
