package app.ui;

import androidx.lifecycle.Observer;

/** Observes a LiveData value; the obfuscator's entry points give null unless a class routes them. */
public interface Observer3 extends Observer<Object> {
    default Object dispatch(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }

    default Object route(int id, Object... args) {
        return null;
    }
}
