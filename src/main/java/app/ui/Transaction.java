package app.ui;

/** A database write that is cancelled on close unless it was committed. */
public interface Transaction {
    void close();

    void commit();

    Object dispatch(int code, Object... args);
}
