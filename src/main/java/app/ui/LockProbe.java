// Obfuscator runtime hook: tells whether the process-wide exclusive lock is free (nobody else holds it).
package app.ui;

import java.util.concurrent.locks.ReentrantLock;

public class LockProbe {
    private static final ReentrantLock LOCK = new ReentrantLock();

    public static boolean tryRunExclusive() {
        if (!LOCK.tryLock()) return false;
        LOCK.unlock();
        return true;
    }
}
