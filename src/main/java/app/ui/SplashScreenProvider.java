/*
 * Supplies ProviderFactory objects for an AppComponent. get() sends a fixed key to dispatch, whose
 * single case creates a new ProviderFactory on every call from the component and a null second
 * argument.
 */
package app.ui;

import javax.inject.Provider;

public class SplashScreenProvider implements Provider {
   public final AppComponent component;

   public SplashScreenProvider(AppComponent component) {
      this.component = component;
   }

   // Routes each entry point by its key.
   private Object dispatch(int key, Object... args) {
      switch(key % (0x119c49ba ^ Constants.value())) {
      case 1146:
         return new ProviderFactory(this.component, null);
      default:
         return null;
      }
   }

   @Override
   public Object get() {
      return this.dispatch(372752);
   }

   public Object invoke(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
