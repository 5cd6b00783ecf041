// Stands in for Realm (io.realm.RealmResults) under its real name; the shrunk code uses both this and "J".
package io.realm;

import java.util.List;

public class RealmResults<E> extends J<E> {
    RealmResults(a.Store store, List<E> items) {
        super(store, items);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, () -> items);
    }
}
