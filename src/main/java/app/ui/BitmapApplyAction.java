package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.fendaria.follow.presentation.settings.SharerSettingsFragment;
import com.fendaria.follow.region1.mgdl.R;

/** Shows the sharer's picture on the settings page, or the placeholder when it couldn't be read. */
public final class BitmapApplyAction extends ArityFunction implements Action {
    public final Bitmap bitmap;
    public final SharerSettingsFragment fragment;
    public final Context context;
    public final int placeholder;

    public BitmapApplyAction(Bitmap bitmap, SharerSettingsFragment fragment, Context context, int placeholder) {
        super(0);
        this.bitmap = bitmap;
        this.fragment = fragment;
        this.context = context;
        this.placeholder = placeholder;
    }

    @Override
    public Object invoke() {
        ImageView image = (ImageView) fragment.findCachedView(R.id.sharerSettingsImage);
        if (image == null) {
            return LabelText.INSTANCE;
        }
        if (bitmap != null) {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(bitmap);
        } else {
            image.setImageDrawable(ContextCompat.getDrawable(context, placeholder));
        }
        return LabelText.INSTANCE;
    }
}
