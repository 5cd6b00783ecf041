package app.ui;

import android.view.MenuItem;
import androidx.core.view.MenuItemCompat;

public class ActionExpandListenerAdapter implements MenuItem.OnActionExpandListener {

    public final MenuItemCompat.OnActionExpandListener listener;

    public ActionExpandListenerAdapter(final MenuItemCompat.OnActionExpandListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemActionExpand(final MenuItem item) {
        return (Boolean) handleCall(330960, item);
    }

    @Override
    public boolean onMenuItemActionCollapse(final MenuItem item) {
        return (Boolean) handleCall(369848, item);
    }

    private Object handleCall(int messageCode, Object... args) {

            switch (messageCode % (0x119c49ba ^ DispatchKey.value())) {
                case 2564: {
                    final MenuItem item = (MenuItem) args[0];
                    return Boolean.valueOf(this.listener.onMenuItemActionExpand(item));
                }

                case 2563: {
                    final MenuItem item = (MenuItem) args[0];
                    return Boolean.valueOf(this.listener.onMenuItemActionCollapse(item));
                }
            }
        return null;
    }

    public Object dispatch(int messageCode, Object... args) {
        return handleCall(messageCode, args);
    }
}
