package app.ui;

/** A parsed service method: invoked with the arguments of a call of the service proxy. */
public abstract class BaseCallAdapter<ReturnT> {
    public abstract ReturnT invoke(Object[] args);
}
