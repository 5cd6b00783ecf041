/*
 * Closeable whose close and finalize both route through dispatchInternal; subclasses reach the
 * same cases through dispatch.
 */
package com.google.android.gms.internal.stats;

import app.ui.Constants;

import java.io.Closeable;

public class zza implements Closeable {

    // Picks the method body by the reduced id.
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.key())) {
            case 2: {
                // Entering the empty block waits until no other thread holds this object's
                // monitor, then releases it at once.
                synchronized (this) {
                }
                return null;
            }
            case 789: {
                throw null;
            }
            default: {
                break;
            }
        }
        return null;
    }

    @Override
    public void close() {
        dispatchInternal(100172);
    }

    @Override
    public void finalize() {
        dispatchInternal(362966);
    }

    /**
     * A non-negative selector that was already reduced keeps its value when it is reduced again
     * here.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
