/*
 * Creates an InvitationFragmentInjector for an InvitationFragment, giving it the AppComponent kept
 * in repository. createPresenter and dispatch both go to buildPresenter, which chooses a case from
 * the code's remainder against a divisor derived from Constants.value().
 */
package app.ui;

import com.fendaria.follow.presentation.invitations.InvitationFragment;

public final class InvitationPresenterFactory implements PresenterFactory {
    public final AppComponent repository;

    public InvitationPresenterFactory(AppComponent component, SplashScreenProvider splashScreenProvider) {
        this.repository = component;
    }

    private Object buildPresenter(int msg, Object... args) {
        switch (msg % (0x119c49ba ^ ((Constants.value())))) {
            case 420: {
                InvitationFragment fragment = (InvitationFragment) args[0];
                // A null fragment throws NullPointerException instead of building an injector
                // around null.
                if (fragment == null) {
                    throw new NullPointerException();
                }
                return new InvitationFragmentInjector(this.repository, fragment);
            }
            default: {
                // An unmatched code returns null, so createPresenter then returns null as well.
                return null;
            }
        }
    }

    @Override
    public FragmentInjector createPresenter(Object fragment) {
        return (FragmentInjector) buildPresenter(69556, fragment);
    }

    @Override
    public Object dispatch(int msg, Object... args) {
        return buildPresenter(msg, args);
    }
}
