/*
 * Zero-argument function that yields a DetailFragment's default ViewModel factory. invoke and
 * getViewModelFactory both go through handle. One branch reads the factory from the fragment and
 * requires it to be non-null. The other calls getViewModelFactory, which re-enters handle with its
 * own key.
 */
package app.ui;

public final class ViewModelFactoryProvider extends ArityFunction implements Action {
   public final DetailFragment fragment;

   // Keys are reduced by a runtime modulus and routed to the matching branch.
   private Object handle(int mode, Object... args) {
      int key = mode % (0x119c49ba ^ Constants.value());
      // Keys that match no case reach super.dispatch already reduced.
      ViewModelFactory factory;
      switch (key) {
         case 1: {
            factory = fragment.getDefaultViewModelProviderFactory();
            int seed = Constants.value();
            short base = (short) ((seed | 0x6b5) & (~seed | ~1717));
            int seed1 = Constants.value();
            short step = (short) (~16185 & seed1 | ~seed1 & 0x3f39);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            // The carry loops below are plain integer additions.
            while (reader.hasNext()) {
               int ch = reader.next();
               CharMapper mapper = CharMapper.of(ch);
               int code = mapper.toCode(ch);
               // Keys are taken cyclically by index; with four keys, index 5 uses keys[1].
               short[] keys = KeyedDecoder.keys;
               short keyValue = keys[length % keys.length];
               // This loop adds base to itself, so sum ends at twice base; base 3 gives 6.
               int sum = base;
               int carry = base;
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               int offset = length * step;
               // mixed is sum + length * step, and the next line XORs it with keyValue before the
               // code is added to it.
               int mixed = (sum & offset) + (sum | offset);
               int shifted = ~mixed & keyValue | ~keyValue & mixed;
               while (code != 0) {
                  int partial = shifted ^ code;
                  code = (shifted & code) << 1;
                  shifted = partial;
               }
               codes[length] = mapper.fromCode(shifted);
               int increment = 1;
               while (increment != 0) {
                  int partial = length ^ increment;
                  increment = (length & increment) << 1;
                  length = partial;
               }
            }
            // Throws when the fragment returns a null factory, using the message decoded above.
            Preconditions2.requireNonNullWithMessage(factory, new String(codes, 0, length));
            break;
         }
         case 2039:
            // Returns whatever getViewModelFactory's own key produces through handle.
            factory = getViewModelFactory();
            break;
         default:
            return super.dispatch(key, args);
      }
      return factory;
   }

   public ViewModelFactoryProvider(DetailFragment fragment) {
      // Arity 0 goes to the superclass, matching the no-argument invoke.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return handle(395250);
   }

   public final ViewModelFactory getViewModelFactory() {
      return (ViewModelFactory) handle(194446);
   }

   @Override
   public Object dispatch(int mode, Object... args) {
      return handle(mode, args);
   }
}
