package app.ui;

import android.app.Application;
import android.content.Context;

import app.NetworkStatus;

import com.fendaria.follow.database.realm.EncryptedRealmProvider;
import com.fendaria.follow.database.realm.bulk.BulkDataRepository;
import com.fendaria.follow.mobile.FollowApplication;
import com.fendaria.follow.presentation.app_compat.AppCompatWarningActivity;
import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.presentation.menu.ProductOverviewIntroActivity;
import com.fendaria.follow.presentation.menu.WhatsNewInfoActivity;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil_Factory;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The application's object graph, written by hand: the AppModule providers, singletons held once, and the screens' injectors. */
public final class AppComponent implements AndroidInjector<FollowApplication> {
    public final AppModule module = new AppModule();
    public final Provider<Application> application;
    public final Provider<Context> context;
    public final Provider<ThreadPools> threadPools;
    public final Provider<Gson> gson;
    public final Provider<DateSource> dateSource;
    public final Provider<EventRelay> eventRelay;
    public final Provider<ActivityLifecycleTracker> tracker;
    public final Provider<EncryptedRealmProvider> database;
    public final Provider<PreferenceStore2<String, KeyValuePair>> preferenceStore;
    public final Provider<PushChannels> pushChannels;
    public final Provider<ProfileRecord> profileRecord;
    public final Provider<Analytics> analytics;
    public final Provider<CacheManager> cacheManager;
    public final Provider<RegionInfo> regionInfo;
    public final Provider<SoundPlayer> soundPlayer;
    public final Provider<HttpClient> httpClient;
    public final Provider<ApiService> apiService;
    public final Provider<BulkDataRepository> bulkDataRepository;
    public final Provider<BulkDataUtil> bulkDataUtil;
    public final Provider<SessionManager> sessionManager;
    public final Provider<CacheStore> cacheStore;
    public final Provider<NetworkStatus> networkStatus;
    public final Provider<SessionLifecycle> sessionLifecycle;
    public final Provider<AccountStore> accountStore;
    public final Provider<SubscriptionHub> subscriptionHub;
    public final Provider<Navigator> navigator = DoubleCheckProvider.of(this::analyticsNavigator);
    public final Provider<ServiceType> serviceType;
    public final Provider<OnboardingState> onboardingState;
    public final Provider<BulkDataManager> bulkDataManager;
    // Set later: the alert handler in the constructor, the session store and the client by the screens' bind methods.
    public Provider<AlertHandler> alertHandler;
    public Provider<SessionStore> sessionStore;
    public Provider<ApiClient> apiClient;
    public final DispatchingAndroidInjector<Object> activityInjector;

