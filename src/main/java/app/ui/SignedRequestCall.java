package app.ui;

/** A prepared call that carries a signed request. */
public interface SignedRequestCall<T> extends SignedCall<T> {
}
