// Stands in for Realm (io.realm.DynamicRealm, minified to "i"): what a migration is handed.
package io.realm;

public class i {
    final w realm;

    i(w realm) {
        this.realm = realm;
    }

    /** getSchema(). */
    public K m() {
        return new K(realm.store);
    }
}
