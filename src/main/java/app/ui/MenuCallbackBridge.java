/*
 * Relays a menu's close and submenu-open events from its presenter to the host's window callback,
 * dismissing the host's popup menus on close.
 */
package app.ui;

import android.view.Window;

/**
 * Forwards menu presenter callbacks to the host's window callback.
 */
public final class MenuCallbackBridge implements MenuPresenterCallback {
  public boolean closing;
  public final ToolbarMenuHost host;

  public MenuCallbackBridge(ToolbarMenuHost host) {
    this.host = host;
  }

  @Override
  public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    // The closing flag makes nested calls return at once while this close is still running.
    if (closing) {
      return;
    }
    closing = true;
    host.menuView.dismissPopupMenus();
    final Window.Callback cb = host.windowCallback;
    if (cb != null) {
      cb.onPanelClosed(108, menu);
    }
    closing = false;
  }

  @Override
  public boolean onOpenSubMenu(MenuBuilder subMenu) {
    final Window.Callback cb = host.windowCallback;
    if (cb != null) {
      cb.onMenuOpened(108, subMenu);
      // True only when a window callback exists and was told of the submenu.
      return true;
    }
    return false;
  }
}
