package app.ui;

import android.app.Application;

/** Creates a view model through its constructor that takes the application, or its constructor without arguments. */
public final class AndroidViewModelFactory implements ViewModelFactory {
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    public static AndroidViewModelFactory getInstance(Application application) {
        return new AndroidViewModelFactory(application);
    }

    @Override
    public <T extends BaseViewModel> T create(Class<T> modelClass) {
        try {
            try {
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
