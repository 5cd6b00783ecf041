/*
 * Four-argument function object whose calls all go through one dispatch method. One branch unboxes
 * a Boolean and null-checks two arguments; another re-enters the typed invoke and returns
 * LabelText.INSTANCE. Any other remainder falls through to the ArityFunction parent.
 */
package app.ui;

public final class MenuActionFunction extends ArityFunction implements EntryRemovedListener {
   /**
    * Shared instance. The class holds no fields, so one object can serve every caller.
    */
   public static final MenuActionFunction INSTANCE = new MenuActionFunction();

   public MenuActionFunction() {
      super(4);
   }

   private Object dispatch(int selector, Object... args) {
      LabelText result = null;
      // The remainder depends on Constants.next() as well as on the selector, so a selector alone
      // does not fix which case runs.
      int index = selector % (0x119c49ba ^ Constants.next());
      switch (index) {
         case 1: {
            ((Boolean) args[0]).booleanValue();
            Object entryKey = args[1];
            Object expectedKey = args[2];
            Object newValue = args[3];
            int seed = IntSourceB.next();
            Preconditions2.requireStateNonNull(entryKey,
                  MaskDecoder.decode("",
                  (short) ((seed | 0x15ac) & (~seed | ~5548)), (short) (IntSourceB.next() ^ 0x6f05)));
            Preconditions2.requireStateNonNull(expectedKey,
                  XorDecoder.decode("",
                  (short) (IntSourceB2.next() ^ 0xffffd3c5)));
            break;
         }
         case 2043: {
            Object boolIdVar = args[0];
            Object idLowVar = args[1];
            Object idHighVar = args[2];
            Object typeVar = args[3];
            // args[0] is unboxed here, so a null or non-Boolean first argument throws before
            // invoke runs.
            this.invoke(((Boolean) boolIdVar).booleanValue(), idLowVar, idHighVar, typeVar);
            result = LabelText.INSTANCE;
            break;
         }
         default:
            // The parent receives the remainder, not the original selector.
            return super.call(index, args);
      }

      return result;
   }

   @Override
   public Object invoke(Object idLowVar, Object cursorVar, Object sort, Object sortDeterminedByID) {
      return this.dispatch(71179, idLowVar, cursorVar, sort, sortDeterminedByID);
   }

   public final void invoke(boolean boolIdVar, Object idLowVar, Object idHighVar, Object typeVar) {
      this.dispatch(203088, boolIdVar, idLowVar, idHighVar, typeVar);
   }

   @Override
   public Object call(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
