package com.fendaria.follow.presentation.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryItem;
import app.ui.Sharer;
import app.ui.AlertThresholds;
import app.ui.ThreadPools;
import app.ui.TripleHolder;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.database.realm.EncryptedRealmProvider;
import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.presentation.ixsalor.IxsaLorService;
import com.fendaria.follow.region1.mgdl.R;

import ixsalor.IxsaLorAction;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.WebServiceStandIn;

/** The quick-glance settings: the followed sharers to pick from, the pick, and the switch that turns the quick glance off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class QuickGlanceSettingsTest {
    @Test
    public void listsTheSharersPicksOneAndTurnsTheQuickGlanceOff() throws Exception {
        WebServiceStandIn services = StartExample.startServices();
        RealmResultList sharers = new RealmResultList(new EncryptedRealmProvider(RuntimeEnvironment.getApplication(), false, 2),
                new ThreadPools(Runnable::run, Runnable::run, Runnable::run));
        UUID bob = UUID.randomUUID();
        for (Sharer sharer : new Sharer[] {new Sharer(UUID.randomUUID(), "Ann", "", "", new String[0]),
                new Sharer(bob, "Bob", "", "", new String[0])}) {
            sharers.saveSharer(new TripleHolder(sharer, AlertThresholds.unitThresholds, CategoryItem.Active));
        }
        // Opened from the dashboard's quick-glance row.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.menuQuickGlance).performClick();
        IxsaLorSettingsActivity screen = (IxsaLorSettingsActivity) StartExample.open(shadowOf(dashboard).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.quick_glance_settings),
                ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.sharerPickerRecyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("Ann", name(list.getChildAt(0)));
        assertEquals("Bob", name(list.getChildAt(1)));

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bob.toString(), screen.selectedSharer);
        assertFalse(((RadioButton) list.getChildAt(0).findViewById(R.id.sharerSelectionRadioButton)).isChecked());
        assertTrue(((RadioButton) list.getChildAt(1).findViewById(R.id.sharerSelectionRadioButton)).isChecked());

        Switch quickGlance = screen.findViewById(R.id.ixsaLorSwitch);
        quickGlance.setChecked(true);
        quickGlance.setChecked(false);
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IxsaLorService.class.getName(), stop.getComponent().getClassName());
        assertEquals(IxsaLorAction.STOP.name(), stop.getAction());
        services.stop();
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.sharerTextView)).getText().toString();
    }
}
