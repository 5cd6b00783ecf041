/*
 * Passes data-set events on to the adapter held by an ActivityChooserView. When the observed data
 * reports a change or an invalidation, the same event is re-sent through the chooser's adapter so
 * that adapter's own observers hear of it.
 */
package app.ui;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public class ChooserDataObserver extends DataSetObserver {
    public final ActivityChooserView chooser;

    public ChooserDataObserver(ActivityChooserView activityChooserView) {
        this.chooser = activityChooserView;
    }

    // Runs the member picked by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        // The case is chosen by the remainder of the selector modulo a value computed at runtime
        // from Constants.value(). Each event case first runs the DataSetObserver base method and
        // then notifies chooser.mAdapter, which must be non-null by the time an event arrives.
        switch (selector % (295455162 ^ Constants.value())) {
            case 2:
                super.onChanged();
                this.chooser.mAdapter.notifyDataSetChanged();
                return null;
            case 3:
                super.onInvalidated();
                this.chooser.mAdapter.notifyDataSetInvalidated();
                return null;
            default:
                return null;
        }
    }

    @Override // android.database.DataSetObserver
    public void onChanged() {
        dispatch(8644, new Object[0]);
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {
        dispatch(51855, new Object[0]);
    }

    /**
     * Exposes dispatch directly. A selector whose remainder matches no case does nothing and
     * returns null.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
