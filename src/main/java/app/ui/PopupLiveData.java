package app.ui;

/** Observable data whose owner sets it. */
public class PopupLiveData<T> extends ObservableData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
