// Stands in for Realm (io.realm.RealmMigration, minified to "C").
package io.realm;

public interface C {
    /** migrate(DynamicRealm, long oldVersion, long newVersion). */
    void a(i realm, long oldVersion, long newVersion);
}
