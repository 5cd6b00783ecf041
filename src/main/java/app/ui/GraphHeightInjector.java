/*
 * Fills in the dependencies of the graph height settings screen from an application component.
 * inject passes its target to dispatch, whose handler first runs the component's tracked injection
 * on the activity and then sets the activity's view model factory from the same component.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;
import com.google.gson.Gson;

public final class GraphHeightInjector implements Injector {
    public final AppComponent component;

    public GraphHeightInjector(AppComponent appComponent, GraphHeightSettingActivity graphHeightSettingActivity) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object obj) {
        dispatch(393677, obj);
    }

    // Routes each call id to its handler.
    public Object dispatch(int i, Object... objArr) {
        // A remainder with no case returns null and does nothing, so an unmatched id leaves the
        // target uninjected.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 466: {
                // The cast assumes the target is that activity; any other object raises
                // ClassCastException.
                GraphHeightSettingActivity graphHeightSettingActivity = (GraphHeightSettingActivity) objArr[0];
                AppComponent.injectTracked(this.component, graphHeightSettingActivity);
                graphHeightSettingActivity.viewModelFactory = AppComponent.provideSharerViewModelFactory(this.component);
                return null;
            }
            default:
                return null;
        }
    }
}
