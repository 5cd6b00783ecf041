package app.ui;

import com.fendaria.follow.region1.mgdl.R;

/** The colours a dashboard card style sets: header background, value, units, menu, name, time ago (no data / data) and trend. */
public final class CardStyleable {
    public static final int[] attrs = R.styleable.DashboardCard;
    public static final int headerBackground = R.styleable.DashboardCard_dashboardCard0Header;
}
