/*
 * Builds a PushServiceModule for a FirebasePushService, bound to the AppComponent held here. The
 * create method passes a fixed code to handle and casts the result to Injector. The dispatch
 * method lets callers pick the code.
 */
package app.ui;

import com.fendaria.follow.mobile.firebase.FirebasePushService;

public final class PushServiceCallbacks implements PushServiceFactory {

    public final AppComponent appComponent;

    public PushServiceCallbacks(AppComponent appComponent, SplashScreenProvider splashScreenProvider) {
        this.appComponent = appComponent;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.next())) {
            case 420:
                {
                    FirebasePushService firebasePushService = (FirebasePushService) args[0];
                    // A null service throws NullPointerException instead of yielding a module
                    // built around null.
                    if (firebasePushService == null) {
                        throw new NullPointerException();
                    }
                    return new PushServiceModule(appComponent, firebasePushService);
                }
            default:
                return null;
        }
    }

    @Override
    public Injector create(Object obj) {
        return (Injector) handle(117087, obj);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
