/*
 * Runnable that shows a list popup again. It does so only when the drop-down list is attached, has
 * more items than child views, and its child count is within the popup's expansion maximum. Before
 * show() it sets input method mode 2.
 */
package app.ui;

import androidx.appcompat.widget.ListPopupWindow;

public class DropDownShowTask implements Runnable {

    public final ListPopupWindow popup;

    public DropDownShowTask(final ListPopupWindow realPopup) {
        popup = realPopup;
    }

    @Override
    public void run() {
        final PopupListView list = popup.mDropDownList;
        boolean condition = list != null && InsetsHelper.isAttachedToWindow(list) && list.getCount() > list.getChildCount();
        if (condition && list.getChildCount() <= popup.mListItemExpandMaximum) {
            popup.mPopup.setInputMethodMode(2);
            popup.show();
        }
    }

}
