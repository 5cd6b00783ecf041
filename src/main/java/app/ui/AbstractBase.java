package app.ui;

/** A failed call: no connection (HealthEvent) or an error the server gave (ValueHolder2). */
public abstract class AbstractBase extends HolderBase {
    public AbstractBase(Object marker) {
        super(marker);
    }
}
