package app.ui;

/** The rest of a suspended computation: it is resumed with a value or a {@link BaseContinuation.Failure}. */
public interface Continuation2<T> {
    Object getContext();

    void resumeWith(Object result);
}
