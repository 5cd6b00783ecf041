// Stands in for Realm (io.realm.RealmSchema, minified to "K"). Class names are the models' simple names.
package io.realm;

public class K {
    final a.Store store;

    K(a.Store store) {
        this.store = store;
    }

    /** contains(String). */
    public boolean a(String className) {
        return store.schema.containsKey(className) || store.tables.containsKey(className);
    }

    /** create(String). */
    public H b(String className) {
        if (a(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        H schema = new H(store, className);
        store.schema.put(className, schema);
        return schema;
    }

    /** get(String). */
    public H c(String className) {
        if (!a(className)) {
            return null;
        }
        return store.schema.computeIfAbsent(className, n -> new H(store, n));
    }
}
