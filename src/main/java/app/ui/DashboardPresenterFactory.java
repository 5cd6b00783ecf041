/*
 * Builds dashboard presenters from a fragment and the app component kept at construction. Both
 * createPresenter and dispatchEntry pass through one integer-keyed dispatch method, whose case
 * rejects a null fragment and wraps it with the component in a new DashboardPresenter.
 */
package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;

public final class DashboardPresenterFactory implements PresenterFactory {
    public final AppComponent appComponent;

    public DashboardPresenterFactory(AppComponent appComponent, SplashScreenProvider splashScreenProvider) {
        this.appComponent = appComponent;
    }

    private Object dispatch(int i, Object... args) {
        // The remainder of i against a modulus computed at runtime from Constants.next() picks the
        // case, and any remainder without a case returns null.
        switch (i % (0x119c49ba ^ Constants.next())) {
            case 420:
                {
                    DashboardFragment fragment = (DashboardFragment) args[0];
                    if (fragment == null) {
                        throw new NullPointerException();
                    }
                    return new DashboardPresenter(this.appComponent, fragment);
                }
            default:
                return null;
        }
    }

    @Override
    public FragmentInjector createPresenter(Object obj) {
        return (FragmentInjector) dispatch(104124, obj);
    }

    @Override
    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}
