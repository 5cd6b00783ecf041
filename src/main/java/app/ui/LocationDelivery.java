/*
 * Runnable that hands the stored Location to the stored LocationConsumer when run.
 */
package app.ui;

import android.location.Location;

public class LocationDelivery implements Runnable {
   public final LocationConsumer consumer;
   public final Location location;

   public LocationDelivery(final LocationConsumer consumer, final Location location) {
      this.consumer = consumer;
      this.location = location;
   }

   private Object dispatch(int selector, Object... args) {
      Object result = null;
      // The selector is reduced modulo 0x119c49ba XOR Constants.next(). Only remainder 3141 calls
      // consumer.accept(location); any other remainder does nothing and returns null.
      switch (selector % (0x119c49ba ^ Constants.next())) {
         case 3141:
            this.consumer.accept(this.location);
            break;
         default:
            result = null;
      }

      return result;
   }

   @Override
   public void run() {
      this.dispatch(188944);
   }

   public Object call(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
