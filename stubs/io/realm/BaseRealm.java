// Stands in for Realm (io.realm.BaseRealm), the base of Realm. The real library needs Android-only native code.
// Holds the in-memory store that all instances of one configuration share, with its write lock and the
// snapshot that a cancelled transaction rolls back to.
package io.realm;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseRealm implements Closeable {
    static final Map<String, Store> STORES = new HashMap<>();

    final RealmConfiguration configuration;
    final Store store;
    boolean closed;

    BaseRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public void close() {
        if (!closed && store.lock.isHeldByCurrentThread() && store.owner == this) {
            store.cancel();
        }
        closed = true;
    }

    void check() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    /** The fields a model keeps, up to (not including) RealmObject. */
    static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    /** A field's value; a name the model has no field for reads as null. */
    static Object get(Object object, String name) {
        Field f = field(object.getClass(), name);
        try {
            return f == null ? null : f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Store {
        long version = -1;
        /** Copy-on-write tables: a query on one thread reads a whole table while another thread writes. */
        final Map<String, List<Object>> tables = new LinkedHashMap<>();
        final Map<String, RealmObjectSchema> schema = new LinkedHashMap<>();
        final ReentrantLock lock = new ReentrantLock();
        BaseRealm owner;
        private Map<String, List<Object>> savedTables;
        private Map<Object, Object[]> savedObjects;

        synchronized void open(RealmConfiguration config) {
            if (version < 0) {
                version = config.schemaVersion;
            } else if (version > config.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
                        + " is less than last set version " + version);
            } else if (version < config.schemaVersion) {
                if (config.migration == null) {
                    throw new IllegalStateException("Migration is required: schema version "
                            + version + " -> " + config.schemaVersion);
                }
                Realm realm = new Realm(config, this);
                realm.beginTransaction();
                try {
                    config.migration.migrate(new DynamicRealm(realm), version, config.schemaVersion);
                    version = config.schemaVersion;
                    realm.commitTransaction();
                } finally {
                    realm.close();
                }
            }
        }

        void begin(BaseRealm by) {
            if (lock.isHeldByCurrentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            lock.lock();
            owner = by;
            savedTables = new LinkedHashMap<>();
            savedObjects = new IdentityHashMap<>();
            for (Map.Entry<String, List<Object>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new CopyOnWriteArrayList<>(e.getValue()));
                for (Object o : e.getValue()) {
                    save(o);
                }
            }
        }

        private void save(Object o) {
            if (savedObjects.containsKey(o)) {
                return;
            }
            List<Field> fs = fields(o.getClass());
            Object[] values = new Object[fs.size() * 2];
            savedObjects.put(o, values);
            for (int n = 0; n < fs.size(); n++) {
                Object v = read(fs.get(n), o);
                values[n] = v;
                if (v instanceof RealmList) {
                    values[fs.size() + n] = new ArrayList<Object>((RealmList<?>) v);
                    for (Object e : (RealmList<?>) v) {
                        if (e instanceof RealmObject) {
                            save(e);
                        }
                    }
                }
            }
        }

        void requireTransaction() {
            if (!lock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
            }
        }

        void commit() {
            requireTransaction();
            savedTables = null;
            savedObjects = null;
            owner = null;
            lock.unlock();
        }

        @SuppressWarnings("unchecked")
        void cancel() {
            requireTransaction();
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<Object, Object[]> e : savedObjects.entrySet()) {
                List<Field> fs = fields(e.getKey().getClass());
                Object[] values = e.getValue();
                for (int n = 0; n < fs.size(); n++) {
                    write(fs.get(n), e.getKey(), values[n]);
                    if (values[fs.size() + n] != null) {
                        RealmList<Object> list = (RealmList<Object>) values[n];
                        list.clear();
                        list.addAll((List<Object>) values[fs.size() + n]);
                    }
                }
            }
            commit();
        }

        void insert(Object o) {
            requireTransaction();
            List<Object> table = tables.computeIfAbsent(o.getClass().getSimpleName(), k -> new CopyOnWriteArrayList<>());
            for (Object x : table) {
                if (x == o) {
                    return;
                }
            }
            table.add(o);
            if (o instanceof RealmObject) {
                ((RealmObject) o).store = this;
            }
            for (Field f : fields(o.getClass())) {
                Object v = read(f, o);
                if (v instanceof RealmList) {
                    ((RealmList<?>) v).store = this;
                    for (Object e : (RealmList<?>) v) {
                        if (e instanceof RealmObject) {
                            insert(e);
                        }
                    }
                }
            }
        }

        /** Deletes an object: from its table and from every list that holds it. */
        void delete(Object o) {
            requireTransaction();
            for (List<Object> table : tables.values()) {
                table.removeIf(x -> x == o);
                for (Object owner : table) {
                    for (Field f : fields(owner.getClass())) {
                        Object v = read(f, owner);
                        if (v instanceof RealmList) {
                            ((RealmList<?>) v).removeIf(x -> x == o);
                        }
                    }
                }
            }
            if (o instanceof RealmObject) {
                ((RealmObject) o).store = null;
            }
        }

        static Object read(Field f, Object o) {
            try {
                return f.get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void write(Field f, Object o, Object v) {
            try {
                f.set(o, v);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
