// Stands in for Realm (io.realm.OrderedRealmCollection, minified to "u"): a read-only list of results.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public abstract class u<E> extends AbstractList<E> {
    final List<E> items;

    u(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
