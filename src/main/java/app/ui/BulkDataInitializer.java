/*
 * Builds the component for an injected worker from an application component. The single switch
 * case gathers several pieces from the component: a context, a preference store, a bulk-data
 * utility, and a sensor sync repository made from seven providers. It then stores a new controller
 * built from them in the worker's component field. Both init and dispatch route through the
 * private switch. The switch picks a case by the selector's remainder against a divisor derived
 * from the runtime key.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

public final class BulkDataInitializer implements WorkerInjector {
    // Operations are selected by a key-dependent selector.
    private Object invoke(int selector, Object... args) {
        // Any remainder other than 466 falls through, and the method returns null without touching
        // its arguments.
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 466:
                // args[0] must be the worker; any other type throws ClassCastException here.
                InjectedWorker injectedWorker = (InjectedWorker) args[0];
                Context context = (Context) AppComponent.contextProvider(this.appComponent).get();
                PreferenceStore2 preferenceStore = (PreferenceStore2) AppComponent.preferenceStoreProvider(this.appComponent).get();
                BulkDataUtil bulkDataUtil = AppComponent.bulkDataUtil(this.appComponent);
                SensorSyncRepository dataSource = (SensorSyncRepository) InjectedFactory.create((AccountStore) AppComponent.accountStoreProvider(this.appComponent).get(),
                        (Analytics) AppComponent.analyticsProvider(this.appComponent).get(), (CacheManager) AppComponent.cacheManagerProvider(this.appComponent).get(),
                        (DateSource) AppComponent.dateSourceProvider(this.appComponent).get(), AppComponent.handlerProvider(this.appComponent),
                        (PreferenceStore2) AppComponent.preferenceStoreProvider(this.appComponent).get(), (RegionInfo) AppComponent.regionInfoProvider(this.appComponent).get());
                // Storage is assigned only after the factory returns, so the repository has no
                // storage while create runs.
                dataSource.storage = AppComponent.storageFor(this.appComponent);
                injectedWorker.component = new IxsaLorController(context, preferenceStore, bulkDataUtil, dataSource);
                break;
        }
        return null;
    }

    public final AppComponent appComponent;

    /**
     * The worker argument is not kept; only the component is stored, and init receives the worker
     * later.
     */
    public BulkDataInitializer(AppComponent appComponent, InjectedWorker injectedWorker) {
        this.appComponent = appComponent;
    }

    @Override
    public void init(Object obj) {
        invoke(56639, obj);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
