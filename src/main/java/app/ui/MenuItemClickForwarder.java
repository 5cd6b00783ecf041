package app.ui;

import android.view.MenuItem;

public class MenuItemClickForwarder implements MenuClickListener {
    public final ToolbarMenuHost delegate;

    public MenuItemClickForwarder(ToolbarMenuHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return delegate.callback.onMenuItemSelected(0, menuItem);
    }
}
