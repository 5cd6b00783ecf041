package app.ui;

import java.util.Comparator;

/** A comparator over a two-argument function that returns the order as an Integer. */
public final class ItemOrderComparator implements Comparator<Object> {
    public final ForEachAction order;

    public ItemOrderComparator(ForEachAction order) {
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        return (Integer) order.invoke(a, b);
    }
}
