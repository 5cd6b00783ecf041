package app.ui;

import java.util.Comparator;
import java.util.Map;

/** Orders dashboard sections by their sharers' state. */
public final class EntryComparator implements Comparator<Map.Entry> {
    public final SharerStatusComparator statusComparator;

    public EntryComparator(SharerStatusComparator statusComparator) {
        this.statusComparator = statusComparator;
    }

    @Override
    public int compare(Map.Entry first, Map.Entry second) {
        return TouchDelegateUtil.compareEntries(statusComparator, first, second);
    }
}
