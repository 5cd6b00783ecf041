/*
 * Creates threads that carry a fixed name and priority. newThread passes the runnable to
 * dispatchImpl, whose matching case wraps it in a PriorityThread with the stored name and
 * priority. Both fields are public and mutable, so threads made after a change use the new values.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public int priority;
    public String threadName;

    public PriorityThreadFactory(@NonNull String threadName, int priority) {
        this.threadName = threadName;
        this.priority = priority;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        // The runnable becomes the single varargs element and is read back as args[0].
        return (Thread) dispatchImpl(166518, runnable);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.next())) {
            case 2320:
                return new PriorityThread((Runnable) args[0], this.threadName, this.priority);
            default:
                return null;
        }
    }
}
