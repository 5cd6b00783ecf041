package com.fendaria.follow.database.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fendaria.follow.database.realm.transactions.DeleteReadingsBeforeTransaction;
import com.fendaria.follow.database.realm.transactions.DeleteSharerTransaction;
import com.fendaria.follow.database.realm.transactions.RemoveSharerTransaction;

import io.realm.A;
import io.realm.C;
import io.realm.w;

import java.util.Date;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The database package on the Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {
    @Before
    public void init() {
        w.b(RuntimeEnvironment.getApplication());
    }

    /** Opens a database written at schema version {@code from} with the app's version 5 and its migration. */
    private boolean[] migrate(String name, long from) {
        w.b(new A.a().a(name).a(from).a()).close();
        boolean[] seen = new boolean[3];
        C migration = (realm, oldVersion, newVersion) -> {
            seen[0] = realm.m().a(BulkDataRealm.class.getSimpleName());
            new BulkDataMigration().a(realm, oldVersion, newVersion);
            seen[1] = realm.m().a(BulkDataRealm.class.getSimpleName());
            seen[2] = oldVersion == from && newVersion == 5L;
        };
        w.b(new A.a().a(name).a(5L).a(migration).a()).close();
        return seen;
    }

    @Test
    public void migrationFromVersionTwoAddsTheBulkDataClass() {
        boolean[] seen = migrate("from2", 2L);
        assertFalse(seen[0]);
        assertTrue(seen[1]);
        assertTrue(seen[2]);
    }

    @Test
    public void migrationFromVersionThreeLeavesTheSchema() {
        boolean[] seen = migrate("from3", 3L);
        assertFalse(seen[0]);
        assertFalse(seen[1]);
        assertTrue(seen[2]);
    }

    @Test
    public void noMigrationOnceAtTheCurrentVersion() {
        migrate("twice", 2L);
        boolean[] ran = new boolean[1];
        w.b(new A.a().a("twice").a(5L).a((C) (realm, o, n) -> ran[0] = true).a()).close();
        assertFalse(ran[0]);
    }

    /** A database holding one sharer with readings at 1, 2 and 3 hours; written through the stand-in. */
    private A sharerWithReadings(String name, UUID id) {
        A config = new A.a().a(name).a(5L).a();
        w realm = w.b(config);
        realm.a(r -> {
            SharerRealm sharer = new SharerRealm();
            sharer.setPhoneNumber(id.toString());
            for (int hour = 1; hour <= 3; hour++) {
                CgmReadingRealm reading = new CgmReadingRealm();
                reading.setSystemTime(new Date(hour * 3_600_000L));
                sharer.getReadings().add(reading);
            }
            r.c(sharer);
        });
        realm.close();
        return config;
    }

    private int readings(A config) {
        w realm = w.b(config);
        int count = 0;
        for (SharerRealm sharer : realm.b(SharerRealm.class).a()) {
            count += sharer.getReadings().size();
        }
        realm.close();
        return count;
    }

    /** The transactions find a sharer by a field whose name is hidden (""); no field has that name. */
    @Test
    public void transactionsFindNoSharerByTheHiddenIdField() throws Exception {
        UUID id = UUID.randomUUID();
        A config = sharerWithReadings("hidden", id);
        RealmTransactions.transaction(w.b(config), new DeleteReadingsBeforeTransaction(id, new Date(2 * 3_600_000L + 1)));
        assertEquals(3, readings(config));
        RealmTransactions.transaction(w.b(config), new DeleteSharerTransaction(id));
        assertEquals(1, w.b(config).b(SharerRealm.class).a().size());
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> RealmTransactions.transaction(w.b(config), new RemoveSharerTransaction(id, "UTC")));
        assertTrue(e.getMessage().contains(id.toString()));
        assertFalse(w.b(config).n());
    }
}
