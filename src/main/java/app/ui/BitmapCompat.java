/*
 * Static pass-throughs that forward allocation-size and mipmap queries, and the mipmap setting,
 * straight to the given Bitmap; the class keeps no state of its own.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapCompat {
    public static int getAllocationByteCount(@NonNull Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static boolean hasMipMap(@NonNull Bitmap bitmap) {
        return bitmap.hasMipMap();
    }

    public static void setHasMipMap(@NonNull Bitmap bitmap, boolean hasMipMap) {
        bitmap.setHasMipMap(hasMipMap);
    }

}
