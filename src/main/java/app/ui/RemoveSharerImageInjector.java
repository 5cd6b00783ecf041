/*
 * Injects an AppComponent's dependencies into a RemoveSharerImageActivity. inject passes its
 * target to handle, which casts it to that activity type and hands it, with the stored component,
 * to AppComponent.injectTracked.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.RemoveSharerImageActivity;
import com.google.gson.Gson;

public final class RemoveSharerImageInjector implements Injector {
    public final AppComponent component;

    public RemoveSharerImageInjector(AppComponent component, RemoveSharerImageActivity activity) {
        this.component = component;
    }

    // Routes an encoded call id to the matching implementation.
    private Object handle(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.get())) {
            case 466:
                {
                    // A target of any other type fails here with a ClassCastException.
                    TrackedActivity activity = (RemoveSharerImageActivity) args[0];
                    AppComponent.injectTracked(component, activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void inject(Object target) {
        handle(268368, target);
    }
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
