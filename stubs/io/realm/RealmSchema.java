// Stands in for Realm (io.realm.RealmSchema). Class names are the models' simple names.
package io.realm;

public class RealmSchema {
    final BaseRealm.Store store;

    RealmSchema(BaseRealm.Store store) {
        this.store = store;
    }

    public boolean contains(String className) {
        return store.schema.containsKey(className) || store.tables.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        store.schema.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        if (!contains(className)) {
            return null;
        }
        return store.schema.computeIfAbsent(className, n -> new RealmObjectSchema(store, n));
    }
}
