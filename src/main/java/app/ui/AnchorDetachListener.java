package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public class AnchorDetachListener implements View.OnAttachStateChangeListener {

    public final MenuHost owner;

    public AnchorDetachListener(MenuHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ViewTreeObserver vto = owner.observer;
        if (vto != null) {
            if (!vto.isAlive()) {
                owner.observer = v.getViewTreeObserver();
            }
            owner.observer.removeGlobalOnLayoutListener(owner.layoutListener);
        }
        v.removeOnAttachStateChangeListener(this);
    }
}
