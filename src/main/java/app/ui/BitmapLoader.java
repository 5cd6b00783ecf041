package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/** Reads a picture (a file path or a URI) scaled to a size; null when it can't be read. */
public final class BitmapLoader {
    public static final BitmapLoader INSTANCE = new BitmapLoader();

    public Bitmap load(Context context, String key, int width, int height) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        Bitmap bitmap;
        try (InputStream in = key.startsWith("/") ? new java.io.FileInputStream(key)
                : context.getContentResolver().openInputStream(Uri.parse(key))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        return bitmap == null || width <= 0 || height <= 0 ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
