package app.ui;

import android.view.MenuItem;

public class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {
    public final MenuWrapperFactory factory;
    public final MenuItem.OnMenuItemClickListener listener;

    public MenuItemClickWrapper(MenuWrapperFactory menuWrapperFactory, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.factory = menuWrapperFactory;
        this.listener = onMenuItemClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ((Boolean) dispatchClick(387134, menuItem)).booleanValue();
    }

    private Object dispatchClick(int id, Object... args) {
        switch (id % (0x119c49ba ^ DispatchKey.get())) {
            case 2565:
                return this.listener.onMenuItemClick(this.factory.getMenuItemWrapper((MenuItem) args[0]));
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchClick(id, args);
    }
}
