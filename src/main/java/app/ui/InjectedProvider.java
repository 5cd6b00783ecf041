/*
 * Dagger factory that supplies a SensorSyncRepository. get takes an instance from the injected
 * provider, passes it to the module's provideSettings, checks that it is not null and returns that
 * same instance.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InjectedProvider implements Factory {
   public final AppModule owner;
   public final Provider<SensorSyncRepository> provider;

   public InjectedProvider(AppModule module, Provider<SensorSyncRepository> settingsRepositoryProvider) {
      this.owner = module;
      this.provider = settingsRepositoryProvider;
   }

   private Object handle(int mode, Object... args) {
      switch (mode % (0x119c49ba ^ Constants.value())) {
         case 1146: {
            AppModule appModule = this.owner;
            // A fresh provider.get() runs on every get call, so any reuse of instances depends on
            // the provider.
            SensorSyncRepository repository = provider.get();
            appModule.provideSettings(repository);
            int seed = SeedSource.value();
            // The null check runs only after provideSettings has already received the repository;
            // its message is decoded at run time from two seed-derived shorts.
            NullChecks.checkNotNull(repository,
                    StringDecoder.decodePair("",
                    (short) ((seed | 0xffffb2b4) & (~seed | ~-19788)), (short) (SeedSource.value() ^ 0xffffe2dd)));
            return repository;
         }
         default:
            return null;
      }
   }

   @Override
   public Object get() {
      return handle(368431);
   }

   public Object dispatch(int mode, Object... args) {
      return handle(mode, args);
   }
}
