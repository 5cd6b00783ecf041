/*
 * Observer that passes each changed value through a Function and sets the result on a
 * MediatorLiveData, so the mediator always carries the transformed latest value; onChanged reaches
 * this through a single keyed branch in handle.
 */
package app.ui;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;

public final class TransformObserver implements Observer3 {
   public final MediatorLiveData mediator;
   public final Function function;

   public TransformObserver(MediatorLiveData mediator, Function function) {
      this.mediator = mediator;
      this.function = function;
   }

   private Object handle(int mode, Object... args) {
      switch (mode % (0x119c49ba ^ Constants.value())) {
         case 2428: {
            Object value = args[0];
            // MediatorLiveData.setValue must run on the main thread, so onChanged is expected
            // there; the function is applied to every change, null included.
            mediator.setValue(function.apply(value));
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public void onChanged(@Nullable Object value) {
      handle(132058, value);
   }

   public Object dispatch(int mode, Object... args) {
      return handle(mode, args);
   }
}
