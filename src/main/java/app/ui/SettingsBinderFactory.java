/*
 * Builds Dagger injectors for GraphHeightSettingActivity that are tied to the owning AppComponent.
 * createBinder passes the activity through selectBinder with a fixed code. The second constructor
 * argument is not kept.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;

import dagger.android.AndroidInjector;

/**
 * Factory for settings module contributors that inject settings activities.
 */
public final class SettingsBinderFactory implements BinderFactoryBase {

    public final AppComponent owner;

    public SettingsBinderFactory(AppComponent owner, SplashScreenProvider ignored) {
        this.owner = owner;
    }

    private Object selectBinder(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.value())) {
            // A null activity throws instead of building an injector. A code that does not match
            // returns null, which createBinder passes on as a null injector.
            case 420: var ghActivity = (GraphHeightSettingActivity)args[0]; if (ghActivity == null) { throw new NullPointerException(); } return new GraphHeightInjector(owner, ghActivity);
        }
        return null;
    }

    @Override
    public AndroidInjector createBinder(Object activity) { return (AndroidInjector)selectBinder(22025, activity); }

    @Override
    public Object dispatch(int code, Object... args) { return selectBinder(code, args); }
}
