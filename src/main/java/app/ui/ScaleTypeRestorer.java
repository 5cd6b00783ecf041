/*
 * Undoes a temporary scale-type change when an animation ends by reading the ImageView's saved
 * scale type from a view tag, applying it and clearing the tag.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.widget.ImageView;

public final class ScaleTypeRestorer extends AnimatorListenerAdapter {

    public final ImageView image;

    public ScaleTypeRestorer(ImageView image) {
        this.image = image;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ImageView.ScaleType actualScaleType = (ImageView.ScaleType) image.getTag(R.id.save_scale_type);
        image.setScaleType(actualScaleType);
        image.setTag(R.id.save_scale_type, null);
        // The saved image matrix is read back and its tag cleared only for MATRIX; for other scale
        // types that tag is left as it is.
        if (actualScaleType == ImageView.ScaleType.MATRIX) {
            image.setImageMatrix((Matrix) image.getTag(R.id.save_image_matrix));
            image.setTag(R.id.save_image_matrix, null);
        }

        // The listener removes itself, so it runs once per animation and cannot reapply tags on a
        // later end.
        animation.removeListener(this);
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ RuntimeKey.value())) {
            case 2400:
                onAnimationEnd((Animator) args[0]);
                return null;
            default:
                return null;
        }
    }
}
