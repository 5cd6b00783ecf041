package app.ui;

/** A started share-service call: a callback bound to it gets the call's value instead of the outcome callback. */
public interface Binder2<T> {
    void bind(Callback2 callback);
}
