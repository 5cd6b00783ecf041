package app.ui;

import android.database.DataSetObserver;

public class CursorDataSetObserver extends DataSetObserver {
    // Routes every call of this class through one selector-based switch.
    private Object dispatchInternal(int selector, Object... args) {
        selector = selector % (0x119c49ba ^ Constants.getValue());
        switch (selector) 
        {
            case 2:
                adapter.mDataValid = true;
                adapter.notifyDataSetChanged();
                break;
            case 3:
                adapter.mDataValid = false;
                adapter.notifyDataSetInvalidated();
                break;
            default:
                return null;
        }
        return null;
    }

    public final DataAdapter adapter;

    @Override
    public void onChanged() {
        dispatchInternal(198768, new Object[0]);
    }

    @Override
    public void onInvalidated() {
        dispatchInternal(311115, new Object[0]);
    }

    public CursorDataSetObserver(DataAdapter adapter) {
        this.adapter = adapter;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
