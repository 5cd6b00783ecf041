/*
 * Forwards menu presenter events to the callback that the PopupHost currently holds. Closing a
 * submenu also closes its root menu. Opening a submenu records its item id on the host before
 * forwarding.
 */
package app.ui;

public class MenuCallbackAdapter implements MenuPresenterCallback {
    public final PopupHost host;

    public MenuCallbackAdapter(PopupHost menu) {
        this.host = menu;
    }

    private Object handle(int selector, Object... args) {
        Boolean result = null;
        switch (selector % (0x119c49ba ^ DispatchSeed.value())) {
            case 2443:
            {
                MenuModel menu = (MenuModel) args[0];
                boolean allMenusAreClosing = (Boolean) args[1];
                // For a submenu, the root menu is closed as well, with false passed to close. The
                // host callback is then notified either way.
                if (menu instanceof SubMenuModel) {
                    menu.getRootMenu().close( false);
                }
                MenuPresenterCallback callback = ( this).host.getCallback();
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                }
                break;
            }
            case 2593:
            {
                // A null submenu skips the host update and returns false. A non-null one must be a
                // SubMenuModel, or the cast throws.
                MenuModel subMenu = (MenuModel) args[0];
                boolean handled = false;
                if (subMenu != null) {
                    ( this).host.openedSubMenuItemId = ((SubMenuModel) subMenu).getItem().getItemId();
                    MenuPresenterCallback callback = ( this).host.getCallback();
                    if (callback != null) {
                        handled = callback.onOpenSubMenu(subMenu);
                    }
                }
                // Stays false when the host has no callback.
                result = handled;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onCloseMenu(MenuModel menuBuilder, boolean allMenusAreClosing) {
        handle( 322197, menuBuilder, allMenusAreClosing);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menuBuilder) {
        return (Boolean) handle( 162470, menuBuilder);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
