/*
 * A one-argument function that requests the list of supported countries. It takes a country-list
 * callback and asks the owner's settings store to read the countries for the language code from
 * the owner's credential store, with the callback receiving the answer. It then returns
 * LabelText.INSTANCE.
 */
package app.ui;

public final class SupportedCountriesRequest extends ArityFunction implements Callback2 {
   public final CacheStore owner;

   public SupportedCountriesRequest(CacheStore owner) {
      // Arity 1 matches the single-argument invoke.
      super(1);
      this.owner = owner;
   }

   public Object dispatch(int id, Object... args) {
      int code = id % (0x119c49ba ^ Constants.getKey());
      switch(code) {
      case 2040: {
         CountryListCallback callback = (CountryListCallback)args[0];
         int key = StringKey.getKey();
         // A null callback is rejected before any read is started.
         Preconditions2.requireArgument(callback, KeyTable.decodeKeyed("", (short)(~-14543 & key | ~key & ~0x38ce)));
         // The language code is read at call time, so each invocation uses the current value from
         // the credential store.
         CacheStore.settingsOf(this.owner).readSupportedCountries(CacheStore.credentialStoreOf(this.owner).getLanguageCode(), callback);
         return LabelText.INSTANCE;
      }
      default:
         // Other codes go to ArityFunction.dispatch with the reduced code.
         return super.dispatch(code, args);
      }
   }

   @Override
   public Object invoke(Object value) {
      return this.dispatch(326115, value);
   }

   public Object route(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
