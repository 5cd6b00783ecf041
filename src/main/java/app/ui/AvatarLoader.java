package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Reads a sharer's picture file at the size asked for; null when there is none to read. */
public final class AvatarLoader {
    public static final AvatarLoader instance = new AvatarLoader();

    public Bitmap load(Context context, String path, int width, int height) {
        Bitmap bitmap = new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
        return bitmap != null ? Bitmap.createScaledBitmap(bitmap, width, height, true) : null;
    }
}
