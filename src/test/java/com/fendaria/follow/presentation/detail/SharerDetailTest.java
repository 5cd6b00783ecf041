package com.fendaria.follow.presentation.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.ui.AccountCredentials;
import app.ui.AppComponent;
import app.ui.CategoryItem;
import app.ui.Sharer;
import app.ui.EventType;
import app.ui.AlertThresholds;
import app.ui.GlucoseValue;
import app.ui.GlucoseValueBuilder;
import app.ui.RecordBuilder;
import app.ui.RegionInfo;
import app.ui.MeasuredView;
import app.ui.ScaledFloatLayer;
import app.ui.SharerDetailFragment;
import app.ui.SharerDetailLandscapeFragment;
import app.ui.Snapshot;
import app.ui.TimedValue;
import app.ui.TrendArrow;
import app.ui.TripleHolder;

import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.fendaria.follow.TestDevice;
import com.fendaria.glucose.ui.GlucoseSwimLane;
import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.WebServiceStandIn;

/**
 * The detail screen of a sharer with three readings (in the database, as the dashboard's sync left them, and on the
 * stand-in): the latest reading, the graph's window, the call-out on a touched reading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class SharerDetailTest {
    private final UUID ann = UUID.randomUUID();
    private final long now = System.currentTimeMillis();
    private final int[][] readings = {{110, 300}, {150, 30}, {172, 5}};
    private WebServiceStandIn services;

    @Before
    public void seed() throws Exception {
        services = WebServiceStandIn.start(0);
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        RegionInfo keys = component.regionInfo.get();
        keys.setHostName(services.url());
        keys.setAppId(UUID.randomUUID().toString());
        UUID accountId = UUID.randomUUID();
        services.addAccount(accountId, "secret", UUID.fromString(keys.getAppId()));
        keys.updateCredentials(new AccountCredentials(accountId.toString(), accountId.toString(), "secret"));
        services.addSubscription(accountId, ann, "Ann");
        String[] alerts = {"FixedLow", "Low", "High", "NoData"};
        for (int kind = 1; kind <= alerts.length; kind++) {
            JsonObject alert = new JsonObject();
            alert.addProperty("AlertId", UUID.randomUUID().toString());
            alert.addProperty("serverAlertType", alerts[kind - 1]);
            alert.addProperty("AlertType", kind);
            alert.addProperty("IsEnabled", true);
            alert.addProperty("Sound", alert.get("serverAlertType").getAsString());
            alert.addProperty("AlarmDelay", "PT30M");
            alert.addProperty("RealarmDelay", "PT30M");
            services.subscriptions.get(ann).alertSettings.put(UUID.randomUUID(), alert);
        }
        List<TimedValue> stored = new ArrayList<>();
        for (int[] reading : readings) {
            Date time = new Date(now - reading[1] * 60_000L);
            services.addReading(ann, "r" + reading[0], reading[0], "Flat", Instant.ofEpochMilli(time.getTime()));
            GlucoseValueBuilder glucose = GlucoseValue.builder();
            glucose.setValue(reading[0]);
            glucose.setRate(Double.NaN);
            glucose.setTrendArrow(TrendArrow.Flat);
            RecordBuilder record = Snapshot.create();
            record.setDate(time);
            record.setSource(EventType.InCalibration);
            record.setTag(glucose.build());
            stored.add(new TimedValue(record.buildNonNull(), "", time));
        }
        RealmResultList store = (RealmResultList) component.analytics.get();
        store.saveSharer(new TripleHolder(new Sharer(ann, "Ann", null, "", new String[0], 4),
                AlertThresholds.unitThresholds, CategoryItem.Active));
        store.saveCgmReadings(ann, stored);
    }

    @After
    public void stop() {
        services.stop();
    }

    /** Opens the screen as a dashboard card does (the sharer's id under the intent key), lets its refresh end, lays it out. */
    private SharerDetailActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SharerDetailActivity.class)
                .putExtra(SharerDetailActivity.SHARER_KEY, ann);
        SharerDetailActivity activity = Robolectric.buildActivity(SharerDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 200 && !"172".equals(text(root, R.id.egvText)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The seconds the graph shows, from its visible start to its visible end. */
    private static long shownSeconds(SharerDetailActivity activity) {
        SharerDetailFragment fragment = (SharerDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.sharerDetailContainer);
        return (fragment.summaryData.getEndViewTime().getTime() - fragment.summaryData.getStartViewTime().getTime()) / 1000L;
    }

    @Test
    public void showsTheLatestReading() throws Exception {
        SharerDetailActivity activity = open();
        assertEquals("172", text(activity.getWindow().getDecorView(), R.id.egvText));
        assertEquals("Ann", text(activity.getWindow().getDecorView(), R.id.sharerName));
    }

    @Test
    public void theWindowChangesTheGraphsTimeRange() throws Exception {
        SharerDetailActivity activity = open();
        activity.findViewById(R.id.threeHoursButton).performClick();
        assertEquals(3 * 3600L, shownSeconds(activity));
        activity.findViewById(R.id.twentyFourHoursButton).performClick();
        assertEquals(24 * 3600L, shownSeconds(activity));
    }

    @Test
    public void touchingAReadingShowsItInTheCallOut() throws Exception {
        SharerDetailActivity activity = open();
        activity.findViewById(R.id.threeHoursButton).performClick();
        View graph = activity.findViewById(R.id.graphContainer);
        float x = graph.getWidth() * (1f - 30f / 180f);
        float y = graph.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        graph.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        graph.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        View callOut = activity.findViewById(R.id.glucoseCallOut);
        assertEquals(View.VISIBLE, callOut.getVisibility());
        assertEquals("150", text(callOut, R.id.egvTextView));
    }

    @Test
    public void theHighAndLowBandsReachTheGraphsTopAndBottom() throws Exception {
        SharerDetailActivity activity = open();
        GlucoseSwimLane lane = activity.findViewById(R.id.glucoseSwimLane);
        lane.draw(new Canvas(Bitmap.createBitmap(lane.getWidth(), lane.getHeight(), Bitmap.Config.ARGB_8888)));
        ScaledFloatLayer high = lane.getPointRenderer().getRoot().findChild(ScaledFloatLayer.class, "");
        assertTrue(high.isVisible());
        assertEquals(0f, high.top, 0f);
        assertTrue(high.bottom > 0f);
        MeasuredView low = lane.getPointRenderer().getRoot().findChild(MeasuredView.class, "");
        assertTrue(low.isVisible());
        assertTrue(low.top < low.bottom);
        assertEquals(lane.getHeight(), low.bottom, 0f);
    }

    /** Portrait, then turned: the screen made again in landscape from the portrait one's saved state (created only: the landscape screen's start stops at the shared preference key, README "Where jobs stop"). */
    @Test
    public void turningTheDeviceShowsTheLandscapeScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SharerDetailActivity.class)
                .putExtra(SharerDetailActivity.SHARER_KEY, ann);
        Bundle state = new Bundle();
        Robolectric.buildActivity(SharerDetailActivity.class, intent).setup().pause().stop().saveInstanceState(state).destroy();
        RuntimeEnvironment.setQualifiers("+land");
        SharerDetailActivity activity = Robolectric.buildActivity(SharerDetailActivity.class, intent).create(state).get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.sharerDetailContainer)
                instanceof SharerDetailLandscapeFragment);
    }
}
