/*
 * Gathers items in a list and copies them into an ItemSet, dropping duplicates while keeping
 * first-seen order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ItemSnapshot {
    public final List<Item> items = new ArrayList<>();

    public ItemSet snapshot() {
        return new ItemSet(new LinkedHashSet<Item>(items), null);
    }
}
