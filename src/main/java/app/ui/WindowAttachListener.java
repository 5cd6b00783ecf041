/*
 * Reacts to window attach changes by refreshing the ActionBarHost on detach and doing nothing on
 * attach; dispatch routes remainders 2416 and 2482 to those two callbacks.
 */
package app.ui;

public class WindowAttachListener implements ViewAttachListener {

    public final ActionBarHost host;

    public WindowAttachListener(ActionBarHost host) {
        this.host = host;
    }

    @Override
    public void onAttachedFromWindow() {
        // no-op
    }

    @Override
    public void onDetachedFromWindow() {
        // Each detach triggers one refresh, while attaching triggers none.
        this.host.refresh();
    }

    // Routes an ordinal to the matching member.
    @Override
    public Object dispatch(int ordinal, Object... data) {
        WindowAttachListener thiz = this;

        switch (ordinal % (0x119c49ba ^ DispatchKey.value())) {
            case 2416: {
                thiz.onAttachedFromWindow();
                break;
            }

            case 2482: {
                thiz.onDetachedFromWindow();
                break;
            }
        }

        return null;
    }
}
