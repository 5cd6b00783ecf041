// Stands in for Realm (io.realm.Realm). In memory: one store per configuration path for the life of the
// process; transactions hold the store's write lock.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realm extends BaseRealm {
    static File directory;

    Realm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        directory = context.getFilesDir();
    }

    /** Opens the store, migrating it when the schema version grew. */
    public static Realm getInstance(RealmConfiguration configuration) {
        Store store;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.getPath(), k -> new Store());
        }
        store.open(configuration);
        return new Realm(configuration, store);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.getPath()) != null;
        }
    }

    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> where(Class<E> type) {
        check();
        String name = type.getSimpleName();
        return new RealmQuery<>(store, () -> (List<E>) store.tables.getOrDefault(name, Collections.emptyList()));
    }

    public void executeTransaction(Transaction transaction) {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** A copy of this store under the file's path. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        check();
        Store copy = new Store();
        synchronized (store) {
            copy.version = store.version;
            for (Map.Entry<String, List<Object>> e : store.tables.entrySet()) {
                copy.tables.put(e.getKey(), new CopyOnWriteArrayList<>(e.getValue()));
            }
            copy.schema.putAll(store.schema);
        }
        synchronized (STORES) {
            if (STORES.containsKey(destination.getPath())) {
                throw new IllegalArgumentException("The destination file already exists: " + destination);
            }
            STORES.put(destination.getPath(), copy);
        }
    }

    public void insert(Object object) {
        check();
        store.insert(object);
    }

    /** A stored object with the same primary key is replaced. */
    public void insertOrUpdate(Object object) {
        check();
        for (java.lang.reflect.Field key : fields(object.getClass())) {
            if (key.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                Object id = Store.read(key, object);
                for (Object stored : new ArrayList<>(store.tables.getOrDefault(object.getClass().getSimpleName(), new ArrayList<>()))) {
                    if (stored != object && java.util.Objects.equals(Store.read(key, stored), id)) {
                        store.delete(stored);
                    }
                }
            }
        }
        insert(object);
    }

    public void beginTransaction() {
        check();
        store.begin(this);
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    /** Like Realm's per-thread instance, true while this thread holds the write. */
    public boolean isInTransaction() {
        return store.lock.isHeldByCurrentThread();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** Every instance reads the one store, so there is nothing to bring up to date. */
    public void refresh() {
        check();
    }

    /** The stand-in registers no listeners. */
    public void removeAllChangeListeners() {
        check();
    }
}
