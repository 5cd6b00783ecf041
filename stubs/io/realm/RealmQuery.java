// Stands in for Realm (io.realm.RealmQuery) under its real name; the shrunk code uses both this and "I".
package io.realm;

import java.util.List;
import java.util.function.Supplier;

public class RealmQuery<E> extends I<E> {
    RealmQuery(a.Store store, Supplier<List<E>> source) {
        super(store, source);
    }

    public RealmQuery<E> equalTo(String field, String value) {
        a(field, value);
        return this;
    }

    public E findFirst() {
        return b();
    }

    @Override
    public RealmResults<E> a() {
        return new RealmResults<>(store, run());
    }
}
