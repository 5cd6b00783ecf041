package app.ui;

import android.content.Context;
import android.view.View;

/** Grows a small view's touch area once its parent is laid out. */
public final class TouchAreaRunnable implements Runnable {
    public final Context context;
    public final View view;
    public final View parent;

    public TouchAreaRunnable(Context context, View view, View parent) {
        this.context = context;
        this.view = view;
        this.parent = parent;
    }

    @Override
    public void run() {
        TouchDelegateUtil.expandTouchArea(context, view, parent);
    }
}
