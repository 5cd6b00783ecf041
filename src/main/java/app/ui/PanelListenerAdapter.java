/*
 * A SlidingPaneLayout.PanelSlideListener whose callbacks all pass their arguments to
 * dispatchPrivate, where every case, default included, breaks and returns null. Subclasses can
 * override just the callbacks they need.
 */
package app.ui;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * Panel listener whose callbacks do nothing.
 */
public class PanelListenerAdapter implements SlidingPaneLayout.PanelSlideListener {

    /**
     * Whatever case the remainder reaches, the switch only breaks, so the arguments are never
     * read.
     */
    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.seed())) {
            case 2599:
            case 2600:
            case 2601:
            default:
                break;
        }
        return null;
    }

    @Override
    public void onPanelClosed(View view) {
        dispatchPrivate(330995, view);
    }

    @Override
    public void onPanelOpened(View view) {
        dispatchPrivate(179761, view);
    }

    @Override
    public void onPanelSlide(View view, float f) {
        // The slide offset is boxed to Float only so it can travel in the varargs array.
        dispatchPrivate(41490, view, Float.valueOf(f));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
