package app.ui;

/** The call ended well, with its value. */
public final class SuccessOutcome<T> extends CallOutcome {
    public final T value;

    public SuccessOutcome(T value) {
        super(null);
        this.value = value;
    }

    public final T getValue() {
        return value;
    }
}
