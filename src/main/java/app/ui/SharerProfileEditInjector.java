/*
 * Fills a SharerProfileEditActivity's dependencies from an AppComponent. injectMembers hands the
 * object to dispatch, whose case first runs the component's tracked injection and then sets the
 * activity's viewModel from the component's provider.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;
import com.google.gson.Gson;

public final class SharerProfileEditInjector implements MembersInjector3 {
    public final AppComponent component;

    public SharerProfileEditInjector(AppComponent appComponent, SharerProfileEditActivity sharerProfileEditActivity) {
        this.component = appComponent;
    }

    // Fills the activity's dependencies from the component.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.get())) {
            case 466:
                // The cast throws ClassCastException if the object is not a
                // SharerProfileEditActivity.
                SharerProfileEditActivity activity = (SharerProfileEditActivity)(Object)args[0];
                AppComponent.injectTracked(component, activity);
                // viewModel is assigned after injectTracked, so the component's value is what the
                // activity keeps.
                activity.viewModel = AppComponent.provideSharerViewModelFactory(component);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void injectMembers(Object o) {
        dispatch(307257, o);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
