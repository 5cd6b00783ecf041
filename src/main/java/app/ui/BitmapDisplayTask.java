package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapDisplayTask extends ArityFunction implements Action {

    /**
     * The Bitmap.
     */
    public final Bitmap bitmap;

    /**
     * The Holder.
     */
    public final SharerCardViewHolder holder;

    /**
     * The Context.
     */
    public final Context context;

    /**
     * The Drawable res.
     */
    public final int drawableRes;

    /**
     * Instantiates a new Bitmap display task.
     *
     * @param bitmap      the bitmap
     * @param holder      the holder
     * @param context     the context
     * @param drawableRes the drawable res
     */
    public BitmapDisplayTask(Bitmap bitmap, SharerCardViewHolder holder, Context context, int
            drawableRes) {
        super(0);
        this.bitmap       = bitmap;
        this.holder       = holder;
        this.context      = context;
        this.drawableRes  = drawableRes;
    } // End of constructor BitmapDisplayTask

    /**
     * Shows the bitmap, or the fallback drawable when there is no bitmap.
     *
     * @return the unit value
     */
    @Override
    public Object invoke() {

        if (bitmap == null) {
            SharerCardViewHolder.getSharerImage(holder).setImageDrawable(
                    ColorResolver.getDrawable(context, drawableRes)
            );
        } else {
            SharerCardViewHolder.getSharerImage(holder).setScaleType(ImageView.ScaleType.CENTER_CROP);
            SharerCardViewHolder.getSharerImage(holder).setImageBitmap(bitmap);
            SharerCardViewHolder.getSharerImage(holder).getClipToOutline();
        } // End of if/else

        return LabelText.INSTANCE;

    } // End of method invoke

} // End of class BitmapDisplayTask
