// Stands in for Realm (io.realm.OrderedRealmCollection): a read-only list of results (a class here, an
// interface in Realm).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public abstract class OrderedRealmCollection<E> extends AbstractList<E> {
    final List<E> items;

    OrderedRealmCollection(List<E> items) {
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
