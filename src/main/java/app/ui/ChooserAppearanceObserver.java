package app.ui;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public class ChooserAppearanceObserver extends DataSetObserver {
    public final ActivityChooserView view;

    public ChooserAppearanceObserver(ActivityChooserView activityChooserView) {
        this.view = activityChooserView;
    }

    // routes the observer callbacks by message id
    private Object dispatchChanged(int msg, Object... params) {
        switch (msg % (0x119c49ba ^ Constants.seed())) {
            case 2:
                super.onChanged();
                view.updateAppearance();
                return null;
        }
        return null;
    }

    @Override
    public void onChanged() {
        this.dispatchChanged(367287);
    }

    public Object dispatch(int msg, Object... params) {
        return dispatchChanged(msg, params);
    }
}
