package app.ui;

import androidx.lifecycle.LiveData;

/** Data that observers watch. */
public abstract class ObservableData<T> extends LiveData<T> {
}
