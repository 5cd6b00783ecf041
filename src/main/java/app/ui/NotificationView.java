package app.ui;

import java.util.List;

/** The quick-glance settings screen as its presenter sees it: the list of sharers to pick from. */
public interface NotificationView {
    void showNotifications(List<ChartConfig> sharers, String selectedSharerId);
}
