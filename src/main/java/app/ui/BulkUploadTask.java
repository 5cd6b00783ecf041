/*
 * Buffers records into size-limited packages, keeps them in a store as JSON, and later uploads
 * them one at a time while building a Session report for a callback. addRecords fills the current
 * package under the object's lock and calls rotatePackage to save it to the store whenever it
 * fills or the session key changes. watchResult saves any open package, creates the Session and
 * runs uploadBatch on the calling thread, which waits on signals for each package's outcome and
 * then deletes it and continues, or stops. finishUpload is the single point that stamps the
 * Session and fires the callback, so watchResult must run before any upload outcome is reported.
 */
package app.ui;

import com.fendaria.bulk.internal.model.BulkDataPackage;
import com.fendaria.bulk.internal.model.BulkDataPackageKt;
import com.fendaria.bulk.internal.model.PostPatientData2Body;
import com.fendaria.follow.database.realm.bulk.BulkDataRepository;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public class BulkUploadTask implements UploadControl, Dispatchable2 {
    public final String patientId;
    public final String sessionId;
    public final boolean resumable;
    public final SyncState syncState;
    public final CacheAdapter store;
    /**
     * Capacity one: holds a single outcome for the package being uploaded; true means accepted,
     * false means rejected, and nothing within timeoutMillis counts as a timeout.
     */
    public final ArrayBlockingQueue<Boolean> signals;
    public final long timeoutMillis;

    /**
     * Store entry of the package now being uploaded; its UUID is used to delete it once accepted.
     */
    public ServiceEntry currentPackage;
    public Session result;
    public UUID packageId;
    public BulkDataPackage bulkPackage;
    /**
     * Last sequence number given to a new package; kept strictly increasing and never below the
     * current time in seconds.
     */
    public int sequence;
    /**
     * Set once a package has been sent in this run, so an empty store afterwards means success
     * rather than nothing to do.
     */
    public boolean pending;
    public long startTime;
    /**
     * Stays false until the server reports a non-zero time; until then record times come from
     * startTime.
     */
    public boolean timeSet;
    public long lastTime;
    public Callback2<? super Session, LabelText> callback;

    /**
     * The last argument is a bit mask: the sessionId test is non-zero exactly when bit 2 is set,
     * since a + b - (a | b) equals a & b, e.g. 2 + 2 - 2 = 2 but 16 + 2 - 18 = 0; bit 0x10 clears
     * resumable.
     */
    public BulkUploadTask(String patientId, String sessionId, CacheAdapter store, SyncState syncState,
                          boolean resumable, int unused) {
        // Flags in the last argument reset sessionId and resumable to their defaults.
        if ((unused + 2 - (2 | unused)) != 0) sessionId = "";
        if ((unused & 0x10) != 0) resumable = false;

        Preconditions2.requireStateNonNull(patientId, "");
        Preconditions2.requireStateNonNull(sessionId, "");
        Preconditions2.requireStateNonNull(store, "");
        Preconditions2.requireStateNonNull(syncState, "");
        this.patientId = patientId;
        this.sessionId = sessionId;
        this.store = store;
        this.syncState = syncState;
        this.resumable = resumable;
        this.startTime = new Date().getTime();
        this.signals = new ArrayBlockingQueue<>(1);
        this.timeoutMillis = TimeUnit.SECONDS.toMillis(15);
    }

    public static final Session getResult(BulkUploadTask t) {
        Session r = t.result;
        if (r == null) Preconditions2.fail("");
        assert r != null;
        return r;
    }

    public static final void sendPackage(BulkUploadTask t, BulkDataPackage b, UUID u, ErrorDetail e) {
        t.addRecord(b, u, e);
    }

    public static final ArrayBlockingQueue getSignals(BulkUploadTask t) {
        return t.signals;
    }

    /**
     * Requires both result and callback to be set, which watchResult does before any upload
     * starts.
     */
    private void finishUpload(UploadState upload) {
        pending = false;
        Session s = result;
        if (s == null) Preconditions2.fail("");
        assert s != null;
        s.setStatus(upload);
        Session s2 = result;
        if (s2 == null) Preconditions2.fail("");
        assert s2 != null;
        s2.setEndDate(new Date());
        Callback2<? super Session, LabelText> cb = callback;
        if (cb == null) Preconditions2.fail("");
        assert cb != null;
        Session s3 = result;
        if (s3 == null) Preconditions2.fail("");
        assert s3 != null;
        cb.invoke(s3);
    }

    /**
     * Appends one log entry (sequence number, time, id, error and record items) to the Session,
     * copying the existing list into a mutable one or starting a one-element list when there is
     * none.
     */
    private void addRecord(BulkDataPackage bdp, UUID id, ErrorDetail error) {
        Integer seq = bdp.getPostHeaderContent().getSequenceNumber();
        Date now = new Date();
        List<RecordItem> items = BulkDataPackageKt.getRecordCount(bdp);
        SubscriptionInfo entry = new SubscriptionInfo(seq, now, id, error, items);
        Session r = result;
        if (r == null) Preconditions2.fail("");
        assert r != null;
        List<SubscriptionInfo> existing = r.getEntries();
        if (existing == null) {
            Session r2 = result;
            if (r2 == null) Preconditions2.fail("");
            assert r2 != null;
            r2.setEntries(CollectionUtils.listOf(entry));
            return;
        }
        Session r3 = result;
        if (r3 == null) Preconditions2.fail("");
        assert r3 != null;
        List<SubscriptionInfo> mutable = CollectionUtils.toMutableList((Collection<? extends SubscriptionInfo>) existing);
        mutable.add(entry);
        r3.setEntries(mutable);
    }

    /**
     * Sends the first stored package and blocks for up to timeoutMillis; on acceptance it deletes
     * the package and recurses, so each accepted package adds a stack frame until the store is
     * empty. If the store is empty on the first call, pending is false and the callback is never
     * invoked.
     */
    private void uploadBatch(boolean retry) {
        List<UUID> items = ((BulkDataRepository) store).getUuids();
        boolean empty = items.isEmpty();
        if (empty) {
            if (pending) finishUpload(UploadState.CompletedOk);
            return;
        }
        pending = true;
        UUID firstId = CollectionUtils.firstOf(items);
        currentPackage = ((BulkDataRepository) store).findByUuid(firstId);
        // The entry's name is parsed as the package JSON written by rotatePackage.
        BulkDataPackage pkg = PackageCodec.INSTANCE.fromJson(currentPackage.getName(), BulkDataPackage.class);
        PostPatientData2Body body = BulkDataPackageKt.extractPostPatientData2Body(pkg, retry);
        ((SharedDataLoader) syncState).postPatientData(body, new BulkUploadCallback(this, pkg));
        Boolean sig;
        try {
            sig = signals.poll(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The InterruptedException propagates unchanged; the throw only satisfies Java's rule
            // that this path must not fall through.
            throw rethrow(e);
        }
        if (Boolean.valueOf(true).equals(sig)) {
            UUID id = currentPackage.getUuid();
            ((BulkDataRepository) store).delete(id);
            uploadBatch(retry);
        } else if (sig == null) {
            // A timeout is logged against the package with no id before the run is ended.
            ErrorDetail status = ErrorFactory.instance.buildFallback("", "", "");
            addRecord(pkg, null, status);
            resetWait();
        } else if (Boolean.valueOf(false).equals(sig)) {
            resetWait();
        }
    }

    /**
     * Persists the open package, if any, under a fresh random UUID and clears it, so the next
     * record starts a new package.
     */
    private synchronized void rotatePackage() {
        BulkDataPackage pkg = bulkPackage;
        if (pkg != null) {
            String packageText = PackageCodec.INSTANCE.toJson(pkg);
            UUID newId = UUID.randomUUID();
            ServiceEntry entry = new ServiceEntry(newId, packageText);
            ((BulkDataRepository) store).save(entry);
        }
        bulkPackage = null;
    }

    /**
     * Returns the key only when it is non-empty; a null or empty value throws
     * MissingSessionException, which also aborts watchResult and addRecords.
     */
    public final String getSessionKey() {
        CharSequence key = ((SharedDataLoader) syncState).hasNoInternet();
        if (key != null && key.length() != 0) {
            String s = ((SharedDataLoader) syncState).hasNoInternet();
            if (s == null) {
                Preconditions2.unreachable();
                assert false;
            }
            return s;
        }
        throw new MissingSessionException("");
    }

    public void flush() {
        rotatePackage();
    }

    /**
     * A Session already marked PartialUpload keeps that status; any other status ends as
     * FailedToUpload.
     */
    private void resetWait() {
        Session r = result;
        if (r == null) Preconditions2.fail("");
        assert r != null;
        UploadState status = r.getStatus();
        if (status == UploadState.PartialUpload) {
            finishUpload(UploadState.PartialUpload);
            return;
        }
        finishUpload(UploadState.FailedToUpload);
    }

    @Override
    public void watchResult(Callback2<? super Session, LabelText> onResult) {
        callback = onResult;
        // Saving the open package first makes the records added so far part of this upload run.
        rotatePackage();
        String sessionKey = getSessionKey();
        Session s = new Session(sessionKey, new Date(), null, null, null, 28);
        result = s;
        uploadBatch(resumable);
    }

    @Override
    public <T extends Record> void addRecords(List<? extends T> records) {
        synchronized (this) {
            // Reopens the latest stored package and removes it from the store so records keep
            // filling it instead of starting a new one.
            if (bulkPackage == null) {
                ServiceEntry entry = ((BulkDataRepository) store).getLatest();
                if (entry != null) {
                    BulkDataPackage unpacked = PackageCodec.INSTANCE.fromJson(entry.getName(), BulkDataPackage.class);
                    if (unpacked != null) {
                        bulkPackage = unpacked;
                        CacheAdapter c = store;
                        UUID id = entry.getUuid();
                        ((BulkDataRepository) c).delete(id);
                    }
                }
            }

            // Asks for server time on each call until a non-zero value arrives; after that
            // lastTime only advances locally.
            if (!timeSet) {
                Date d = ((SharedDataLoader) syncState).getServerTime();
                long t = d != null ? d.getTime() : 0L;
                lastTime = t;
                timeSet = (t != 0L);
            }

            // Each call takes a distinct, increasing millisecond value from whichever clock is
            // active.
            long now = !timeSet ? ++startTime : ++lastTime;
            // UUID.fromString throws IllegalArgumentException when the session key is not in UUID
            // form.
            UUID currentKey = UUID.fromString(getSessionKey());
            UUID oldId = packageId;

            // On the first call packageId is null, so a package reopened from the store is saved
            // straight back under a new UUID.
            if (!Preconditions2.equal(oldId, currentKey)) {
                if (bulkPackage != null) rotatePackage();
                packageId = currentKey;
            }

            for (int i = 0; i < records.size(); i++) {
                Record r = (Record) records.get(i);
                if (bulkPackage == null) {
                    // The new sequence is the larger of last sequence plus one and now in seconds;
                    // e.g. sequence 9 with now 5000 ms gives max(10, 5) = 10, while sequence 3
                    // gives 5.
                    int n = sequence + 1;
                    int s = (int) TimeUnit.MILLISECONDS.toSeconds(now);
                    if (n < s) n = s;

                    sequence = n;
                    BulkDataPackage pkg = new BulkDataPackage(patientId, sessionId,
                            sequence, packageId, resumable);
                    bulkPackage = pkg;
                }
                BulkDataPackage current = bulkPackage;
                // A false result from add means the package is full: it is saved and the index
                // steps back so the same record goes into a fresh package.
                if (current == null || current.add(r)) continue;
                rotatePackage();
                i--;
            }
        }
    }

    // Runs the static operation selected by the given code.
    public static Object dispatchStatic(int code, Object... args) {
        // The divisor is computed from DispatchKey at runtime, so which code reaches which case
        // depends on that value; unmatched remainders return null.
        switch (code % (0x119c49ba ^ DispatchKey.value())) {
            case 10:
                return getResult((BulkUploadTask) args[0]);
            case 11:
                sendPackage((BulkUploadTask) args[0], (BulkDataPackage) args[1], (UUID) args[2], (ErrorDetail) args[3]);
                return null;
            case 15:
                return getSignals((BulkUploadTask) args[0]);
            default:
                return null;
        }
    }

    // Runs the instance operation selected by the given code.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        // Cases 2 and 17 both save the open package; every unmatched remainder returns null
        // without acting.
        switch (code % (0x119c49ba ^ DispatchKey.value())) {
            case 2:
                rotatePackage();
                return null;
            case 3:
                watchResult((Callback2<? super Session, LabelText>) args[0]);
                return null;
            case 4:
                addRecords((List) args[0]);
                return null;
            case 5:
                return getSessionKey();
            case 12:
                finishUpload((UploadState) args[0]);
                return null;
            case 13:
                addRecord((BulkDataPackage) args[0], (UUID) args[1], (ErrorDetail) args[2]);
                return null;
            case 14:
                uploadBatch((Boolean) args[0]);
                return null;
            case 16:
                resetWait();
                return null;
            case 17:
                rotatePackage();
                return null;
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast is not checked and the original exception is
        // thrown unchanged.
        throw (T) thrown;
    }
}
