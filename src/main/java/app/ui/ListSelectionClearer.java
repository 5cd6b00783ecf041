/*
 * Runnable that clears the list selection of the ListPopupWindow given at construction. run sends
 * a fixed key to dispatch, whose matching case calls clearListSelection. Every case returns null.
 */
package app.ui;

import androidx.appcompat.widget.ListPopupWindow;

public class ListSelectionClearer implements Runnable
{
    public final ListPopupWindow window;

    @Override
    public void run() {
        dispatch(201907);
    }

    public ListSelectionClearer(ListPopupWindow listPopupWindow) {
        this.window = listPopupWindow;
    }

    public Object dispatchCall(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0x119c49ba ^ Constants.value())) {
            case 3141:
                this.window.clearListSelection();
                return null;
            default:
                return null;
        }
    }
}
