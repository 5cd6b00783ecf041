/*
 * Forwards a click to SharerViewHolder.onSharerClick$ with the stored owner and the clicked view.
 * The forwarding runs inside a selector dispatcher, which invoke also exposes to outside callers.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final Callback2 owner;

    public ButtonClickListener(Callback2 owner) {
        this.owner = owner;
    }

    // Routes a selector to the matching operation.
    private Object handle(int selector, Object... args) {
        // The selector is reduced modulo a value built from Constants.value(). Only remainder 2442
        // forwards the click; every other remainder does nothing and returns null.
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 2442:
                {
                    View view = (View) args[0];
                    SharerViewHolder.onSharerClick$(this.owner, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(11084, view);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
