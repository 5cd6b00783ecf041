/*
 * An abstract iterator over primitive doubles whose subclasses supply nextDouble. The
 * Object-returning next and remove each forward a fixed selector to a private dispatch switch.
 * dispatch reduces the selector modulo a value mixed from Constants.value(), then returns
 * nextDouble's result, builds a message and throws UnsupportedOperationException, or returns null.
 */
package app.ui;

import java.util.Iterator;

public abstract class DoubleIterator implements Iterator, KMappedMarker {
   public abstract double nextDouble();

   @Override
   public Object next() {
      // Boxing happens inside dispatch, where the double from nextDouble is returned through an
      // Object-typed method as a Double.
      return (Object)this.dispatch(127635, new Object[0]);
   }

   @Override
   public void remove() {
      this.dispatch(331434, new Object[0]);
   }

   // routes an encoded selector to the matching implementation
   private Object dispatch(int selector, Object... args) {
      switch(selector % (0x119c49ba ^ Constants.value())) {
      case 2326:
         return this.nextDouble();
      case 3038: {
         // decodes the exception message
         int seed = IntSourceB.value();
         short key = (short)(~20916 & seed | ~seed & 0x51b4);
         int[] codePoints = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int index = 0;
         while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // The subtrahend is index XOR key, so the same character maps differently at each
            // position; for example, key 5 at index 3 gives 6.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (~index & key | ~key & index));
            int increment = 1;
            // Adds 1 to index through XOR and a shifted carry, so index ends as the count of code
            // points written and bounds the String built next.
            while (increment != 0) {
               int sum = index ^ increment;
               increment = (index & increment) << 1;
               index = sum;
            }
         }
         String message = new String(codePoints, 0, index);
         throw new UnsupportedOperationException(message);
      }
      default:
         return null;
      }
   }

   /**
    * Lets callers outside the class reach the same switch with any selector and arguments.
    */
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
