/*
 * Builds a DashboardInjector for a given DashboardActivity, bound to the AppComponent held here.
 * The create method passes a fixed code to handle and casts the result to Injector. The dispatch
 * method lets callers supply the code themselves.
 */
package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardActivity;

public final class DashboardFactory implements DashboardFactoryInterface {

    public final AppComponent appComponent;

    public DashboardFactory(AppComponent appComponent, SplashScreenProvider splashScreenProvider) {
        this.appComponent = appComponent;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.next())) {
            case 420:
                {
                    DashboardActivity dashboardActivity = (DashboardActivity) args[0];
                    // A null activity is rejected with NullPointerException before any injector is
                    // built.
                    if (dashboardActivity == null) {
                        throw new NullPointerException();
                    }
                    return new DashboardInjector(appComponent, dashboardActivity);
                }
            default:
                return null;
        }
    }

    @Override
    public Injector create(Object obj) {
        return (Injector) handle(423878, obj);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
