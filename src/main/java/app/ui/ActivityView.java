package app.ui;

import com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity;

import java.util.List;

/** The quick-glance settings screen's view: shows the followed sharers with the chosen one selected. */
public final class ActivityView implements NotificationView {
    public final IxsaLorSettingsActivity activity;

    public ActivityView(IxsaLorSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNotifications(List<ChartConfig> sharers, String selectedSharerId) {
        IxsaLorSettingsActivity.setSelectedSharer(activity, selectedSharerId);
        IxsaLorSettingsActivity.adapterOf(activity).setSharers(sharers, selectedSharerId);
    }
}
