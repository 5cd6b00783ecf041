package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity;

/** Loads a quick-glance picker row's sharer picture and shows it, or the placeholder when there is none. */
public final class PickerImageLoader implements Runnable {
    public final Context context;
    public final String path;
    public final int width;
    public final int height;
    public final IxsaLorSettingsActivity host;
    public final SharerViewHolder holder;
    public final int placeholder;

    public PickerImageLoader(Context context, String path, int width, int height, IxsaLorSettingsActivity host,
            SharerViewHolder holder, int placeholder) {
        this.context = context;
        this.path = path;
        this.width = width;
        this.height = height;
        this.host = host;
        this.holder = holder;
        this.placeholder = placeholder;
    }

    @Override
    public void run() {
        Bitmap bitmap = AvatarLoader.instance.load(context, path, width, height);
        ImageView image = holder.getSharerImage();
        host.runOnUiThread(() -> {
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            } else {
                image.setImageDrawable(ContextCompat.getDrawable(context, placeholder));
            }
        });
    }
}
