/*
 * Runs a job that takes no arguments: it loads a bitmap from url at the given width and height,
 * then hands a SharerImageTask to the fragment's repository through submitUi. The task is built
 * from the loaded bitmap, the view, the context and imageResId. Both invoke and dispatch go
 * through one private switch. Codes it does not handle are passed to the superclass dispatch in
 * their reduced form.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Loads a bitmap and submits a task that uses it with the given view.
 */
public final class BitmapLoadTask extends ArityFunction implements Action {
    public final Context context;
    public final String url;
    public final int width;
    public final int height;
    public final SharerDetailFragment fragment;
    public final View view;
    public final int imageResId;

    public BitmapLoadTask(Context context, String str, int i, int i2, SharerDetailFragment sharerDetailFragment, View view, int i3) {
        super(0);
        this.context = context;
        this.url = str;
        this.width = i;
        this.height = i2;
        this.fragment = sharerDetailFragment;
        this.view = view;
        this.imageResId = i3;
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        // The call code is reduced modulo a value mixed from Constants.value(), and that reduced
        // code picks the case for every entry point.
        int code = i % (0x119c49ba ^ Constants.value());
        switch (code) {
            case 2039:
                // The bitmap is loaded on the thread that calls invoke, before the UI task is
                // submitted.
                Bitmap load = BitmapLoader.INSTANCE.load(this.context, this.url, this.width, this.height);
                this.fragment.getRepository().submitUi(new SharerImageTask(load, this.view, this.context, this.imageResId));
                return LabelText.INSTANCE;
            default:
                return super.dispatch(code, objArr);
        }
    }


    @Override
    public Object invoke() {
        return dispatchInvoke(369324);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
