package app.ui;

import static org.junit.Assert.assertEquals;

import com.fendaria.follow.database.realm.SharerRealm;
import org.junit.Test;

/** A sharer's alert and graph settings come back from the database record as they were written to it. */
public class SharerSettingsRealmTest {
    @Test
    public void settingsWrittenToTheRecordAreReadBack() {
        Options2 settings = new Options2(true, false, true, false, 250, 30, 120, AlertLevel.Siren1, 80, 15, 60, AlertLevel.Beep,
                55, AlertLevel.Tune, 20, AlertLevel.Dings, true, GlucoseUnit.MilligramsPerDeciliter, 300, 40);
        SharerRealm record = new SharerRealm();
        RealmMapper.fillSharerSettings(record, settings);
        Options2 read = RealmMapper.toSharerSettings(record);
        assertEquals(settings, read);
        assertEquals(250, read.getDepth());
        assertEquals(80, read.getZ());
        assertEquals(55, read.getPadding());
        assertEquals(300, read.getSpacing());
    }
}
