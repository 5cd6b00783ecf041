package app.ui;

/** A prepared share-service call, as the server tasks receive it from their executors. */
public interface SignedCall<T> {
}
