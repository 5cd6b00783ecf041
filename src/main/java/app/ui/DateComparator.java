/*
 * Compares two Snapshot objects against a Date fixed at construction, delegating to
 * CalloutTouchListener.compareByDistance through the code dispatcher.
 */
package app.ui;

import java.util.Comparator;
import java.util.Date;

public final class DateComparator implements Comparator {
    public final Date date;

    public DateComparator(Date date2) {
        this.date = date2;
    }

    // Runs the operation picked by the code modulo the runtime key
    private Object invoke(int i, Object... objArr) {
        if (i % (0x119c49ba ^ Constants.key()) != 809) {
            return null;
        }
        // Both arguments are cast to Snapshot, so any other type throws ClassCastException; the
        // stored date goes first.
        return CalloutTouchListener.compareByDistance(this.date, (Snapshot) objArr[0], (Snapshot) objArr[1]);
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Integer) invoke(82908, obj, obj2)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
