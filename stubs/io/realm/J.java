// Stands in for Realm (io.realm.RealmResults, minified to "J").
package io.realm;

import java.util.List;

public class J<E> extends u<E> {
    final a.Store store;

    J(a.Store store, List<E> items) {
        super(items);
        this.store = store;
    }

    /** deleteAllFromRealm(). */
    public boolean a() {
        if (store == null) {
            throw new IllegalStateException("Objects not managed by Realm cannot be deleted");
        }
        boolean any = !items.isEmpty();
        for (E e : items) {
            store.delete(e);
        }
        items.clear();
        return any;
    }
}
