package com.fendaria.follow.database.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.ui.CategoryItem;
import app.ui.Sharer;
import app.ui.EventType;
import app.ui.AlertThresholds;
import app.ui.GlucoseValue;
import app.ui.GlucoseValueBuilder;
import app.ui.ReadingSnapshot;
import app.ui.RecordBuilder;
import app.ui.SecureStore;
import app.ui.Snapshot;
import app.ui.SortOrder;
import app.ui.ThreadPools;
import app.ui.TimedValue;
import app.ui.TrendArrow;
import app.ui.TripleHolder;

import com.fendaria.follow.database.realm.transactions.RealmResultList;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The database package through the app's provider and sharer store, on the Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {
    private static final long HOUR = 3_600_000L;
    private final UUID ann = UUID.randomUUID();
    private final UUID bob = UUID.randomUUID();
    private EncryptedRealmProvider provider;
    private RealmResultList store;

    /**
     * Opens the database as the app's module does. The device's secure store holds the database key already (the
     * provider generates a missing one through a key generator whose algorithm name is hidden).
     */
    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        new SecureStore(context).storeKey("", new SecretKeySpec(key, "AES"));
        provider = new EncryptedRealmProvider(context, false, 2);
        store = new RealmResultList(provider, new ThreadPools(Runnable::run, Runnable::run, Runnable::run));
    }

    private static TimedValue reading(int hour, int mgdl) {
        GlucoseValueBuilder value = GlucoseValue.builder();
        value.setValue(mgdl);
        value.setRate(1.5);
        value.setTrendArrow(TrendArrow.Flat);
        RecordBuilder snapshot = Snapshot.create();
        snapshot.setDate(new Date(hour * HOUR));
        snapshot.setSource(EventType.InCalibration);
        snapshot.setTag(value.build());
        return new TimedValue(snapshot.build(), "sensor", new Date(hour * HOUR));
    }

    private void save(UUID id, String name, int... hours) {
        store.saveSharer(new TripleHolder(new Sharer(id, name, "", "", new String[] {"family"}),
                AlertThresholds.unitThresholds, CategoryItem.Active));
        List<TimedValue> readings = new ArrayList<>();
        for (int hour : hours) {
            readings.add(reading(hour, 100 + hour));
        }
        store.saveCgmReadings(id, readings);
    }

    private List<Integer> hours(UUID id, SortOrder order, int limit) {
        List<Integer> hours = new ArrayList<>();
        for (TimedValue value : store.getReadings(id, order, limit)) {
            assertEquals(100 + value.getTimestamp().getTime() / HOUR, value.getSource().getExtra().getValue());
            hours.add((int) (value.getTimestamp().getTime() / HOUR));
        }
        return hours;
    }

    @Test
    public void twoSharersWithReadingsReadBackInOrder() {
        save(ann, "Ann", 3, 1, 2);
        save(bob, "Bob", 5);
        assertEquals(Arrays.asList(ann, bob), store.getSharerIds());
        assertEquals(Arrays.asList(1, 2, 3), hours(ann, SortOrder.Ascending, 0));
        assertEquals(Arrays.asList(3), hours(ann, SortOrder.Descending, 1));
        assertEquals(Arrays.asList(5), hours(bob, SortOrder.Ascending, 0));
        assertEquals("Bob", store.getInvite(bob).getInviteId().getSummary());
        ReadingSnapshot graph = store.getSharer(ann).getValueRange();
        assertEquals(200, graph.getLimit());
        assertEquals(100, graph.getStep());
        assertEquals(40, graph.getSequence());
        assertEquals(400, graph.getOffset());
    }

    @Test
    public void deletingReadingsBeforeADateKeepsTheLaterOnes() {
        save(ann, "Ann", 1, 2, 3);
        save(bob, "Bob", 1);
        store.deleteReadingsBefore(ann, new Date(2 * HOUR));
        assertEquals(Arrays.asList(2, 3), hours(ann, SortOrder.Ascending, 0));
        assertEquals(Arrays.asList(1), hours(bob, SortOrder.Ascending, 0));
    }

    @Test
    public void deletingASharerRemovesItAndItsReadings() {
        save(ann, "Ann", 1, 2);
        save(bob, "Bob", 1);
        store.deleteSharer(ann);
        assertEquals(Arrays.asList(bob), store.getSharerIds());
        assertNull(store.getInvite(ann));
        assertTrue(store.getReadings(ann, SortOrder.Ascending, 0).isEmpty());
        assertEquals(Arrays.asList(1), hours(bob, SortOrder.Ascending, 0));
    }

    @Test
    public void aReadingOfZeroIsStoredWithoutAValue() {
        save(ann, "Ann");
        store.saveCgmReadings(ann, Arrays.asList(reading(1, 0)));
        assertNull(store.getReadings(ann, SortOrder.Ascending, 0).get(0).getSource().getExtra());
    }

    /** Opens a database written at schema version {@code from} with the app's version 5 and its migration. */
    private boolean[] migrate(String name, long from) {
        Realm.getInstance(new RealmConfiguration.Builder().name(name).schemaVersion(from).build()).close();
        boolean[] seen = new boolean[3];
        RealmMigration migration = (realm, oldVersion, newVersion) -> {
            seen[0] = realm.getSchema().contains(BulkDataRealm.class.getSimpleName());
            new BulkDataMigration().migrate(realm, oldVersion, newVersion);
            seen[1] = realm.getSchema().contains(BulkDataRealm.class.getSimpleName());
            seen[2] = oldVersion == from && newVersion == 5L;
        };
        Realm.getInstance(new RealmConfiguration.Builder().name(name).schemaVersion(5L).migration(migration).build()).close();
        return seen;
    }

    /** From version 2 the migration adds the bulk-data class; from version 3 the schema has nothing to add. */
    @Test
    public void migrationAddsTheBulkDataClassOnlyFromVersionTwo() {
        boolean[] fromTwo = migrate("from2", 2L);
        assertFalse(fromTwo[0]);
        assertTrue(fromTwo[1]);
        assertTrue(fromTwo[2]);
        boolean[] fromThree = migrate("from3", 3L);
        assertFalse(fromThree[0]);
        assertFalse(fromThree[1]);
        assertTrue(fromThree[2]);
    }
}
