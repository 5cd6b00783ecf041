// Stands in for Realm (io.realm.RealmMigration).
package io.realm;

public interface RealmMigration {
    /** migrate(DynamicRealm, long oldVersion, long newVersion). */
    void a(DynamicRealm realm, long oldVersion, long newVersion);
}
