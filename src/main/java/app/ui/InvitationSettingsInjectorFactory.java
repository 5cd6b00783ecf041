package app.ui;

public final class InvitationSettingsInjectorFactory implements SourceFactory {
    public final AppComponent component;

    public InvitationSettingsInjectorFactory(AppComponent appComponent, SplashScreenProvider splashScreenProvider) {
        this.component = appComponent;
    }

    private Object invoke(int id, Object... args) {
        if (id % (0x119c49ba ^ Constants.get()) != 420) {
            return null;
        }
        InvitationSettingsFragment invitationSettingsFragment = (InvitationSettingsFragment) args[0];
        if (invitationSettingsFragment != null) {
            return new InvitationSettingsInjector(this.component, invitationSettingsFragment);
        }
        throw new NullPointerException();
    }

    @Override // app.ui.SourceFactory
    public Injector create(Object obj) {
        return (Injector) invoke(294248, obj);
    }

    @Override // app.ui.SourceFactory
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
