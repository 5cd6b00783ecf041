package app.ui;

/** A function bound to a receiver's method: its arity and receiver. */
public abstract class FunctionBase extends ArityFunction {
    public final Object receiver;

    public FunctionBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
    }
}
