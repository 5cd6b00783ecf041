/*
 * Zero-argument action that updates the activity's sharerProfileImage view. A present bitmap is
 * shown center-cropped, and the activity is flagged as having a custom image. A null bitmap
 * restores the drawable named by the activity's avatar resource id. invoke routes through dispatch
 * with a fixed key, and remainders it does not handle fall through to ArityFunction.dispatch.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;

public final class SharerProfileImageTask extends ArityFunction implements Action {
	public final Bitmap bitmap;
	public final SharerProfileEditActivity activity;
	public final SharerProfileEditActivity context;

	public SharerProfileImageTask(Bitmap bitmap, SharerProfileEditActivity activity, SharerProfileEditActivity context) {
		// 0 goes to ArityFunction, matching invoke taking no arguments.
		super(0);
		this.bitmap = bitmap;
		this.activity = activity;
		this.context = context;
	}

	@Override
	public Object invoke() {
		return this.dispatch(49570);
	}

	@Override
	public Object dispatch(int key, Object... args) {
		int index = key % (0x119c49ba ^ Constants.value());
		switch(index) {
		case 2039:
			if(this.bitmap != null) {
				// The custom-image flag is set before the view is changed.
				SharerProfileEditActivity.setHasCustomImage(this.activity, true);
				((ImageView)this.activity.findCachedView(com.fendaria.follow.region1.mgdl.R.id.sharerProfileImage)).setScaleType(ImageView.ScaleType.CENTER_CROP);
				((ImageView)this.activity.findCachedView(com.fendaria.follow.region1.mgdl.R.id.sharerProfileImage)).setImageBitmap(this.bitmap);
				((ImageView)this.activity.findCachedView(com.fendaria.follow.region1.mgdl.R.id.sharerProfileImage)).getClipToOutline();
			} else {
				ImageView imageView = (ImageView)this.activity.findCachedView(com.fendaria.follow.region1.mgdl.R.id.sharerProfileImage);
				// context serves only as the Context for loading the drawable, while activity
				// supplies the view and the resource id.
				SharerProfileEditActivity host = this.context;
				imageView.setImageDrawable(ContextCompat.getDrawable(host, SharerProfileEditActivity.getAvatarResId(this.activity)));
			}

			// Both branches return LabelText.INSTANCE as the result.
			return LabelText.INSTANCE;
		default:
			return super.dispatch(index, args);
		}
	}
}
