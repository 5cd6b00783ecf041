/*
 * Base for serializable function objects that store a fixed argument count. getArity and toString
 * both go through route, which selects a case from the key reduced by a runtime modulus.
 */
package app.ui;

import java.io.Serializable;

public abstract class ArityFunction<R> implements Invokable<R>, Serializable {
    public final int arity;

    public ArityFunction(int arity) {
        this.arity = arity;
    }

    private Object route(int key, Object... args) {
        Object result;
        switch (key % (0x119c49ba ^ DispatchModulus.value())) {
            case 1198:
                result = arity;
                break;
            case 3640:
                // The text comes from ServiceLocator for this object and is checked by
                // Preconditions2 before toString returns it.
                result = ServiceLocator.nameOfType(this);
                Preconditions2.requireState(result,
                        KeyTable.decode("", (short) (IntSourceB.value() ^ 0x616e)));
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public int getArity() {
        return (Integer) route(143791);
    }

    @Override
    public String toString() {
        return (String) route(98702);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
