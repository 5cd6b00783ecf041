/*
 * Fills the dependency fields of a SplashScreenActivity from an AppComponent. injectMembers passes
 * the instance to dispatch, whose case casts it and assigns each field. Most values come from
 * calling get() on a component provider, and three helper objects are built directly from the same
 * component. The presenter receives the activity held by this injector, while the fields are
 * written on the object given to injectMembers.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;
import app.NetworkStatus;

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
         // A non-SplashScreenActivity instance throws ClassCastException here.
         SplashScreenActivity target = (SplashScreenActivity)args[0];
         ComponentInjection.attachRegistry(target, AppComponent.provideAndroidInjector(this.component));
         target.bulkDataUtil = AppComponent.provideBulkData(this.component);
         target.timeSource = (DateSource)AppComponent.provideDateSource(this.component).get();
         target.sessionManager = (CacheStore)AppComponent.provideLoginRepository(this.component).get();
         target.navigator = (ThreadPools)AppComponent.provideThreadPools(this.component).get();
         target.preferences = (Analytics)AppComponent.provideAnalytics(this.component).get();
         target.sharerRepository = (NetworkStatus)AppComponent.providePageSyncRepository(this.component).get();
         target.appState = AppComponent.provideNavigator(this.component);
         target.sharingState = (SessionManager)AppComponent.provideSessionManager(this.component).get();
         target.gson = (Gson)AppComponent.provideGson(this.component).get();
         target.appInfo = (ProfileRecord)AppComponent.provideProfileRecord(this.component).get();
         target.resourceMap = (PreferenceStore2)AppComponent.providePreferenceStore(this.component).get();
         target.observerHub = (EventRelay)AppComponent.provideEventRelay(this.component).get();
         target.getIntroState = AppComponent.provideIntroState(this.component);
         // Each provider's get() is called again for the presenter's arguments. Whether these
         // match the instances assigned to the fields above depends on how the providers are
         // scoped.
         target.resolveScreenTitle = new SplashPresenter(this.activity, (CacheStore)AppComponent.provideLoginRepository(this.component).get(),
               (SessionManager)AppComponent.provideSessionManager(this.component).get(), (ThreadPools)AppComponent.provideThreadPools(this.component).get(),
               AppComponent.provideAppSettingsDependency(this.component));
         target.ixsaLorController = new IxsaLorController((Context)AppComponent.provideContextProvider(this.component).get(),
               (PreferenceStore2)AppComponent.providePreferenceStore(this.component).get(), AppComponent.provideBulkData(this.component), AppComponent.provideRandomSource(this.component));
         target.getWhatsNewState = new NotificationGate((PreferenceStore2)AppComponent.providePreferenceStore(this.component).get(),
               (Context)AppComponent.provideContextProvider(this.component).get());
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public void injectMembers(Object instance) {
      // The value returned by dispatch is discarded; injection happens through field writes on
      // instance.
      this.dispatch(35034, instance);
   }

   public Object invoke(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
