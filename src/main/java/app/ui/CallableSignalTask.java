package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A Runnable that runs a callable, stores its result and signals the waiting thread.
 */
public class CallableSignalTask implements Runnable {
  /**
   * Runs the callable, then clears the running flag and signals the condition.
   */
  @Override
  public void run() {
    try {
      holder.set(callable.call());
    } catch (Exception e) {
      // The holder stays unset when the callable fails
    }

    lock.lock();
    try {
      running.set(false);

      // our work here is done, notify the calling thread
      condition.signal();
    } finally {
      lock.unlock();
    }
  }

  public final AtomicReference holder;
  public final Callable callable;
  public final ReentrantLock lock;
  public final Condition condition;
  public final AtomicBoolean running;
  public final androidx.core.provider.SelfDestructiveThread signalInstance;

  public CallableSignalTask(
      final androidx.core.provider.SelfDestructiveThread signalInstance,
      final AtomicReference holder,
      final Callable callable,
      final ReentrantLock lock,
      final AtomicBoolean running,
      final Condition condition) {
    this.signalInstance = signalInstance;
    this.holder = holder;
    this.callable = callable;
    this.lock = lock;
    this.running = running;
    this.condition = condition;
  }
}
