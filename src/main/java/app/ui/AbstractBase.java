package app.ui;

/** How a call to the share service ended. */
public abstract class AbstractBase {
    public AbstractBase(Object marker) {
    }
}
