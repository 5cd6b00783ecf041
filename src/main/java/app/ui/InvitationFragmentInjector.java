/*
 * Fills the dependencies of an InvitationFragment from an AppComponent. inject passes the target
 * to handle, which reduces the id by a runtime key. In the matching case it sets the fragment's
 * fields from the component accessors, including a SharerViewModelFactory built around a new
 * IxsaLorController.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.invitations.InvitationFragment;

public final class InvitationFragmentInjector implements Injector {


    /**
     * The fragment argument is not stored; only the component is kept for later inject calls.
     */
    public InvitationFragmentInjector(AppComponent component, InvitationFragment invitationFragment) {
        this.component = component;
    }

    private Object handle(int function, Object... parameters) {
        // The runtime key folds the id onto one of the cases.
        switch (function % (0x119c49ba ^ Constants.next())) {
            case 466:
                // The target is cast to InvitationFragment, so injecting any other type throws
                // ClassCastException.
                InvitationFragment invitationFragment = (InvitationFragment) parameters[0];
                ActivityFieldHelper.inject(invitationFragment, AppComponent.fragmentInjector(component));
                invitationFragment.loginState = AppComponent.loginState(component);
                // get() is called on each provider during every injection; the apiClient provider
                // is called twice, once for progressTracker and once for the factory.
                invitationFragment.appState = (SessionManager) AppComponent.sessionManager(component).get();
                invitationFragment.progressTracker = (ApiClient) AppComponent.apiClient(component).get();
                invitationFragment.featureFlags = new SharerViewModelFactory((ApiClient) AppComponent.apiClient(component).get(),
                        AppComponent.sessionSource(component),
                        (ServiceType) AppComponent.serviceType(component).get(),
                        (DateSource) AppComponent.dateSource(component).get(),
                        (ThreadPools) AppComponent.threadPools(component).get(),
                        AppComponent.resourceProvider(component),
                        AppComponent.navigator(component),
                        new IxsaLorController((Context) AppComponent.context(component).get(),
                                (KeyValueStore) AppComponent.keyValueStore(component).get(),
                                AppComponent.resourceProvider(component),
                                AppComponent.sessionSource(component)
                        ));
                return null;
            // Reduced ids other than the injection case do nothing.
            default:
                return null;
        }
    }

    @Override
    public void inject(Object obj) {
        handle(151701, obj);
    }

    public final AppComponent component;

    @Override
    public Object dispatch(int function, Object... parameters) {
        return handle(function, parameters);
    }

}
