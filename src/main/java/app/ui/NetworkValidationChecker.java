/*
 * Reports whether the device's active network advertises the internet capability.
 * isNetworkValidated sends a fixed key to the private dispatch, whose case first checks the stored
 * context. It then reflectively looks up a one-argument method by names computed at runtime and
 * invokes it on the context with a computed service name. The result is cast to
 * ConnectivityManager and the active network's capabilities are inspected. A null service ends in
 * a NullPointerException, and any Throwable raised inside dispatch leaves through rethrow
 * unchanged.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NetworkValidationChecker implements Connectivity {
   /**
    * This is set once by the constructor and not checked there; it is checked at each dispatch
    * instead.
    */
   public final Context context;

   public NetworkValidationChecker(Context context) {
      this.context = context;
   }

   // Routes each entry point by its key.
   private Object dispatch(int key, Object... args) {
      try {
         switch(key % (0x119c49ba ^ Constants.value())) {
         case 1: {
            Context context = this.context;
            int seed = SeedSource.value();
            // Both constants are the same 32-bit value, so shift is seed ^ -25866 narrowed to a
            // short.
            short shift = (short)((seed | 0xffff9af6) & (~seed | ~-25866));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while(cursor.hasNext()) {
               int codePoint = cursor.next();
               CharDecoder decoder = CharDecoder.of(codePoint);
               // Each character value is lowered by shift + index, using the identity (a & b) + (a
               // | b) = a + b.
               chars[index] = decoder.encode(decoder.decode(codePoint) - ((shift & index) + (shift | index)));
               index++;
            }
            Preconditions2.requireArgument(context, new String(chars, 0, index));
            int seed2 = IntSourceF.value();
            String serviceName = ReflectiveSingletons.decode("",
                  (short)((seed2 | 0x580c) & (~seed2 | ~22540)), (short)(IntSourceF.value() ^ 0x6265));
            int seed3 = Constants.value();
            Class<?> contextClass = Class.forName(StringDecoder.decode("",
                  (short)(~31718 & seed3 | ~seed3 & 0x7be6), (short)(Constants.value() ^ 0x2612)));
            Class[] parameterTypes = new Class[1];
            int seed4 = ConstantSource.value();
            parameterTypes[0] = Class.forName(ObfuscationUtil.decode("",
                  (short)(~-21697 & seed4 | ~seed4 & ~0x54c0)));
            // One argument to match the single parameter type in parameterTypes.
            Object[] methodArgs = {serviceName};
            int seed5 = IntSourceF.value();
            int seed6 = IntSourceF.value();
            Method method = contextClass.getMethod(CryptoUtils.decode("",
                  (short)(~23185 & seed5 | ~seed5 & 0x5a91), (short)((seed6 | 0x7040) & (~seed6 | ~28736))), parameterTypes);

            // Looks up the system service reflectively.
            Object service;
            try {
               method.setAccessible(true);
               service = method.invoke(context, methodArgs);
            } catch (InvocationTargetException e) {
               // Unwraps the reflection wrapper so callers see the exception raised by the invoked
               // method itself.
               throw e.getCause();
            }

            if(service != null) {
               ConnectivityManager manager = (ConnectivityManager)service;
               // A null capabilities object, as when there is no usable active network, counts as
               // lacking internet below.
               NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
               int lacksInternet = 0;
               // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
               if(capabilities == null || !capabilities.hasCapability(12)) {
                  lacksInternet = 1;
               }
               // (l | 1) & (~l | ~1) is l ^ 1, so lacksInternet 0 yields true and 1 yields false.
               return ((lacksInternet | 1) & (~lacksInternet | ~1)) != 0;
            }

            int seed7 = IntSourceB.value();
            short shift2 = (short)((seed7 | 0x3efb) & (~seed7 | ~16123));
            int[] chars2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while(cursor2.hasNext()) {
               int codePoint = cursor2.next();
               CharDecoder decoder = CharDecoder.of(codePoint);
               int value = decoder.decode(codePoint);
               // add is shift2 ^ index2, and it is added to the character value on the next line.
               int add = shift2 ^ index2;
               chars2[index2] = decoder.encode((add & value) + (add | value));
               int increment = 1;
               while(increment != 0) {
                  int partial = index2 ^ increment;
                  increment = (index2 & increment) << 1;
                  index2 = partial;
               }
            }
            String message = new String(chars2, 0, index2);
            throw new NullPointerException(message);
         }
         default:
            return null;
         }
      } catch (Throwable thrown) {
         // Checked exceptions such as ClassNotFoundException or NoSuchMethodException pass through
         // here without being wrapped.
         throw rethrow(thrown);
      }
   }

   public boolean isNetworkValidated() {
      // Unboxing would throw NullPointerException if dispatch returned null for this key.
      return (Boolean)this.dispatch(233335);
   }

   public Object invoke(int key, Object... args) {
      return this.dispatch(key, args);
   }

   /**
    * T is erased, so the cast does nothing at runtime and the original throwable is thrown as is.
    * The RuntimeException return type lets callers write "throw rethrow(e)" as a statement.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
