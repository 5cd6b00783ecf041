package app.ui;

import androidx.lifecycle.Observer;

/** Observes a LiveData value; the obfuscator's entry points give null unless a class routes them. */
public interface u873_ extends Observer<Object> {
    default Object invoke(int id, Object... args) {
        return null;
    }
}
