package app.ui;

import kotlin.coroutines.Continuation;

/** A coroutine continuation as the app's suspending code passes it on. */
public interface Continuation2<T> extends Continuation<T> {
}
