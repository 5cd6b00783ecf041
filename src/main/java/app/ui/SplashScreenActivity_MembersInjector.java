package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;
import com.google.gson.Gson;

public final class SplashScreenActivity_MembersInjector implements MembersInjector3 {
   public final AppComponent component;
   public final SplashScreenActivity activity;

   public SplashScreenActivity_MembersInjector(AppComponent component, SplashScreenActivity activity, SplashScreenProvider provider) {
      this.component = component;
      this.activity = activity;
   }

   // Routes each entry point by its key.
   private Object dispatch(int key, Object... args) {
      switch(key % (0x119c49ba ^ Constants.value())) {
      case 466: {
         SplashScreenActivity target = (SplashScreenActivity)args[0];
         ActivityFieldHelper.inject(target, AppComponent.provideAndroidInjector(this.component));
         target.bulkData = AppComponent.provideBulkData(this.component);
         target.dateSource = (DateSource)AppComponent.provideDateSource(this.component).get();
         target.loginRepository = (LoginRepository)AppComponent.provideLoginRepository(this.component).get();
         target.threadPools = (ThreadPools)AppComponent.provideThreadPools(this.component).get();
         target.analytics = (Analytics)AppComponent.provideAnalytics(this.component).get();
         target.pageSyncRepository = (PageSyncRepository)AppComponent.providePageSyncRepository(this.component).get();
         target.navigator = AppComponent.provideNavigator(this.component);
         target.sessionManager = (SessionManager)AppComponent.provideSessionManager(this.component).get();
         target.gson = (Gson)AppComponent.provideGson(this.component).get();
         target.profileRecord = (ProfileRecord)AppComponent.provideProfileRecord(this.component).get();
         target.preferenceStore = (PreferenceStore2)AppComponent.providePreferenceStore(this.component).get();
         target.eventRelay = (EventRelay)AppComponent.provideEventRelay(this.component).get();
         target.introState = AppComponent.provideIntroState(this.component);
         target.appSettings = new AppSettings2(this.activity, (LoginRepository)AppComponent.provideLoginRepository(this.component).get(),
               (SessionManager)AppComponent.provideSessionManager(this.component).get(), (ThreadPools)AppComponent.provideThreadPools(this.component).get(),
               AppComponent.provideAppSettingsDependency(this.component));
         target.sessionManager2 = new IxsaLorController((Context)AppComponent.provideContextProvider(this.component).get(),
               (PreferenceStore2)AppComponent.providePreferenceStore(this.component).get(), AppComponent.provideBulkData(this.component), AppComponent.provideRandomSource(this.component));
         target.whatsNewState = new NotificationGate2((PreferenceStore2)AppComponent.providePreferenceStore(this.component).get(),
               (Context)AppComponent.provideContextProvider(this.component).get());
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public void injectMembers(Object instance) {
      this.dispatch(35034, instance);
   }

   @Override
   public Object invoke(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
