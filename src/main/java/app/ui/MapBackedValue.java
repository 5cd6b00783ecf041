package app.ui;

/**
 * A LiveData whose values are also written into the handle's regular map under
 * its key. Without a handle, or after {@link #detach()}, it behaves like a plain
 * mutable LiveData.
 */
@SuppressWarnings({"WeakerAccess", "WeakerAccess"})
public class MapBackedValue<T> extends PopupLiveData<T> {

    public String key;
    public StateHandle handle;

    /**
     * Instantiate this LiveData class with an initial value and the key under
     * which later values are stored in the handle.
     */
    public MapBackedValue(StateHandle handle, String key, T defaultValue) {
        super(defaultValue);
        this.key = key;
        this.handle = handle;
    }

    /**
     * Instantiate this LiveData class without an initial value and the key under
     * which later values are stored in the handle.
     */
    public MapBackedValue(StateHandle handle, String key) {
        this.key = key;
        this.handle = handle;
    }

    @Override
    public void setValue(T value) {
        this.dispatch(4334, value);
    }

    public void detach() {
        this.dispatch(21619);
    }

    private Object dispatch(int i, Object... args) {
        int op = i % (0x119c49ba ^ DispatchKey.value());
        switch (op) {
            case 13:
                T value = (T)args[0];
                if (handle != null) {
                    handle.mRegular.put(key, value);
                }
                super.setValue(value);
                break;
            case 14:
                handle = null;
                break;
            default:
                return super.invoke(op, args);
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

}