    public AppComponent(Application app) {
        application = InstanceFactory.of(app);
        context = DoubleCheckProvider.of(() -> module.provideContext(application.get()));
        threadPools = DoubleCheckProvider.of(module::provideExecutors);
        gson = DoubleCheckProvider.of(module::provideGson);
        dateSource = DoubleCheckProvider.of(module::provideRealmConfig);
        eventRelay = DoubleCheckProvider.of(module::provideEventBus);
        tracker = DoubleCheckProvider.of(module::provideLocalStore);
        database = DoubleCheckProvider.of(() -> module.provideDatabase(context.get()));
        preferenceStore = DoubleCheckProvider.of(() -> module.provideStringCache(database.get()));
        pushChannels = DoubleCheckProvider.of(() -> module.provideUserSession(context.get()));
        profileRecord = DoubleCheckProvider.of(() -> module.provideAppInfo(context.get(), pushChannels.get()));
        analytics = DoubleCheckProvider.of(() -> module.provideSyncRepository(database.get(), threadPools.get()));
        cacheManager = DoubleCheckProvider.of(() -> module.provideCacheManager(database.get()));
        regionInfo = DoubleCheckProvider.of(() -> module.provideServiceRepository(database.get()));
        soundPlayer = DoubleCheckProvider.of(() -> module.provideSessionStore(context.get()));
        httpClient = DoubleCheckProvider.of(new ModuleContextProvider(module, context));
        apiService = DoubleCheckProvider.of(() -> module.provideApiService(httpClient.get(), gson.get(), pushChannels.get()));
        bulkDataRepository = DoubleCheckProvider.of(() -> module.provideRealmRepository(database.get(), gson.get(), dateSource.get()));
        bulkDataUtil = DoubleCheckProvider.of(BulkDataUtil_Factory.create(() -> new BulkUploadTask(String.valueOf(profileRecord.get().getUuid()), "",
                module.provideCacheAdapter(bulkDataRepository.get()), module.provideServiceRegistry(context.get(), regionInfo.get()),
                false, 0), threadPools,
                () -> new CredentialStore(regionInfo.get(), preferenceStore.get()), context, profileRecord, dateSource,
                preferenceStore, () -> module.provideCacheAdapter(bulkDataRepository.get()), analytics));
        sessionManager = DoubleCheckProvider.of(() -> new SessionManager(apiService.get(), profileRecord.get(),
                module.provideDeviceInfo(context.get(), profileRecord.get()), preferenceStore.get(), (Clock) dateSource.get(),
                module.provideBulkDataHelper(bulkDataUtil.get())));
        accountStore = DoubleCheckProvider.of(() -> new ShareServiceModule().provideAccountStore(context.get(), regionInfo.get(),
                pushChannels.get()));
        subscriptionHub = new InjectedFactory(accountStore, analytics, cacheManager, dateSource, navigator, preferenceStore,
                regionInfo, new ModuleProviderFactory(module, context));
        alertHandler = DoubleCheckProvider.of(() -> alertNotifier(this));
        serviceType = () -> (ServiceType) subscriptionHub.get();
        networkStatus = DoubleCheckProvider.of(() -> new NetworkStatus(accountStore.get(), preferenceStore.get(),
                alertHandler.get(), pushChannels.get().getChannelSet(), dateSource.get(), navigator.get()));
        cacheStore = DoubleCheckProvider.of(() -> new CacheStore(profileRecord.get(), regionInfo.get(), accountStore.get(),
                preferenceStore.get(), networkStatus.get(), navigator.get(), new CredentialStore(regionInfo.get(), preferenceStore.get())));
        onboardingState = DoubleCheckProvider.of(() -> new OnboardingState(preferenceStore.get()));
        bulkDataManager = DoubleCheckProvider.of(() -> module.provideBulkDataManager(networkStatus.get(), preferenceStore.get(),
                threadPools.get(), context.get(), bulkDataUtil.get(), navigator.get()));
        sessionLifecycle = DoubleCheckProvider.of(() -> new SessionLifecycle((Clock) dateSource.get(), serviceType.get(),
                new BooleanPreferenceStore(preferenceStore.get()), new LegalManager(regionInfo.get(),
                module.provideLegalServices(profileRecord.get()), preferenceStore.get()), onboardingState.get(), cacheStore.get(),
                dateSource.get(), bulkDataUtil.get(), preferenceStore.get(), navigator.get(), accountStore.get(),
                bulkDataManager.get(), networkStatus.get(), threadPools.get(), context.get()));
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens = new HashMap<>();
        screens.put(SplashScreenActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new SplashScreenActivity_MembersInjector(this, (SplashScreenActivity) a, null).injectMembers(i));
        screens.put(ProductOverviewIntroActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new ProductOverviewInjector(this, (ProductOverviewIntroActivity) a).inject(i));
        screens.put(WhatsNewInfoActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                ((MembersInjector5) new ActivityBinderFactory(this, null).bind(a)).inject(i));
        screens.put(DashboardActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new DashboardFactory(this, null).create(a).inject(i));
        screens.put(AppCompatWarningActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                ((Injector) new WarningPresenterFactory(this, null).create(a)).inject(i));
        screens.put(com.fendaria.follow.presentation.utils.bulkdata.BulkUploaderService.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new BulkUploaderCallFactory(this, null).create(a).inject(i));
        screens.put(com.fendaria.follow.mobile.firebase.FirebaseTokenJobService.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new TokenJobServiceFactory(this, null).create(a).inject(i));
        screens.put(InjectedWorker.class, () -> (AndroidInjector.Factory<Object>) a -> i -> new ProviderFactory(this, null).create(a).init(i));
        screens.put(com.fendaria.follow.mobile.DatabasePruningService.class, () -> (AndroidInjector.Factory<Object>) a -> i -> {
            com.fendaria.follow.mobile.DatabasePruningService s = (com.fendaria.follow.mobile.DatabasePruningService) i;
            s.taskExecutor = threadPools.get();
            s.pruningHelper = eventRelay.get();
            s.database = module.provideRealmStore(database.get(), dateSource.get());
            s.appSettings = new AppSettings();
        });
        bindMenuScreens(this, screens);
        bindDashboardScreens(this, screens);
        bindPushScreens(this, screens);
        bindSettingsScreens(this, screens);
        bindDetailScreens(this, screens);
        bindInvitationScreens(this, screens);
        bindOnboardingScreens(this, screens);
        activityInjector = ComponentInjection.createRegistry(screens, Collections.emptyMap());
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    @Override
    public void inject(FollowApplication app) {
        DaggerApplication_MembersInjector.injectAndroidInjector(app, activityInjector);
        app.activityInjector = activityInjector;
        app.handler = analytics.get();
        app.componentRegistry = cacheManager.get();
        app.repository = tracker.get();
        app.preferences = sessionLifecycle.get();
        app.settings = dateSource.get();
        app.bulkDataUtil = bulkDataUtil.get();
        app.store = cacheStore.get();
        app.module = accountStore.get();
    }

    // The screens' injectors reach the graph through these accessors.
    public static DispatchingAndroidInjector<Object> provideAndroidInjector(AppComponent c) { return c.activityInjector; }
    public static DispatchingAndroidInjector<Object> getActivityView(AppComponent c) { return c.activityInjector; }
    public static DispatchingAndroidInjector<Object> getFieldContext(AppComponent c) { return c.activityInjector; }
    public static DispatchingAndroidInjector<Object> provideInjector(AppComponent c) { return c.activityInjector; }
    public static DispatchingAndroidInjector<Object> provideHelper(AppComponent c) { return c.activityInjector; }
    public static BulkDataUtil provideBulkData(AppComponent c) { return c.bulkDataUtil.get(); }
    public static BulkDataUtil getConstantSource(AppComponent c) { return c.bulkDataUtil.get(); }
    public static BulkDataUtil getAppState(AppComponent c) { return c.bulkDataUtil.get(); }
    public static BulkDataUtil provideBulkDataUtil(AppComponent c) { return c.bulkDataUtil.get(); }
    public static BulkDataUtil provideDisplayName(AppComponent c) { return c.bulkDataUtil.get(); }
    public static Provider<DateSource> provideDateSource(AppComponent c) { return c.dateSource; }
    public static Provider<DateSource> getDateSource(AppComponent c) { return c.dateSource; }
    public static Provider<DateSource> getAccountStore(AppComponent c) { return c.dateSource; }
    public static Provider<DateSource> provideAccountStore(AppComponent c) { return c.dateSource; }
    public static Provider<CacheStore> provideLoginRepository(AppComponent c) { return c.cacheStore; }
    public static Provider<CacheStore> getLoginRepository(AppComponent c) { return c.cacheStore; }
    public static Provider<CacheStore> getCacheStore(AppComponent c) { return c.cacheStore; }
    public static Provider<CacheStore> provideCacheStore(AppComponent c) { return c.cacheStore; }
    public static Provider<ThreadPools> provideThreadPools(AppComponent c) { return c.threadPools; }
    public static Provider<ThreadPools> getThreadPools(AppComponent c) { return c.threadPools; }
    public static Provider<Analytics> provideAnalytics(AppComponent c) { return c.analytics; }
    public static Provider<Analytics> getAnalytics(AppComponent c) { return c.analytics; }
    public static Provider<NetworkStatus> providePageSyncRepository(AppComponent c) { return c.networkStatus; }
    public static Provider<NetworkStatus> getPageSyncRepository(AppComponent c) { return c.networkStatus; }
    public static Provider<NetworkStatus> getNetworkStatus(AppComponent c) { return c.networkStatus; }
    public static Provider<NetworkStatus> provideSharerRepository(AppComponent c) { return c.networkStatus; }
    public static Provider<NetworkStatus> provideNetworkStatus(AppComponent c) { return c.networkStatus; }
    public static SessionLifecycle provideNavigator(AppComponent c) { return c.sessionLifecycle.get(); }
    public static SessionLifecycle getIntSource(AppComponent c) { return c.sessionLifecycle.get(); }
    public static SessionLifecycle getPreferenceSource(AppComponent c) { return c.sessionLifecycle.get(); }
    public static SessionLifecycle provideAppState(AppComponent c) { return c.sessionLifecycle.get(); }
    public static SessionLifecycle provideStartup(AppComponent c) { return c.sessionLifecycle.get(); }
    public static Provider<SessionManager> provideSessionManager(AppComponent c) { return c.sessionManager; }
    public static Provider<SessionManager> getSessionManager(AppComponent c) { return c.sessionManager; }
    public static Provider<Gson> provideGson(AppComponent c) { return c.gson; }
    public static Provider<Gson> getGson(AppComponent c) { return c.gson; }
    public static Provider<ProfileRecord> provideProfileRecord(AppComponent c) { return c.profileRecord; }
    public static Provider<ProfileRecord> getProfileRecord(AppComponent c) { return c.profileRecord; }
    public static Provider<PreferenceStore2<String, KeyValuePair>> providePreferenceStore(AppComponent c) { return c.preferenceStore; }
    public static Provider<PreferenceStore2<String, KeyValuePair>> getPreferenceStore(AppComponent c) { return c.preferenceStore; }
    public static Provider<PreferenceStore2<String, KeyValuePair>> getKeyValueStore(AppComponent c) { return c.preferenceStore; }
    public static Provider<PreferenceStore2<String, KeyValuePair>> provideKeyValueStore(AppComponent c) { return c.preferenceStore; }
    public static Provider<EventRelay> provideEventRelay(AppComponent c) { return c.eventRelay; }
    public static Provider<EventRelay> getEventRelay(AppComponent c) { return c.eventRelay; }
    public static Provider<EventRelay> getNetworkHelper(AppComponent c) { return c.eventRelay; }
    public static Provider<EventRelay> provideNetworkHelper(AppComponent c) { return c.eventRelay; }
    public static Provider<Context> provideContextProvider(AppComponent c) { return c.context; }
    public static Provider<Context> provideContext(AppComponent c) { return c.context; }
    public static Provider<Context> getContext(AppComponent c) { return c.context; }
    public static Provider<SoundPlayer> provideSoundPlayer(AppComponent c) { return c.soundPlayer; }
    public static Provider<RegionInfo> provideRegionInfo(AppComponent c) { return c.regionInfo; }
    public static BooleanPreferenceStore provideIntroState(AppComponent c) { return new BooleanPreferenceStore(c.preferenceStore.get()); }
    public static BooleanPreferenceStore getSettings(AppComponent c) { return new BooleanPreferenceStore(c.preferenceStore.get()); }
    public static BooleanPreferenceStore getPreferences(AppComponent c) { return new BooleanPreferenceStore(c.preferenceStore.get()); }
    public static NotificationGate getPresenter(AppComponent c) { return new NotificationGate(c.preferenceStore.get(), c.context.get()); }
    public static ThreadPools getNavigator(AppComponent c) { return c.threadPools.get(); }
    public static DateSource provideTimeSource(AppComponent c) { return c.dateSource.get(); }
    public static BulkDataUtil provideAppSettingsDependency(AppComponent c) { return c.bulkDataUtil.get(); }
    public static SubscriptionHub provideRandomSource(AppComponent c) { return c.subscriptionHub.get(); }
    public static SubscriptionHub provideSessionSource(AppComponent c) { return c.subscriptionHub.get(); }
    public static Provider<SessionStore> provideSessionStore(AppComponent c) { return c.sessionStore; }
    public static Provider<ApiClient> provideApiClient(AppComponent c) { return c.apiClient; }

    // The menu screens: about, help, contact, web pages, help pages. About and the web page screen have no injector class.
    static void bindMenuScreens(AppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
        screens.put(com.fendaria.follow.presentation.menu.HelpActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new HelpActivityInjector(c, (com.fendaria.follow.presentation.menu.HelpActivity) a).inject(i));
        screens.put(com.fendaria.follow.presentation.menu.ContactActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new ContactActivityInjector(c, (com.fendaria.follow.presentation.menu.ContactActivity) a).inject(i));
        screens.put(com.fendaria.follow.presentation.dashboard.HelpInfoActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new HelpInfoActivityInjector(c, (com.fendaria.follow.presentation.dashboard.HelpInfoActivity) a).injectMembers(i));
        screens.put(com.fendaria.follow.presentation.menu.AboutActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i -> {
            injectTracked(c, (TrackedActivity) i);
            ((com.fendaria.follow.presentation.menu.AboutActivity) i).regionInfo = c.regionInfo.get();
        });
        screens.put(com.fendaria.follow.presentation.menu.WebViewActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                injectTracked(c, (TrackedActivity) i));
    }

    static void injectTracked(AppComponent c, TrackedActivity a) {
        ComponentInjection.attachRegistry(a, c.activityInjector);
        a.bulkDataUtil = c.bulkDataUtil.get();
        a.timeSource = c.dateSource.get();
        a.sessionManager = c.cacheStore.get();
        a.navigator = c.threadPools.get();
        a.preferences = c.analytics.get();
        a.sharerRepository = c.networkStatus.get();
        a.appState = c.sessionLifecycle.get();
        a.sharingState = c.sessionManager.get();
        a.gson = c.gson.get();
        a.appInfo = c.profileRecord.get();
        a.resourceMap = c.preferenceStore.get();
        a.observerHub = c.eventRelay.get();
    }

    public static DispatchingAndroidInjector<Object> context(AppComponent c) { return c.activityInjector; }
    public static DispatchingAndroidInjector<Object> getInjector(AppComponent c) { return c.activityInjector; }
    public static DispatchingAndroidInjector<Object> getActivityHelper(AppComponent c) { return c.activityInjector; }
    public static BulkDataUtil resources(AppComponent c) { return c.bulkDataUtil.get(); }
    public static BulkDataUtil getBulkDataUtil(AppComponent c) { return c.bulkDataUtil.get(); }
    public static Provider<DateSource> accountStore(AppComponent c) { return c.dateSource; }
    public static Provider<CacheStore> cacheStore(AppComponent c) { return c.cacheStore; }
    public static Provider<ThreadPools> threadPools(AppComponent c) { return c.threadPools; }
    public static Provider<Analytics> analytics(AppComponent c) { return c.analytics; }
    public static Provider<NetworkStatus> networkStatus(AppComponent c) { return c.networkStatus; }
    public static SessionLifecycle timeSource(AppComponent c) { return c.sessionLifecycle.get(); }
    public static SessionLifecycle getTimeSource(AppComponent c) { return c.sessionLifecycle.get(); }
    public static Provider<SessionManager> sessionManager(AppComponent c) { return c.sessionManager; }
    public static Provider<Gson> gson(AppComponent c) { return c.gson; }
    public static Provider<ProfileRecord> profileRecord(AppComponent c) { return c.profileRecord; }
    public static Provider<PreferenceStore2<String, KeyValuePair>> keyValueStore(AppComponent c) { return c.preferenceStore; }
    public static Provider<EventRelay> networkHelper(AppComponent c) { return c.eventRelay; }
    public static BooleanPreferenceStore analyticsInstance(AppComponent c) { return new BooleanPreferenceStore(c.preferenceStore.get()); }
    public static Provider<RegionInfo> regionInfo(AppComponent c) { return c.regionInfo; }

    // Push alerts, the full-screen alert and the quick glance: their screens and services, the alerts' notifier.
    static void bindPushScreens(AppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
        screens.put(com.fendaria.follow.presentation.NotificationDialogActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new NotificationDialogInjector(c, (com.fendaria.follow.presentation.NotificationDialogActivity) a).inject(i));
        screens.put(com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new IxsaLorSettingsInjector(c, (com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity) a).inject(i));
        screens.put(com.fendaria.follow.presentation.ixsalor.IxsaLorService.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new IxsaLorInitializer(c, (com.fendaria.follow.presentation.ixsalor.IxsaLorService) a).inject(i));
        screens.put(com.fendaria.follow.mobile.firebase.FirebasePushService.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new PushServiceCallbacks(c, null).create(a).inject(i));
    }

    static AlertNotifier alertNotifier(AppComponent c) {
        AlertNotifier notifier = new AlertNotifier(c.threadPools.get(), c.context.get(), c.soundPlayer.get(), c.analytics.get(),
                c.tracker.get(), c.gson.get());
        notifier.settings = c.sessionManager.get();
        notifier.legalState = new LegalManager(c.regionInfo.get(), c.module.provideLegalServices(c.profileRecord.get()),
                c.preferenceStore.get());
        notifier.session = new BooleanPreferenceStore(c.preferenceStore.get());
        return notifier;
    }

    public static DispatchingAndroidInjector<Object> getAndroidInjector(AppComponent c) { return c.activityInjector; }
    public static BulkDataUtil getSharerId(AppComponent c) { return c.bulkDataUtil.get(); }
    public static SessionLifecycle getSharingState(AppComponent c) { return c.sessionLifecycle.get(); }
    public static SubscriptionHub getScreenTitle(AppComponent c) { return c.subscriptionHub.get(); }
    public static Provider<Context> contextProvider(AppComponent c) { return c.context; }
    public static Provider<PreferenceStore2<String, KeyValuePair>> preferenceStoreProvider(AppComponent c) { return c.preferenceStore; }
    public static BulkDataUtil bulkDataUtil(AppComponent c) { return c.bulkDataUtil.get(); }
    public static Provider<AccountStore> accountStoreProvider(AppComponent c) { return c.accountStore; }
    public static Provider<Analytics> analyticsProvider(AppComponent c) { return c.analytics; }
    public static Provider<CacheManager> cacheManagerProvider(AppComponent c) { return c.cacheManager; }
    public static Provider<DateSource> dateSourceProvider(AppComponent c) { return c.dateSource; }
    public static Navigator syncDependency(AppComponent c) { return c.navigator.get(); }
    public static Provider<RegionInfo> regionInfoProvider(AppComponent c) { return c.regionInfo; }
    public static ContextHelper repositoryStorage(AppComponent c) { return c.module.provideContextHelper(c.context.get()); }
    public static Navigator handlerProvider(AppComponent c) { return c.navigator.get(); }
    public static ContextHelper storageFor(AppComponent c) { return c.module.provideContextHelper(c.context.get()); }

    // The dashboard's fragment and the notifications-off screen; the view models see the sharers hub as their store.
    static void bindDashboardScreens(AppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
        if (c.sessionStore == null) {
            c.sessionStore = () -> c.subscriptionHub.get();
        }
        screens.put(com.fendaria.follow.presentation.dashboard.DashboardFragment.class, () -> (AndroidInjector.Factory<Object>) a -> i -> {
            com.fendaria.follow.presentation.dashboard.DashboardFragment f = (com.fendaria.follow.presentation.dashboard.DashboardFragment) i;
            IxsaLorController quickGlance = new IxsaLorController(c.context.get(), c.preferenceStore.get(), c.bulkDataUtil.get(),
                    c.subscriptionHub.get());
            f.injector = c.activityInjector;
            f.settings = new SharerViewModelFactory(c.apiClient.get(),
                    (SensorSyncRepository) c.subscriptionHub.get(), c.sessionStore.get(), c.dateSource.get(), c.threadPools.get(),
                    c.bulkDataUtil.get(), c.navigator.get(), quickGlance);
            f.navigator = c.threadPools.get();
            f.analytics = c.networkStatus.get();
            f.recordCache = c.preferenceStore.get();
            f.glucoseSource = c.navigator.get();
            f.bulkDataUtil = c.bulkDataUtil.get();
            f.quickGlanceController = quickGlance;
        });
        screens.put(com.fendaria.follow.presentation.dashboard.NotificationsOffActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new NotificationsOffActivityInjector(c, (com.fendaria.follow.presentation.dashboard.NotificationsOffActivity) a)
                        .injectMembers(i));
    }

    // The notifications-off screen's injector reaches the graph through these.
    public static DispatchingAndroidInjector<Object> activityFields(AppComponent c) { return c.activityInjector; }
    public static Provider<DateSource> timeSourceProvider(AppComponent c) { return c.dateSource; }
    public static Provider<CacheStore> loginRepositoryProvider(AppComponent c) { return c.cacheStore; }
    public static Provider<ThreadPools> threadPoolsProvider(AppComponent c) { return c.threadPools; }
    public static Provider<NetworkStatus> networkStatusProvider(AppComponent c) { return c.networkStatus; }
    public static SessionLifecycle appState(AppComponent c) { return c.sessionLifecycle.get(); }
    public static Provider<SessionManager> sessionManagerProvider(AppComponent c) { return c.sessionManager; }
    public static Provider<Gson> gsonProvider(AppComponent c) { return c.gson; }
    public static Provider<ProfileRecord> profileRecordProvider(AppComponent c) { return c.profileRecord; }
    public static Provider<PreferenceStore2<String, KeyValuePair>> keyValueStoreProvider(AppComponent c) { return c.preferenceStore; }
    public static Provider<EventRelay> networkHelperProvider(AppComponent c) { return c.eventRelay; }

    // The sharer settings screens.
    static void bindSettingsScreens(AppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
        screens.put(com.fendaria.follow.presentation.settings.SharerSettingsActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new SharerSettingsInjector(c, (com.fendaria.follow.presentation.settings.SharerSettingsActivity) a).injectMembers(i));
        screens.put(com.fendaria.follow.presentation.settings.SharerSettingsFragment.class, () -> (AndroidInjector.Factory<Object>) a -> i -> {
            ((com.fendaria.follow.presentation.settings.SharerSettingsFragment) i).viewModelFactory = provideSharerViewModelFactory(c);
            ((com.fendaria.follow.presentation.settings.SharerSettingsFragment) i).threadPools = c.threadPools.get();
        });
        screens.put(com.fendaria.follow.presentation.settings.SharerProfileEditActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new ProfileEditRecordFactory(c, null).forActivity(a).injectMembers(i));
        screens.put(com.fendaria.follow.presentation.settings.RemoveSharerImageActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new RemoveSharerImageInjector(c, (com.fendaria.follow.presentation.settings.RemoveSharerImageActivity) a).inject(i));
        screens.put(com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new UrgentLowSettingsBinderFactory(c, null).bind(a).inject(i));
        screens.put(com.fendaria.follow.presentation.settings.LowNotificationSettingActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new SettingsActivityInjector(c, (com.fendaria.follow.presentation.settings.LowNotificationSettingActivity) a).inject(i));
        screens.put(com.fendaria.follow.presentation.settings.HighNotificationSettingActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new HighNotificationSettingFactory(c, null).create(a).inject(i));
        screens.put(com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i -> {
            injectTracked(c, (TrackedActivity) i);
            ((com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity) i).viewModel = provideSharerViewModelFactory(c);
        });
        screens.put(com.fendaria.follow.presentation.settings.GraphHeightSettingActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new SettingsBinderFactory(c, null).createBinder(a).inject(i));
    }

    public static SharerViewModelFactory provideSharerViewModelFactory(AppComponent c) {
        SensorSyncRepository sharers = (SensorSyncRepository) c.subscriptionHub.get();
        return new SharerViewModelFactory(c.apiClient == null ? null : c.apiClient.get(), sharers, sharers, c.dateSource.get(),
                c.threadPools.get(), c.bulkDataUtil.get(), c.navigator == null ? null : c.navigator.get(),
                new IxsaLorController(c.context.get(), c.preferenceStore.get(), c.bulkDataUtil.get(), sharers));
    }

    // The sharer detail screen and its portrait and landscape fragments.
    static void bindDetailScreens(AppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
        if (c.apiClient == null) {
            c.apiClient = DoubleCheckProvider.of(() -> new ApiClient(c.accountStore.get(), c.preferenceStore.get(), c.navigator.get()));
        }
        screens.put(com.fendaria.follow.presentation.detail.SharerDetailActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new SharerDetailActivityInjectorFactory(c, null).createPresenter(a).inject(i));
        screens.put(SharerDetailFragment.class, () -> (AndroidInjector.Factory<Object>) a -> i -> new SharerDetailFragmentInjectorFactory(c, null).map(a).inject(i));
        screens.put(SharerDetailLandscapeFragment.class, () -> (AndroidInjector.Factory<Object>) a -> i -> new SharerDetailFragmentInjector(c, a).inject(i));
    }

    // The invitation screen and its recommended-settings fragment.
    static void bindInvitationScreens(AppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
        screens.put(com.fendaria.follow.presentation.invitations.InvitationActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i -> {
            injectTracked(c, (TrackedActivity) i);
            ((BaseActivity) i).navigator2 = new BooleanPreferenceStore(c.preferenceStore.get());
        });
        screens.put(com.fendaria.follow.presentation.invitations.InvitationFragment.class, () -> (AndroidInjector.Factory<Object>) a -> i -> {
            com.fendaria.follow.presentation.invitations.InvitationFragment f = (com.fendaria.follow.presentation.invitations.InvitationFragment) i;
            f.injector = c.activityInjector;
            f.appState = c.sessionManager.get();
            f.progressTracker = c.apiClient.get();
            f.featureFlags = provideSharerViewModelFactory(c);
        });
        screens.put(InvitationSettingsFragment.class, () -> (AndroidInjector.Factory<Object>) a -> i -> new InvitationSettingsInjectorFactory(c, null).create(a).inject(i));
    }

    static LegalManager provideLegalManager(AppComponent c) {
        return new LegalManager(c.regionInfo.get(), c.module.provideLegalServices(c.profileRecord.get()), c.preferenceStore.get());
    }

    static void bindOnboardingScreens(AppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
        if (c.apiClient == null) {
            c.apiClient = DoubleCheckProvider.of(() -> new ApiClient(c.accountStore.get(), c.preferenceStore.get(), c.navigator.get()));
        }
        screens.put(com.fendaria.follow.presentation.countryPicker.CountryPickerActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i -> {
            com.fendaria.follow.presentation.countryPicker.CountryPickerActivity s = (com.fendaria.follow.presentation.countryPicker.CountryPickerActivity) i;
            injectTracked(c, s);
            s.navigator2 = new BooleanPreferenceStore(c.preferenceStore.get());
            s.countryViewModel = provideLegalManager(c);
            s.navigator3 = c.module.provideConnectivity(c.context.get());
        });
        screens.put(com.fendaria.follow.presentation.legal.LegalAgreementsActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i -> {
            injectTracked(c, (TrackedActivity) i);
            ((com.fendaria.follow.presentation.legal.LegalAgreementsActivity) i).presenter = (LegalManager) new LegalViewModelFactory(
                    c.regionInfo, new LegalServicesFactory(c.module, c.profileRecord), c.preferenceStore).get();
        });
        screens.put(com.fendaria.follow.presentation.menu.ProductOverviewActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                ((Injector) new ProductOverviewFactory(c, null).create(a)).inject(i));
        screens.put(com.fendaria.follow.presentation.menu.NotificationPermissionActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                ((FieldInjector) new ActivityPresenterFactory(c, null).createPresenter(a)).injectMembers(i));
        screens.put(com.fendaria.follow.presentation.legal.LegalTimeoutActivity.class, () -> (AndroidInjector.Factory<Object>) a -> i ->
                new LegalTimeoutFactory(c, null).create(a).inject(i));
    }

    public static Provider<ThreadPools> appExecutorsProvider(AppComponent c) { return c.threadPools; }

    /** The navigator hands the app's events and the service's failures to the analytics logger the module provides. */
    private Navigator analyticsNavigator() {
        return new Navigator(module.provideSyncManager(context.get(), bulkDataUtil.get()));
    }
}
