package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

public final class DashboardStateObserver implements Observer3 {

    public final DashboardFragment fragment;

    public DashboardStateObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    // routes every call by its operation code
    private Object dispatchInternal(int i, Object... objArr) {
        Object obj;
        switch (i % (0x119c49ba ^ Constants.dispatchKey())) {
            case 2428:
                DashboardFragment.onDashboardStateChanged(this.fragment, (DashboardState) objArr[0]);
                obj = null;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public final void onChanged(Object obj) {
        dispatchInternal(201194, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
