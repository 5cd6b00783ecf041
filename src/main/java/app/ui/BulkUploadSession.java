/*
 * Collects records into BulkDataPackage objects and stores finished packages as encoded
 * ServiceEntry rows in the repository. addRecords does its work under the instance lock. It first
 * takes back the newest stored package, then picks a timestamp from server time or the local
 * clock, and then resolves a session UUID through resetWait. Records go into the open package
 * until it rejects one; that package is then saved and a new one is opened with a rising sequence
 * number. bulkPackage2, sequence2, sessionId2 and the timestamps persist between calls.
 */
package app.ui;

import com.fendaria.bulk.internal.model.BulkDataPackage;
import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.database.realm.bulk.BulkDataRepository;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BulkUploadSession extends BulkUploadTask {

    public final String cacheKey;

    public long syncTimestamp;

    public UUID sessionId2;

    public int sequence2;

    public BulkDataPackage bulkPackage2;

    public long createdTime;

    public boolean timestampSet;

    public final PreferenceStore2<String, KeyValuePair> cache;

    public final RepositoryAdapter idStore;

    public final CacheAdapter store2;

    public final SharedDataLoader dataSource;

    public final boolean secureMode;

    public final String accountId;


    // Bit 8 of defaults makes secure fall back to its default value (true).
    public BulkUploadSession(final String accountUuid, final CacheAdapter store,
        final SharedDataLoader dataSource, final boolean secure,
        final RepositoryAdapter idStore,
        final PreferenceStore2<String, KeyValuePair> cache, final int defaults) {
        super(accountUuid, null, store, dataSource, secure || (defaults & 8) != 0, 2);

        this.accountId = accountUuid;
        this.store2 = store;
        this.dataSource = dataSource;
        this.secureMode = secure || (defaults & 8) != 0;
        this.idStore = idStore;
        this.cache = cache;

        // The local clock at construction seeds the fallback timestamp, which is used while the
        // server time is unknown or zero.
        createdTime = new Date().getTime();

        cacheKey = "";
    }

    /**
     * Works only when no package is in memory. It decodes the newest stored entry and, if that
     * succeeds, deletes the entry, so the package lives only in memory until sendPackage stores it
     * again under a new UUID.
     */
    private void rotatePackage() {
        if (this.bulkPackage2 == null) {

            BulkDataPackage pkg = null;
            ServiceEntry latest = ((BulkDataRepository) this.store2).getLatest();
            if (latest != null) {
                pkg = PackageCodec.codec.decode(latest.getName(),
                    BulkDataPackage.class);

                if (pkg != null) {
                    UUID uuid = latest.getUuid();
                    ((BulkDataRepository) this.store2).remove(uuid);
                }
            }
            this.bulkPackage2 = pkg;
        }
    }

    /**
     * Saves the package under a fresh random UUID. The field is cleared even when it was already
     * null, so the next record always starts a new package.
     */
    private synchronized void sendPackage() {
        BulkDataPackage pkg = bulkPackage2;
        if (pkg != null) {
            String encode = PackageCodec.codec.encode(pkg);

            ServiceEntry entry = new ServiceEntry(UUID.randomUUID(), encode);

            ((BulkDataRepository) store2).save(entry);
        }
        bulkPackage2 = null;
    }

    @Override
    public <T extends Record> void addRecords(List<? extends T> list) {
        synchronized (this) {

            rotatePackage();

            // Server time is fetched only until a nonzero value arrives; after that, timestampSet
            // stays true and syncTimestamp only counts up locally.
            if (!timestampSet) {
                Date serverTimeDate = dataSource.getServerTime();
                syncTimestamp = serverTimeDate == null ? 0L : serverTimeDate.getTime();
            }

            // Each batch moves its timestamp forward by one millisecond.
            long j = syncTimestamp;
            long now;
            if (j == 0L) {
                createdTime = createdTime + 1;
                now = createdTime;
            } else {
                timestampSet = true;
                syncTimestamp = j + 1;
                now = syncTimestamp;
            }

            // resetWait must yield a UUID string, otherwise UUID.fromString throws
            // IllegalArgumentException and no record is added.
            UUID randomUUID = UUID.fromString(resetWait());

            UUID sessionId = sessionId2;

            // A changed session id closes the open package first, so one package never mixes
            // records from two sessions.
            if (!Preconditions2.equal(sessionId, randomUUID)) {
                if (bulkPackage2 != null) {
                    sendPackage();
                }
                sessionId2 = randomUUID;
            }

            for (int i = 0; i < list.size(); ++i) {
                if (bulkPackage2 == null) {
                    int i2 = sequence2;
                    // The sequence is the timestamp in seconds, raised past the previous one when
                    // needed. With now = 5000999 ms and sequence2 = 4999 it becomes 5000; if
                    // sequence2 were already 5000 it becomes 5001, so sequences strictly rise.
                    int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(now);
                    if (i2 >= seconds) {
                        seconds = sequence2 + 1;
                    }
                    sequence2 = seconds;
                    bulkPackage2 = new BulkDataPackage(accountId, "",
                        sequence2, sessionId2, secureMode);
                }
                BulkDataPackage bulkDataPackage = bulkPackage2;
                if (bulkDataPackage != null && !bulkDataPackage.add(list.get(i))) {
                    sendPackage();
                    // retry the record that did not fit into a fresh package
                    i--;
                }
            }
        }
    }

    /**
     * Returns the cached value if it is non-empty. Otherwise it reads a value from the data source
     * and throws UploadException when that is null or empty. A new value is inserted when the key
     * is absent, updated otherwise, and then returned.
     */
    public final String resetWait() {

        String value = null;

        KeyValuePair keyValuePair = (KeyValuePair) ((KeyValueStore) cache).get(cacheKey);
        if (keyValuePair == null || (value = keyValuePair.getValue()) == null) {
            value = "";
        }
        if (value.length() != 0) {
            return value;
        }

        CharSequence existingValue = dataSource.hasNoInternet();
        if (existingValue == null || existingValue.length() == 0) {
            throw new UploadException("");
        }
        String newValue = dataSource.hasNoInternet();

        if (((KeyValueStore) cache).get(cacheKey) == null) {
            ((KeyValueStore) cache).put(new KeyValuePair(cacheKey, newValue));
        } else {
            ((KeyValueStore) cache).putAll(new KeyValuePair(cacheKey, newValue));
        }

        return newValue;
    }

    @Override
    public void flush() {
        // Stores any open package and clears it.
        sendPackage();
    }

    @Override
    public void setCallback(Callback2<? super Session, LabelText> listener) {
        super.setCallback(listener);
    }

}
