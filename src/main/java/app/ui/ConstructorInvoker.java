/*
 * Rebuilds a throwable as a new instance of the held constructor's class, passing the original's
 * message and chaining the original as its cause. invoke sends a fixed code to wrapException,
 * which reduces it by a runtime key and runs the matching branch. Any other reduced code goes to
 * the superclass dispatch.
 */
package app.ui;

import java.lang.reflect.Constructor;

/**
 * A function that recreates a throwable through the given constructor, passing the
 * original message and keeping the original as the cause.
 */
public final class ConstructorInvoker extends ArityFunction implements Callback2 {

    public final Constructor constructor;

    public ConstructorInvoker(Constructor constructor) {
        super(1);
        this.constructor = constructor;
    }

    @Override
    public Object invoke(Object arg) {
        return wrapException(339078, arg);
    }

    private Object wrapException(int code, Object... args) {
        int reduced = code % (0x119c49ba ^ DispatchKey.value());
        switch (reduced) {
            case 2040: var original = (Throwable)args[0];
                Object result;
                try {
                    Throwable created = (Throwable)constructor.newInstance(original.getMessage());
                    // A null instance throws here, so the catch below handles it the same way as a
                    // failed construction.
                    if (created == null) { throw new NullPointerException(Obfuscator.decode("", (short) (MessageKey.value() ^ 0x7dcc))); }
                    result = created;
                    // initCause runs after construction, so if the constructor already set a cause
                    // this throws and ErrorLogger takes over.
                    created.initCause(original);
                    LogLocator.register(result);
                } catch (Throwable t) { result = ErrorLogger.log(t); }
                // Returns null when LogLocator reports the result absent; otherwise returns the
                // new throwable or whatever ErrorLogger returned.
                return (Throwable) (LogLocator.isAbsent(result) ? null : result);
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int code, Object... args) { return wrapException(code, args); };
}
