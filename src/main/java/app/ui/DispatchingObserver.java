package app.ui;

import androidx.lifecycle.Observer;

/** Observes a LiveData value; the obfuscator's entry points give null unless a class routes them. */
public interface DispatchingObserver extends Observer<Object> {
    default Object call(int id, Object... args) {
        return null;
    }

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
