/*
 * Builds a members injector for the sharer profile edit screen from the shared app component.
 * forActivity and the generic invoke both go through one dispatch method, which picks a case from
 * the remainder of an op code.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;

public final class ProfileEditRecordFactory implements RecordFactory {

    public final AppComponent appComponent;

    public ProfileEditRecordFactory(AppComponent appComponent, SplashScreenProvider splashScreenProvider) {
        this.appComponent = appComponent;
    }

    /**
     * Only remainder 420 yields a SharerProfileEditInjector, and that case throws on a null
     * activity. Any other op code returns null, so forActivity's cast then also gives null.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0x119c49ba ^ Constants.value())) {
            case 420: {
                SharerProfileEditActivity activity = (SharerProfileEditActivity) args[0];
                if (activity == null) {
                    throw new NullPointerException();
                }
                return new SharerProfileEditInjector(this.appComponent, activity);
            }
            default:
                return null;
        }
    }

    @Override
    public MembersInjector3 forActivity(Object o) {
        return (MembersInjector3) dispatch(367705, o);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
