/*
 * Click listener that forwards each click, through a keyed dispatcher, to a static bridge on
 * SharerCardViewHolder together with the holder it was built with.
 */
package app.ui;

import android.view.View;

public final class OnClickHandler implements View.OnClickListener {
    public final SharerCardViewHolder presenter;

    public OnClickHandler(SharerCardViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(28368, view);
    }

    // Runs the member selected by the key modulo the dispatch divisor.
    private Object dispatch(int key, Object... args) {
        switch (key % (0x119c49ba ^ DispatchKey.value())) {
            case 2442: {
                View it = (View) args[0];
                // The static bridge receives both the holder and the clicked view, so the holder
                // needs no reference to the view.
                SharerCardViewHolder.onOverflowClickBridge(this.presenter, it);
                return null;
            }
            default:
                // Unmatched keys do nothing and return null.
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }
}
