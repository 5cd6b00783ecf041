package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import java.util.List;

/** Stops following a card's sharer once the user confirms. */
public final class StopFollowingListener implements DialogInterface.OnClickListener {
    public final SharerCardViewHolder holder;
    public final ChartConfig config;
    public final PreferenceStore2 preferences;
    public final BulkDataUtil util;
    public final IxsaLorController controller;
    public final List list;

    public StopFollowingListener(SharerCardViewHolder holder, ChartConfig config, PreferenceStore2 preferences, BulkDataUtil util,
            IxsaLorController controller, List list) {
        this.holder = holder;
        this.config = config;
        this.preferences = preferences;
        this.util = util;
        this.controller = controller;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharerCardViewHolder.onStopFollowingConfirmedBridge(holder, config, preferences, util, controller, list, dialog, which);
    }
}
