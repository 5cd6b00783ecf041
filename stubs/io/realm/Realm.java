// Stands in for Realm (io.realm.Realm). In memory: one store per configuration path for the life of the
// process; transactions hold the store's write lock.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    static File directory;

    Realm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Realm.init(Context). */
    public static void b(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        directory = context.getFilesDir();
    }

    /** Realm.getInstance(RealmConfiguration): opens the store, migrating it when the schema version grew. */
    public static Realm b(RealmConfiguration configuration) {
        Store store;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.g(), k -> new Store());
        }
        store.open(configuration);
        return new Realm(configuration, store);
    }

    /** Realm.deleteRealm(RealmConfiguration). */
    public static boolean a(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.g()) != null;
        }
    }

    /** where(Class). */
    @SuppressWarnings("unchecked")
    public <E> RealmQuery<E> b(Class<E> type) {
        check();
        String name = type.getSimpleName();
        return new RealmQuery<>(store, () -> (List<E>) store.tables.getOrDefault(name, Collections.emptyList()));
    }

    public <E> RealmQuery<E> where(Class<E> type) {
        return b(type);
    }

    /** executeTransaction(Transaction). */
    public void a(Transaction transaction) {
        if (n()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            p();
        } catch (RuntimeException | Error e) {
            if (n()) {
                o();
            }
            throw e;
        }
    }

    /** writeEncryptedCopyTo(File, byte[]): a copy of this store under the file's path. */
    public void a(File destination, byte[] key) {
        check();
        Store copy = new Store();
        synchronized (store) {
            copy.version = store.version;
            for (Map.Entry<String, List<Object>> e : store.tables.entrySet()) {
                copy.tables.put(e.getKey(), new ArrayList<>(e.getValue()));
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

    /** copyToRealm / insert. */
    public <E> E c(E object) {
        check();
        store.insert(object);
        return object;
    }

    /** copyToRealmOrUpdate / insertOrUpdate: a stored object with the same primary key is replaced. */
    public <E> E d(E object) {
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
        return c(object);
    }

    public void beginTransaction() {
        check();
        store.begin(this);
    }

    /** commitTransaction(). */
    public void p() {
        store.commit();
    }

    /** cancelTransaction(). */
    public void o() {
        store.cancel();
    }

    /** isInTransaction(): like Realm's per-thread instance, true while this thread holds the write. */
    public boolean n() {
        return store.lock.isHeldByCurrentThread();
    }

    /** getConfiguration(). */
    public RealmConfiguration l() {
        return configuration;
    }

    /** refresh(): every instance reads the one store, so there is nothing to bring up to date. */
    public void q() {
        check();
    }

    /** removeAllChangeListeners(): the stand-in registers no listeners. */
    public void r() {
        check();
    }
}
