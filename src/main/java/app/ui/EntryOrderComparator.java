/*
 * Orders OrderedEntry values by position, breaking ties by index. compare and compareEntries both
 * route through dispatch; its case 809 casts two entries and calls compareEntries, and case 1
 * computes the difference.
 */
package app.ui;

import java.util.Comparator;

public final class EntryOrderComparator implements Comparator<Object> {

    public EntryOrderComparator() {
    }

    @Override // java.util.Comparator
    public int compare(Object a, Object b) {
        return ((Number) dispatch(52661, a, b)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        int value = i % (0x119c49ba ^ Config2.value());
        switch (value) {
            case 1: {
                OrderedEntry entry1 = (OrderedEntry) objArr[0];
                OrderedEntry entry2 = (OrderedEntry) objArr[1];
                // Example: positions 3 and 3 with indexes 5 and 2 give 0, then 5 - 2 = 3, so the
                // first entry sorts after the second.
                int temp = entry1.position - entry2.position;
                if (temp == 0) {
                    temp = entry1.index - entry2.index;
                }
                return Integer.valueOf(temp);
            }
            case 809: {
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                return compareEntries((OrderedEntry) obj, (OrderedEntry) obj2);
            }
            default:
                return null;
        }
    }

    public int compareEntries(OrderedEntry entry1, OrderedEntry entry2) {
        return ((Number) dispatch(311113, entry1, entry2)).intValue();
    }
}
