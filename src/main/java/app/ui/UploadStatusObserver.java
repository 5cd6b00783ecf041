package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

public final class UploadStatusObserver implements Observer3 {
    public final DashboardFragment fragment;

    public UploadStatusObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 2428: {
                DashboardFragment.onLoadStateChanged(fragment, (LoadState)args[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onChanged(Object o) {
        dispatch(149342, o);
    }
}
