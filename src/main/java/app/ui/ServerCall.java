package app.ui;

/** A prepared share-service call, as the client methods hand it out. */
public interface ServerCall<T> extends SignedRequestCall<T> {
}
