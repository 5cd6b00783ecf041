// Stands in for Realm (io.realm.RealmSchema). Class names are the models' simple names.
package io.realm;

public class RealmSchema {
    final BaseRealm.Store store;

    RealmSchema(BaseRealm.Store store) {
        this.store = store;
    }

    /** contains(String). */
    public boolean a(String className) {
        return store.schema.containsKey(className) || store.tables.containsKey(className);
    }

    /** create(String). */
    public RealmObjectSchema b(String className) {
        if (a(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        store.schema.put(className, schema);
        return schema;
    }

    /** get(String). */
    public RealmObjectSchema c(String className) {
        if (!a(className)) {
            return null;
        }
        return store.schema.computeIfAbsent(className, n -> new RealmObjectSchema(store, n));
    }
}
