package app.ui;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class ChildLayerResetRunnable implements Runnable {
    public final SlidingPaneLayout layout;
    public final View view;

    public ChildLayerResetRunnable(SlidingPaneLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    private Object dispatch(int code, Object... arguments) {
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 3141:
                {
                    if (view.getParent() == layout) {
                        view.setLayerType(0, null);
                        layout.invalidateChildRegion(view);
                    }
                    layout.mPostedRunnables.remove(this);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(150055);
    }

    public Object invoke(int code, Object... arguments) {
        return dispatch(code, arguments);
    }
}
