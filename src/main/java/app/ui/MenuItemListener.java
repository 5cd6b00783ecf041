package app.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import java.util.List;

/** Handles a card menu's items. */
public final class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SharerCardViewHolder holder;
    public final ChartConfig config;
    public final PreferenceStore2 preferences;
    public final BulkDataUtil util;
    public final IxsaLorController controller;
    public final List list;

    public MenuItemListener(SharerCardViewHolder holder, ChartConfig config, PreferenceStore2 preferences, BulkDataUtil util,
            IxsaLorController controller, List list) {
        this.holder = holder;
        this.config = config;
        this.preferences = preferences;
        this.util = util;
        this.controller = controller;
        this.list = list;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return SharerCardViewHolder.onMenuItemClickBridge(holder, config, preferences, util, controller, list, item);
    }
}
