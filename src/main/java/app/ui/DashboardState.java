package app.ui;

import java.util.Date;
import java.util.List;

/** What the dashboard shows: the time it is drawn for and its rows. */
public final class DashboardState {
    public final Date first;
    public final List<DashboardItem> second;

    public DashboardState(Date first, List<? extends DashboardItem> second) {
        this.first = first;
        this.second = (List<DashboardItem>) second;
    }

    public static DashboardState copy(DashboardState state, Date first, List<? extends DashboardItem> second, int keep) {
        return new DashboardState((keep & 1) != 0 ? state.first : first, (keep & 2) != 0 ? state.second : second);
    }

    public final Date getFirst() {
        return first;
    }

    public final List<DashboardItem> getSecond() {
        return second;
    }
}
