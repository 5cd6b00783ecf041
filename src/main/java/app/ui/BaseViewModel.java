package app.ui;

import androidx.lifecycle.ViewModel;

/** Base of the app's view models. */
public abstract class BaseViewModel extends ViewModel {

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
