package app.ui;

import java.util.Comparator;

/** Orders the sharers of a dashboard section by name. */
public final class SharerNameComparator implements Comparator<ChartConfig> {
    @Override
    public int compare(ChartConfig first, ChartConfig second) {
        return String.CASE_INSENSITIVE_ORDER.compare(first.getTimeRange().getName(), second.getTimeRange().getName());
    }
}
