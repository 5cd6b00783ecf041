package app.ui;

/** Turns the outcome of a server task's call into the value the task reports. */
public interface TaskCallback<T, S> {
    T map(ApiRequest<S> request);
}
