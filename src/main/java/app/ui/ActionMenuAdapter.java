/*
 * Adapts an ActionMenuView to the MenuCallback interface. Item selections go to the view's click
 * listener, and menu mode changes go to the view's builder callback. Both public callbacks and
 * dispatch pass through route. Route reduces the key by a modulus fetched at runtime and picks a
 * case from the remainder. Keys that match no case give null.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

public class ActionMenuAdapter implements MenuCallback {
    /**
     * The listener fields are read from this view on every call, so listeners set or cleared later
     * are picked up.
     */
    public final ActionMenuView menuView;

    public ActionMenuAdapter(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    private Object route(int key, Object... args) {
        Boolean result = null;
        switch (key % (0x119c49ba ^ DispatchModulus.value())) {
            case 2567:
                {
                    _u1adc_5 builder = (_u1adc_5) args[0];
                    MenuItem item = (MenuItem) args[1];
                    MenuItemClickListener mOnMenuItemClickListener = menuView.mOnMenuItemClickListener;
                    // Short-circuits: with no listener the result is false and nothing is called.
                    result = mOnMenuItemClickListener != null && mOnMenuItemClickListener.onMenuItemClick(item);
                    break;
                }
            case 2568:
                {
                    _u1adc_5 builder = (_u1adc_5) args[0];
                    MenuCallback mMenuBuilderCallback = menuView.mMenuBuilderCallback;
                    if (mMenuBuilderCallback != null) {
                        // Returns nothing to the caller. Result stays null for this case, and
                        // onMenuModeChange discards it.
                        mMenuBuilderCallback.onMenuModeChange(builder);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean onMenuItemSelected(_u1adc_5 builder, MenuItem item) {
        // The cast unboxes the result, so a key that reaches no case makes route return null and
        // this throws NullPointerException.
        return (Boolean) route(149481, builder, item);
    }

    @Override
    public void onMenuModeChange(_u1adc_5 builder) {
        route(318001, builder);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
