/*
 * Injects dependencies into a SharerSettingsActivity. injectMembers routes the given instance
 * through dispatch to AppComponent.injectTracked, together with the component captured at
 * construction. The constructor's instance argument is not stored; the target arrives with each
 * injectMembers call instead.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.SharerSettingsActivity;
import com.google.gson.Gson;

public final class SharerSettingsInjector implements MembersInjector4 {
    public final AppComponent component;

    public SharerSettingsInjector(AppComponent component, SharerSettingsActivity instance) {
        this.component = component;
    }

    // Runs the member picked by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (295455162 ^ Constants.value())) {
            case 466:
                // The cast means injectMembers must receive a SharerSettingsActivity, or it throws
                // ClassCastException.
                SharerSettingsActivity instance = (SharerSettingsActivity) args[0];
                AppComponent.injectTracked(this.component, instance);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.MembersInjector4
    public void injectMembers(Object instance) {
        dispatch(302936, instance);
    }

    @Override // app.ui.MembersInjector4
    public Object invoke(int selector, Object... args) {
        // Exposes dispatch directly. A selector whose remainder matches no case does nothing and
        // returns null.
        return dispatch(selector, args);
    }
}
