package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/** Loads a sharer's picture file scaled to the card's image size and shows it, or the placeholder when it can't be read. */
public final class SharerImageLoader implements Runnable {
    public final Context context;
    public final String imagePath;
    public final int width;
    public final int height;
    public final SharerCardViewHolder holder;
    public final int placeholder;

    public SharerImageLoader(Context context, String imagePath, int width, int height, SharerCardViewHolder holder, int placeholder) {
        this.context = context;
        this.imagePath = imagePath;
        this.width = width;
        this.height = height;
        this.holder = holder;
        this.placeholder = placeholder;
    }

    @Override
    public void run() {
        Bitmap bitmap = new File(imagePath).isFile() ? BitmapFactory.decodeFile(imagePath) : null;
        Bitmap scaled = bitmap != null ? Bitmap.createScaledBitmap(bitmap, width, height, true) : null;
        ImageView image = SharerCardViewHolder.getSharerImage(holder);
        image.post(() -> new BitmapDisplayTask(scaled, holder, context, placeholder).invoke());
    }
}
