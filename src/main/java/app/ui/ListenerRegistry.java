/*
 * Keeps a set of listeners that callers can add, remove and test for membership, each under the
 * registry's own monitor. The public methods forward a fixed code to dispatchListener, where the
 * code's remainder modulo a seed-derived divisor selects the operation.
 */
package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {

    /**
     * LinkedHashSet keeps insertion order and uses the listeners' equals and hashCode. Adding an
     * equal listener twice leaves a single entry, and one removal drops it.
     */
    public final Set<Listener> listeners = new LinkedHashSet<>();

    public void addListener(Listener listener) {
        dispatchListener(380250, listener);
    }

    public void removeListener(Listener listener) {
        dispatchListener(380249, listener);
    }

    public boolean hasListener(Listener listener) {
        return (Boolean) dispatchListener(298152, listener);
    }

    private final Object dispatchListener(int _what, Object... _args) {
        switch (_what % (0x119c49ba ^ Constants.seed())) {
            case 1:
                Listener listener = (Listener) _args[0];
                synchronized (this) {
                    this.listeners.remove(listener);
                }
                return null;
            case 2:
                Listener listener2 = (Listener) _args[0];
                synchronized (this) {
                    this.listeners.add(listener2);
                }
                return null;
            case 3:
                Listener listener3 = (Listener) _args[0];
                boolean contains;
                synchronized (this) {
                    contains = this.listeners.contains(listener3);
                }
                return Boolean.valueOf(contains);
            default:
                return null;
        }
    }

    public Object dispatch(int _what, Object... _args) {
        return dispatchListener(_what, _args);
    }
}
