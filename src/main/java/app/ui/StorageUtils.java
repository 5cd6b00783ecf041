/*
 * Wraps Environment.getExternalStorageState(File) behind getStorageState, which routes through
 * dispatchState with a message id. The static initializer decodes the TAG and MEDIA_UNKNOWN
 * strings once, when the class loads.
 */
package app.ui;

import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;

public final class StorageUtils {
   public static final String TAG;
   public static final String MEDIA_UNKNOWN;

   static {
      int tagKey = 0x574ecf25 ^ 0xa8b109b9;
      int tagMask = MaskSource.get() ^ 0xf2d90983;
      int first = OffsetSource.get();
      int second = OffsetSource.get();
      TAG = StringDecoder.decode("", (short)(tagKey ^ first), (short)(tagMask ^ second));
      int stateKey = 0x7eebf574 ^ 0x116134e7 ^ 0x6f8ae226;
      MEDIA_UNKNOWN = StreamCodec.decodeString("", (short)(stateKey ^ IntSourceB.next()));
   }

   // routes the static methods by message id
   public static Object dispatchState(int msg, Object... params) {
      switch(msg % (0x119c49ba ^ Constants.seed())) {
      case 3:
         File path = (File)params[0];
         // Returns the platform media-state string for the storage volume that contains path.
         return Environment.getExternalStorageState(path);
      default:
         return null;
      }
   }

   @NonNull
   public static String getStorageState(@NonNull File path) {
      return (String)dispatchState(319757, path);
   }
}
