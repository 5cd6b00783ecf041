package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;

/** Reads the sharer's picture for the profile editor, then shows it there. */
public final class ImageLoadTask extends ArityFunction implements Action {
    public final Context context;
    public final String key;
    public final int width;
    public final int height;
    public final SharerProfileEditActivity activity;

    public ImageLoadTask(Context context, String key, int width, int height, SharerProfileEditActivity activity) {
        super(0);
        this.context = context;
        this.key = key;
        this.width = width;
        this.height = height;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Bitmap bitmap = BitmapLoader.INSTANCE.load(context, key, width, height);
        activity.getTaskRunner().submitUi(new SharerProfileImageTask(bitmap, activity, activity));
        return LabelText.INSTANCE;
    }
}
