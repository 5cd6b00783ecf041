/*
 * Iterates over a ViewGroup's children by position and supports removal. Each method routes a
 * fixed key to a switch. index holds the position of the next child, and hasNext compares it with
 * the live child count.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, Dispatchable3 {
    public final ViewGroup group;
    public int index;

    public ViewGroupIterator(ViewGroup group) {
        this.group = group;
    }

    @Override public boolean hasNext() {
        return (boolean) route(109951);
    }

    public View nextView() {
        return (View) route(315434);
    }

    @Override
    public Object next() {
        return route(412821);
    }

    @Override
    public void remove() {
        route(102421);
    }

    private Object route(int i, Object... args) {
        Object result;
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1926:
                result = index < group.getChildCount();
                break;

            case 1:
                // getChildAt returns null for an out-of-range index, which becomes an
                // IndexOutOfBoundsException here. index is still incremented.
                result = group.getChildAt(index++);
                if (result == null) {
                    throw new IndexOutOfBoundsException();
                }
                break;

            case 3038: {
                // step back to the view returned last and remove it
                int idx = index;
                // Adds ~0 bit by bit to get index − 1, using XOR for the sum and a left-shifted
                // AND for the carry until no carry is left. For example, 3 becomes 2, so remove
                // must follow a next.
                int notZero = ~0;
                while (notZero != 0) {
                    int sum = idx ^ notZero;
                    int carry = idx & notZero;
                    notZero = carry << 1;
                    idx = sum;
                }
                index = idx;
                // Removal shifts later children down one slot, so index then points at the child
                // that the next call returns.
                group.removeViewAt(index);
                result = null;
                break;
            }

            case 2326:
                result = nextView();
                break;

            default:
                result = null;
                break;
        }
        return result;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
