package app.ui;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;

public final class BitmapCompat {
    public static int getAllocationByteCount(@NonNull Bitmap bitmap) {
        int sdk = Build.VERSION.SDK_INT;
        return bitmap.getAllocationByteCount();
    }

    public static boolean hasMipMap(@NonNull Bitmap bitmap) {
        int sdk = Build.VERSION.SDK_INT;
        return bitmap.hasMipMap();
    }

    public static void setHasMipMap(@NonNull Bitmap bitmap, boolean hasMipMap) {
        int sdk = Build.VERSION.SDK_INT;
        bitmap.setHasMipMap(hasMipMap);
    }

}
