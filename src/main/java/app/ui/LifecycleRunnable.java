/*
 * Wraps a LifecycleRegistry and one Lifecycle.Event as a Runnable. Its only non-default branch
 * delivers the event to the registry and then sets dispatched, so later passes through that branch
 * do nothing.
 */
package app.ui;

import androidx.annotation.NonNull;

public class LifecycleRunnable implements Runnable {
    public final androidx.lifecycle.LifecycleRegistry registry;
    public final androidx.lifecycle.Lifecycle.Event event;
    /**
     * The flag is read and written in perform without any locking.
     */
    public boolean dispatched = false;

    public LifecycleRunnable(@NonNull androidx.lifecycle.LifecycleRegistry lifecycleRegistry, androidx.lifecycle.Lifecycle.Event event) {
        this.registry = lifecycleRegistry;
        this.event = event;
    }

    // Runs the operation selected by the opcode.
    private Object perform(int method, Object... params) {
        switch (method % (0x119c49ba ^ Constants.value())) {
            case 3141:
                if (!this.dispatched) {
                    this.registry.handleLifecycleEvent(this.event);
                    // The flag is set after the event is handled, so if handleLifecycleEvent
                    // throws, the flag stays false.
                    this.dispatched = true;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        perform(379068, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
