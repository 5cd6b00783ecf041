// Stands in for Realm (io.realm.RealmList) under its real name; the shrunk code uses both this and "B".
package io.realm;

public class RealmList<E> extends B<E> {
    @SafeVarargs
    public RealmList(E... items) {
        super(items);
    }
}
