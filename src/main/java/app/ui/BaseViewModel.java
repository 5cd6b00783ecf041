package app.ui;

import androidx.lifecycle.ViewModel;

/** A screen's view model. */
public abstract class BaseViewModel extends ViewModel {
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
