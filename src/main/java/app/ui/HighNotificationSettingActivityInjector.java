package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;
import com.google.gson.Gson;

public final class HighNotificationSettingActivityInjector implements Injector {

  public final AppComponent component;

  public HighNotificationSettingActivityInjector(AppComponent component, HighNotificationSettingActivity highNotificationSettingActivity) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    dispatch(255405, instance);
  }

  @Override
  public Object invoke(int opCode, Object... args) {
    return dispatch(opCode, args);
  }

  /**
   * Runs the operation selected by the given code.
   */
  private Object dispatch(int opCode, Object... args) {
    switch (opCode % (0x119c49ba ^ Constants.value())) {
      case 466: {
        HighNotificationSettingActivity23.inject((HighNotificationSettingActivity) (Object) args[0], AppComponent.injectorDependency(this.component));
        ((HighNotificationSettingActivity) (Object) args[0]).sharedDependency = AppComponent.sharedDependency(component);
        ((HighNotificationSettingActivity) (Object) args[0]).accountStore = (AccountStore) AppComponent.accountStoreProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).loginRepository = (LoginRepository) AppComponent.loginRepositoryProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).threadPools = (ThreadPools) AppComponent.threadPoolsProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).analytics = (Analytics) AppComponent.analyticsProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).pageSyncRepository = (PageSyncRepository) AppComponent.pageSyncRepositoryProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).activityDependency = AppComponent.activityDependency(this.component);
        ((HighNotificationSettingActivity) (Object) args[0]).sessionManager = (SessionManager) AppComponent.sessionManagerProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).gson = (Gson) AppComponent.gsonProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).profileRecord = (ProfileRecord) AppComponent.profileRecordProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).preferenceStore = (PreferenceStore2) AppComponent.preferenceStoreProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).eventRelay = (EventRelay) AppComponent.eventRelayProvider(this.component).get();
        ((HighNotificationSettingActivity) (Object) args[0]).viewModel = new SharerViewModelFactory(
          (ApiClient) AppComponent.apiClientProvider(this.component).get(), AppComponent.controllerDependency(this.component), (SessionStore) AppComponent.sessionStoreProvider(this.component).get(), (AccountStore) AppComponent.accountStoreProvider(this.component).get(), (ThreadPools) AppComponent.threadPoolsProvider(this.component).get(), AppComponent.sharedDependency(this.component), AppComponent.factoryDependency(this.component), new IxsaLorController((Context) AppComponent.contextProvider(this.component).get(), (PreferenceStore2) AppComponent.preferenceStoreProvider(this.component).get(), AppComponent.sharedDependency(this.component), AppComponent.controllerDependency(this.component)));
        return null;
      }
      default:
        return null;
    }
  }
}
