package app.ui;

/** Creates the app's view models. */
public interface ViewModelFactory {
    <T extends BaseViewModel> T create(Class<T> modelClass);

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
