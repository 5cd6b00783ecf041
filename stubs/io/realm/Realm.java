// Stands in for Realm (io.realm.Realm) under its real name; the shrunk code uses both this and "w".
package io.realm;

import java.util.Collections;
import java.util.List;

public class Realm extends w {
    Realm(A configuration, Store store) {
        super(configuration, store);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> where(Class<E> type) {
        check();
        String name = type.getSimpleName();
        return new RealmQuery<>(store, () -> (List<E>) store.tables.getOrDefault(name, Collections.emptyList()));
    }

    @Override
    public <E> RealmQuery<E> b(Class<E> type) {
        return where(type);
    }
}
