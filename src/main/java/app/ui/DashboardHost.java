package app.ui;

import java.util.Date;
import java.util.List;

/** The dashboard screen as its presenter drives it. */
public interface DashboardHost {
    void showDashboardData(Date date, List<? extends DashboardItem> list);

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void setEmptyVisible(boolean visible);

    void setListVisible(boolean visible);

    void showServerError();

    void showNoInternetDialog();
}
