/*
 * A provider-style factory whose get() routes through dispatch, where one branch builds a
 * LegalManager from three injected providers: region info, the legal web services and a
 * string-keyed preference store. Each pass through that branch reads all three providers anew.
 * Whether the instances are shared therefore depends on the providers, not on this class.
 */
package app.ui;

import com.fendaria.WebAPI.legal.FendariaLegalServices;

import javax.inject.Provider;

public final class LegalViewModelFactory implements ProviderFactory3 {
    public final Provider<RegionInfo> appConfigProvider;
    public final Provider<FendariaLegalServices> legalServicesProvider;
    public final Provider<PreferenceStore2<String, KeyValuePair>> cacheProvider;

    public LegalViewModelFactory(Provider<RegionInfo> appConfigProvider, Provider<FendariaLegalServices> legalServicesProvider, Provider<PreferenceStore2<String, KeyValuePair>> cacheProvider) {
        this.appConfigProvider = appConfigProvider;
        this.legalServicesProvider = legalServicesProvider;
        this.cacheProvider = cacheProvider;
    }

    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 1146: {
                RegionInfo appConfig = appConfigProvider.get();
                FendariaLegalServices legalServices = legalServicesProvider.get();
                PreferenceStore2<String, KeyValuePair> cache = cacheProvider.get();
                // Nothing is cached here, so every matching dispatch returns a new LegalManager;
                // any other label yields null.
                return new LegalManager(appConfig, legalServices, cache);
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return dispatch(402999);
    }
}
