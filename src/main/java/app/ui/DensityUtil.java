/*
 * Reads the screen density in dpi from the configuration of the Resources it is given, routed
 * through a keyed dispatch.
 */
package app.ui;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public final class DensityUtil {
   public static Object dispatch(int id, Object... args) {
      Object result;
      switch(id % (0x119c49ba ^ Constants.getKey())) {
      case 2:
         Resources resources = (Resources)args[0];
         result = resources.getConfiguration().densityDpi;
         break;
      // Any other code yields null, which the unboxing in getDensityDpi would turn into a
      // NullPointerException.
      default:
         result = null;
      }

      return result;
   }

   public static int getDensityDpi(@NonNull Resources resources) {
      return ((Integer)dispatch(4323, resources)).intValue();
   }
}
