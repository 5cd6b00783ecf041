// Stands in for Realm (io.realm.RealmResults).
package io.realm;

import java.util.List;

public class RealmResults<E> extends OrderedRealmCollection<E> {
    final BaseRealm.Store store;

    RealmResults(BaseRealm.Store store, List<E> items) {
        super(items);
        this.store = store;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, () -> items);
    }

    public boolean deleteAllFromRealm() {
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
