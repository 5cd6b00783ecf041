/*
 * Wraps a Bitmap in a BitmapDrawable for the given Resources after Kotlin null checks on both
 * arguments. toDrawable hands its arguments to dispatchStatic, which picks the branch from the
 * remainder of an integer code.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtil {
  /**
   * The branch is the remainder of dispatch modulo (0x119c49ba XOR IntSource.nextValue()). Only
   * remainder 1 builds a drawable; any other remainder returns null.
   */
  public static Object dispatchStatic(int dispatch, Object... params) {
      switch (dispatch % (0x119c49ba ^ IntSource.nextValue())) {
          case 1: {
              Bitmap bitmap = (Bitmap) params[0];
              Resources resources = (Resources) params[1];
              int bitmapSeed = SeedSource.nextValue();
              Intrinsics.checkParameterIsNotNull(bitmap,
                      StringFog.reveal("", (short) (~-17459 & bitmapSeed | ~bitmapSeed & ~0x4432)));
              int resourcesSeed = IntSourceB2.nextValue();
              int resourcesMask = IntSourceB2.nextValue();
              Intrinsics.checkParameterIsNotNull(resources,
                      OffsetDecoder.decode("", (short) (~-14591 & resourcesSeed | ~resourcesSeed & ~0x38fe),
                      (short) ((resourcesMask | 0xfffff310) & (~resourcesMask | ~-3312))));
              return new BitmapDrawable(resources, bitmap);
          }
          default: {
              return null;
          }
      }
  }

   /**
    * Casts whatever dispatchStatic returns, so the result is null when the code's remainder misses
    * the drawable branch.
    */
   public static final BitmapDrawable toDrawable(Bitmap bitmap, Resources resources) {
       return (BitmapDrawable) dispatchStatic(375928, bitmap, resources);
   }
}
