/*
 * Creates dependency injectors for FirebaseTokenJobService: create forwards the service to invoke,
 * which pairs it with the stored AppComponent in a new TokenJobServiceComponent.
 */
package app.ui;

import com.fendaria.follow.mobile.firebase.FirebaseTokenJobService;

import dagger.android.AndroidInjector;

public final class TokenJobServiceFactory implements ServiceInjectorFactory {
    public final AppComponent component;

    /**
     * Only the AppComponent is kept; the SplashScreenProvider argument is ignored, and
     * TokenJobServiceFactoryProvider passes null for it.
     */
    public TokenJobServiceFactory(AppComponent appComponent, SplashScreenProvider splashScreenProvider) {
        this.component = appComponent;
    }

    // Runs the operation picked by the code modulo the runtime key
    private Object invoke(int i, Object... objArr) {
        if (i % (0x119c49ba ^ Constants.key()) != 420) {
            return null;
        }
        FirebaseTokenJobService firebaseTokenJobService = (FirebaseTokenJobService) objArr[0];
        // A null service throws a NullPointerException with no message; an argument of another
        // type fails the cast above.
        if (firebaseTokenJobService != null) {
            return new TokenJobServiceComponent(this.component, firebaseTokenJobService);
        }
        throw new NullPointerException();
    }

    @Override
    public AndroidInjector create(Object obj) {
        return (AndroidInjector) invoke(78198, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
