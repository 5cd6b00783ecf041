/*
 * An abstract observer that stores the table names it watches in mTables and leaves the reaction
 * to onInvalidated in subclasses. isRemote takes its answer from the dispatch switch, whose first
 * case returns false.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Set;

public abstract class TableInvalidationObserver {
    // Routes every call of this class through one selector-based switch.
    private Object dispatchInternal(int selector, Object... args) {
        selector = selector % (0x119c49ba ^ Constants.getValue());
        switch (selector) 
        {
            case 1:
                return false;
            default:
                return null;
        }
    }

    public final String[] mTables;

    public boolean isRemote() {
        return ((Boolean) dispatchInternal(285187));
    }

    public abstract void onInvalidated(@NonNull Set<String> tables);

    public TableInvalidationObserver(@NonNull String firstTable, String... rest) {
        // Copies rest with one spare slot and puts firstTable last, so first table a with rest b,
        // c gives b, c, a.
        mTables = Arrays.copyOf(rest, rest.length + 1);
        mTables[rest.length] = firstTable;
    }

    public TableInvalidationObserver(@NonNull String[] tables) {
        mTables = Arrays.copyOf(tables, tables.length);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
