package app.ui;

/** A function bound to a receiver's method: its arity and receiver. */
public abstract class FunctionBase {
    public final int arity;
    public final Object receiver;

    public FunctionBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
    }

    public Object invoke(int id, Object... args) {
        return null;
    }

    public Object dispatchVirtual(int id, Object... args) {
        return null;
    }
}
