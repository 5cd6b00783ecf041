/*
 * Zero-argument function that, when invoked, asks the dashboard fragment's view model to refresh
 * and returns LabelText.INSTANCE. invoke routes through call, and keys that match no branch go on
 * to ArityFunction's dispatch.
 */
package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

/**
 * Function that reloads [DashboardFragment.viewModel].
 */
public final class DashboardReloadAction extends ArityFunction implements Action {

    public final DashboardFragment fragment ;

    public DashboardReloadAction(DashboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public Object call(int dispatchKey, Object... objects) {

        int key = dispatchKey % (0x119c49ba ^ DispatchSeed.value());
        switch(key){
            case 2039:
                DashboardFragment.access$getViewModel$p(fragment).refresh();
                return LabelText.INSTANCE;
            default:
                return super.dispatch(key, objects);
        }
    }

    @Override
    public Object invoke() {
        return call(339077);
    }
}
