package app.ui;

/** The outcome of a call: a value (ValueHolder) or a failure (CallOutcome). */
public abstract class HolderBase {
    public HolderBase(Object marker) {
    }
}
