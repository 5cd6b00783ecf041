/*
 * Builds an InvitationPresenter from the stored AppComponent and a given InvitationActivity. get
 * routes through a private switch and casts the result to AndroidInjector.
 */
package app.ui;

import com.fendaria.follow.presentation.invitations.InvitationActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for an {@link InvitationActivity}.
 */
public final class InvitationProvider implements InjectorFactory {
    public final AppComponent module;

    public InvitationProvider(AppComponent module, SplashScreenProvider provider) {
        this.module = module;
    }

    private Object dispatchProvide(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 420:
                InvitationActivity invitationActivity = (InvitationActivity) objArr[0];
                // A null activity throws NullPointerException before any presenter is made. An
                // argument of another type fails the cast with ClassCastException.
                if (invitationActivity == null)
                    throw new NullPointerException();
                return new InvitationPresenter(module, invitationActivity);
            default:
                // Codes that land on no case give null, and get returns that null as the injector.
                return null;
        }
    }


    @Override
    public AndroidInjector get(Object invitationActivity) {
        return (AndroidInjector) dispatchProvide(82519, invitationActivity);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchProvide(i, objArr);
    }
}
