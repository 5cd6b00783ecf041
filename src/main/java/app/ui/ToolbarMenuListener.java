/*
 * Bridges menu builder callbacks to a toolbar: item selections go to the toolbar's current click
 * listener and mode changes do nothing, both routed through one call-code dispatcher.
 */
package app.ui;

import android.view.MenuItem;

public class ToolbarMenuListener implements MenuBuilder.Callback {

    public final ToolbarHolder toolbar;

    public ToolbarMenuListener(ToolbarHolder toolbar) {
        this.toolbar = toolbar;
    }

    // Selects the handler by the remainder of the call code.
    private Object dispatchEvent(int i, Object... args) {
        switch (i % (0x119c49ba ^ Config2.value())) {
            case 2567:
                MenuBuilder menu = (MenuBuilder) args[0];
                MenuItem item = (MenuItem) args[1];
                // The listener is read from the toolbar on each selection, so one set later is
                // used; with none set the item is reported as not handled.
                MenuItemClickListener listener = toolbar.mMenuItemClickListener;
                return (listener != null)
                        ? listener.onMenuItemClick(item)
                        : false;
            case 2568:
                MenuBuilder menu1 = (MenuBuilder) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Unboxing requires the dispatcher to return a Boolean; a null result would throw here.
        return (Boolean) dispatchEvent(106271, menu, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        dispatchEvent(430347, menu);
    }

    @Override
    public Object dispatch(int i,Object... args) {
        return this.dispatchEvent(i,args);
    }
}
