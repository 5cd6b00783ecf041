/*
 * Adapts a MenuItem.OnActionExpandListener so that each collapse or expand event reaches it with
 * the item replaced by the wrapper that factory returns for it. Both callbacks pass fixed seeds to
 * dispatch, which chooses a branch by remainder, and seeds matching no case return null.
 */
package app.ui;

import android.view.MenuItem;

public class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuWrapperFactory factory;
    public final MenuItem.OnActionExpandListener listener;
    private Object dispatch(int seed, Object... args) {
        switch (seed % (0x119c49ba ^ Constants.key())) {
            case 2563:
            {
                MenuItem item = (MenuItem) args[0];
                // The raw item is converted before the wrapped listener sees it, and its boolean
                // answer comes back boxed.
                return listener.onMenuItemActionCollapse(factory.getMenuItemWrapper(item));
            }
            case 2564:
            {
                MenuItem item = (MenuItem) args[0];
                return listener.onMenuItemActionExpand(factory.getMenuItemWrapper(item));
            }
        }
        return null;
    }

    public ExpandListenerWrapper(MenuWrapperFactory factory, MenuItem.OnActionExpandListener toWrap) {
        this.factory = factory;
        listener = toWrap;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // The cast unboxes the listener's answer, so this seed must land on a case that returns a
        // Boolean.
        return (Boolean) dispatch(335280, item);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return (Boolean) dispatch(175404, item);
    }

    public Object dispatchCall(int seed, Object... args) {
        return dispatch(seed, args);
    }
}
