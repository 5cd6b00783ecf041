package app.ui;

/** A call to a web-service method: run it now, or enqueue it for its listener. */
public interface ApiCall<T> {
    Result<T> execute();

    void enqueue(ResponseListener<T> listener);

    boolean isCanceled();

    void cancel();

    ApiCall<T> cloneCall();

    Request request();
}
