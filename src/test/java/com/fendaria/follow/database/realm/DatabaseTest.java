package com.fendaria.follow.database.realm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.realm.A;
import io.realm.C;
import io.realm.w;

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
}
