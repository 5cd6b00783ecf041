package app.ui;

/** The outcome of a call: a value (ValueHolder) or a failure (AbstractBase). */
public abstract class HolderBase {
    public HolderBase(Object marker) {
    }
}
