package app.ui;

import androidx.annotation.Nullable;

public final class TransformObserver implements Observer3 {
   public final Mediator mediator;
   public final Function function;

   public TransformObserver(Mediator mediator, Function function) {
      this.mediator = mediator;
      this.function = function;
   }

   private Object handle(int mode, Object... args) {
      switch (mode % (0x119c49ba ^ Constants.value())) {
         case 2428: {
            Object value = args[0];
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

   @Override
   public Object dispatch(int mode, Object... args) {
      return handle(mode, args);
   }
}
