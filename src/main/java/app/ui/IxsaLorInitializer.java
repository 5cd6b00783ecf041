/*
 * A member injector that fills an IxsaLorService with a controller and a bulk data utility, taking
 * every dependency from the AppComponent it holds. The service passed to the constructor is not
 * stored; the instance to fill arrives through inject. The handled branch builds a
 * SensorSyncRepository from seven provided dependencies and sets its storage. It then combines
 * context, preferences, the bulk data utility and that repository into a new IxsaLorController
 * before assigning the service's fields.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.ixsalor.IxsaLorService;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

public final class IxsaLorInitializer implements Injector {
    public final AppComponent holder;

    public IxsaLorInitializer(AppComponent component, IxsaLorService service) {
        this.holder = component;
    }

    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 466: {
                IxsaLorService service = (IxsaLorService)args[0];
                Context context = (Context) AppComponent.contextProvider(holder).get();
                PreferenceStore2 prefs = (PreferenceStore2) AppComponent.preferenceStoreProvider(holder).get();
                BulkDataUtil bulkDataUtil = AppComponent.bulkDataUtil(holder);

                SensorSyncRepository repository = (SensorSyncRepository) InjectedFactory.create(
                    (AccountStore) AppComponent.accountStoreProvider(holder).get(),
                    (Analytics) AppComponent.analyticsProvider(holder).get(),
                    (CacheManager) AppComponent.cacheManagerProvider(holder).get(),
                    (DateSource) AppComponent.dateSourceProvider(holder).get(),
                    AppComponent.syncDependency(holder),
                    (PreferenceStore2) AppComponent.preferenceStoreProvider(holder).get(),
                    (RegionInfo) AppComponent.regionInfoProvider(holder).get()
                );
                // Storage is assigned after the factory returns and before the repository is
                // handed to the controller.
                repository.storage = AppComponent.repositoryStorage(holder);

                IxsaLorController controller = new IxsaLorController(
                    context, prefs, bulkDataUtil, repository
                );

                service.ixsaLorController = controller;
                // The utility is read from the component again here instead of reusing the local
                // taken for the controller.
                service.bulkDataUtil = AppComponent.bulkDataUtil(holder);
                break;
            }
        }
        return null;
    }

    @Override
    public void inject(Object instance) {
        dispatch(4787, instance);
    }
}
