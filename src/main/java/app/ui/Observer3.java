package app.ui;

import androidx.lifecycle.Observer;

/** Watches observable data. */
public interface Observer3 extends Observer<Object> {
}
