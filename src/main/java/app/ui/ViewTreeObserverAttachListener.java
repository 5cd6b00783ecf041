/*
 * Removes an owner's global layout listener when the watched view detaches from its window, then
 * unregisters itself from the view. Both attach callbacks pass a fixed code into the private
 * dispatcher. Of the handled remainders, 2709 does nothing and 2710 does the cleanup.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewTreeObserverAttachListener implements View.OnAttachStateChangeListener {
    public final ObserverHolder owner;

    public ViewTreeObserverAttachListener(ObserverHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        handle(244685, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        handle(218760, view);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2709:
                {
                    View view = (View) objArr[0];
                    break;
                }
            case 2710:
                {
                    View view = (View) objArr[0];
                    ViewTreeObserver viewTreeObserver = owner.observer;
                    // A null observer means there is nothing to unregister, so only the
                    // self-removal runs.
                    if (viewTreeObserver != null) {
                        // A dead observer cannot be unregistered from, so fetch the current one
                        if (!viewTreeObserver.isAlive()) {
                            owner.observer = view.getViewTreeObserver();
                        }
                        owner.observer.removeGlobalOnLayoutListener(owner.listener);
                    }
                    // Removing itself keeps this listener from firing again on later attach
                    // changes of the same view.
                    view.removeOnAttachStateChangeListener(this);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
