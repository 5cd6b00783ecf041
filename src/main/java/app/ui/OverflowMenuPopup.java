/*
 * Popup that shows a presenter's menu with the action-overflow style, forwards the presenter's
 * callback, and on dismissal closes the menu and detaches itself from the presenter.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public class OverflowMenuPopup extends PopupHolder {
    public OverflowMenuPopup(PopupHost presenter, Context context, MenuModel menu, View anchorView, boolean overflowOnly) {
        super(context, menu, anchorView, overflowOnly, ResourceAttrs.actionOverflowMenuStyle);
        this.presenter = presenter;
        setGravity(8388613);
        setPresenterCallback(presenter.callback);
    }

    public final PopupHost presenter;

    @Override
    public void onDismiss() {
        // The menu is closed only when the presenter still has one.
        if (PopupHost.getMenu(presenter) != null) {
            PopupHost.menuOf(presenter).close();
        }
        // presenter.popup is cleared before the base dismiss runs.
        presenter.popup = null;
        super.onDismiss();
    }
}
