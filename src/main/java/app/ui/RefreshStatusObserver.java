package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

public final class RefreshStatusObserver implements Observer3 {
    public final DashboardFragment fragment;

    public RefreshStatusObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // Observer3
    public final void onChanged(Object obj) {
        dispatch(218478, obj);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.key())) {
            case 2428: // onChanged
                DashboardFragment.onRefreshStateChanged(this.fragment, (LoadState) args[0]);
                return null;
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
