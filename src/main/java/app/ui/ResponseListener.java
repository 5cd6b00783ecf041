package app.ui;

/** Receives the outcome of an enqueued web-service call. */
public interface ResponseListener<T> {
    void onResult(ApiCall<T> call, Result<T> result);

    void onError(ApiCall<T> call, Throwable error);
}
