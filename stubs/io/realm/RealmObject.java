// Stands in for Realm (io.realm.RealmObject): the base of the models; knows the store that holds it.
package io.realm;

public abstract class RealmObject {
    BaseRealm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}
