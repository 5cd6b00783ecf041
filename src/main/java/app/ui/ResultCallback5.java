package app.ui;

/** Where a call to the share service reports its value or its error. */
public interface ResultCallback5<T> {
    void onSuccess(Object value);

    void onError(ErrorDetail error);

    default Object invoke(int id, Object... args) {
        return null;
    }
}
