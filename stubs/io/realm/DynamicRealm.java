// Stands in for Realm (io.realm.DynamicRealm): what a migration is handed.
package io.realm;

public class DynamicRealm {
    final Realm realm;

    DynamicRealm(Realm realm) {
        this.realm = realm;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(realm.store);
    }
}
