package app.ui;

/** An invitation read: its sharer, alert settings and state. */
public final class SuccessResult<R> extends AcceptAction<Object, R> {
    public final R value;

    public SuccessResult(R value) {
        super(null);
        this.value = value;
    }

    public final R getValue() {
        return value;
    }

    public final R getResult() {
        return value;
    }
}
