package app.ui;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.fendaria.follow.region1.mgdl.R;

public final class SharerImageTask extends ArityFunction implements Action {
    public final Bitmap bitmap;
    public final View view;
    public final Context context;
    public final int imageResId;

    public SharerImageTask(Bitmap bitmap, View view, Context context, int i) {
        super(0);
        this.bitmap = bitmap;
        this.view = view;
        this.context = context;
        this.imageResId = i;
    }

    @Override
    public final Object invoke() {
        return dispatchCall(425497);
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    private Object dispatchCall(int i, Object... objArr) {
        int selector = i % (0x119c49ba ^ DispatchKey.get());
        switch (selector) {
            case 2039:
                Bitmap bitmap = this.bitmap;
                if (bitmap == null) {
                    ((ImageView) this.view.findViewById(R.id.sharerImage)).setImageDrawable(ContextCompat.getDrawable(this.context, this.imageResId));
                } else {
                    ((ImageView) this.view.findViewById(R.id.sharerImage)).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((ImageView) this.view.findViewById(R.id.sharerImage)).setImageBitmap(bitmap);
                    ((ImageView) this.view.findViewById(R.id.sharerImage)).getClipToOutline();
                }
                return LabelText.INSTANCE;
            default:
                return super.dispatch(selector, objArr);
        }
    }
}
