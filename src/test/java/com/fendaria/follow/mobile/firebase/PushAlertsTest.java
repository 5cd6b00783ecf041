package com.fendaria.follow.mobile.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.ui.AccountCredentials;
import app.ui.AppComponent;
import app.ui.CategoryItem;
import app.ui.Sharer;
import app.ui.EventType;
import app.ui.AlertThresholds;
import app.ui.GlucoseValue;
import app.ui.GlucoseValueBuilder;
import app.ui.KeyValuePair;
import app.ui.RecordBuilder;
import app.ui.RegionInfo;
import app.ui.SessionRecord;
import app.ui.Snapshot;
import app.ui.TimedValue;
import app.ui.TrendArrow;
import app.ui.TripleHolder;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.fendaria.follow.presentation.NotificationDialogActivity;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.presentation.ixsalor.IxsaLorService;
import com.fendaria.follow.region1.mgdl.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import ixsalor.IxsaLorAction;

import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import standin.WebServiceStandIn;

/**
 * Push alerts and the quick glance on the test device, through the app's push and quick-glance services as Robolectric
 * creates them (their onCreate injects them through the app's component). The device is signed in to the stand-in (its
 * address, app id and keys stored) and follows Ann and Bob, whose latest readings the dashboard's sync stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class PushAlertsTest {
    private final UUID ann = UUID.randomUUID();
    private final UUID bob = UUID.randomUUID();
    private WebServiceStandIn services;
    private Application app;
    private KeyValueStore values;

    @Before
    public void followTwoSharers() throws Exception {
        services = StartExample.startServices();
        app = RuntimeEnvironment.getApplication();
        AppComponent component = new AppComponent(app);
        RegionInfo keys = component.regionInfo.get();
        keys.setHostName(services.url());
        keys.setAppId(UUID.randomUUID().toString());
        UUID account = UUID.randomUUID();
        services.addAccount(account, "secret", UUID.fromString(keys.getAppId()));
        keys.updateCredentials(new AccountCredentials(account.toString(), account.toString(), "secret"));
        services.addSubscription(account, ann, "Ann");
        services.addSubscription(account, bob, "Bob");
        RealmResultList sharers = (RealmResultList) component.analytics.get();
        follow(sharers, ann, "Ann", 52);
        follow(sharers, bob, "Bob", 143);
        values = (KeyValueStore) component.preferenceStore.get();
    }

    @After
    public void stop() {
        services.stop();
    }

    private static void follow(RealmResultList sharers, UUID id, String name, int mgdl) {
        sharers.saveSharer(new TripleHolder(new Sharer(id, name, "", "", new String[0]),
                AlertThresholds.unitThresholds, CategoryItem.Active));
        GlucoseValueBuilder value = GlucoseValue.builder();
        value.setValue(mgdl);
        value.setRate(0);
        value.setTrendArrow(TrendArrow.Flat);
        Date time = new Date(System.currentTimeMillis() - 120_000);
        RecordBuilder reading = Snapshot.create();
        reading.setDate(time);
        reading.setSource(EventType.InCalibration);
        reading.setTag(value.build());
        sharers.saveCgmReadings(id, Collections.singletonList(new TimedValue(reading.build(), "sensor", time)));
    }

    /** Hands the app's push service, created as the host creates it, an urgent-low message about Ann as FCM hands it. */
    private void pushUrgentLow(UUID alert) {
        pushUrgentLow(alert, ann, "Ann: urgent low 52 mg/dL");
    }

    /** Hands the app's push service an urgent-low message about the given sharer as FCM hands it. */
    private void pushUrgentLow(UUID alert, UUID sharer, String message) {
        Bundle data = new Bundle();
        data.putString("sessionId", alert.toString());
        data.putString("tokenId", sharer.toString());
        data.putString("name", "UrgentLow");
        data.putString("host", sharer.toString());
        data.putString("region", message);
        data.putString("address", "UrgentLow");
        Robolectric.buildService(FirebasePushService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * With a screen in front, the push opens the full-screen alert over it, showing the alert's message, and the share
     * service is told the alert arrived. (The alert's title, message and ids share one extra, whose key is hidden, so
     * the screen shows the alert's JSON, and its OK stops reading the ids: NotificationDialogActivity.java:260.)
     */
    @Test
    public void urgentLowPushShowsTheFullScreenAlertOverTheScreenInFront() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        UUID alert = UUID.randomUUID();
        pushUrgentLow(alert);
        Intent[] shown = new Intent[1];
        await(() -> (shown[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(shown[0]);
        assertEquals(NotificationDialogActivity.class.getName(), shown[0].getComponent().getClassName());
        SessionRecord record = new Gson().fromJson(shown[0].getStringExtra(""), SessionRecord.class);
        assertEquals(alert, record.getSessionId());
        assertEquals(ann, record.getTokenId());
        assertEquals("Ann: urgent low 52 mg/dL", record.getRegion());
        await(() -> !services.receivedNotifications.isEmpty());
        assertEquals(Collections.singletonList(alert), services.receivedNotifications);

        NotificationDialogActivity dialog =
                Robolectric.buildActivity(NotificationDialogActivity.class, shown[0]).setup().get();
        String message = ((TextView) dialog.findViewById(R.id.glucose_alert_message)).getText().toString();
        assertTrue(message, message.contains("Ann: urgent low 52 mg/dL"));
    }

    @Test
    public void urgentLowPushWithNoScreenInFrontPostsANotificationOnTheSharersChannel() throws Exception {
        // The follower's flag as after the start (its key is hidden, so every stored value shares the row of key "";
        // with it unset the notifier reads the compat level from that row: SessionManager.java:658).
        values.putAll(new KeyValuePair("", "true"));
        UUID alert = UUID.randomUUID();
        pushUrgentLow(alert);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        int id = (int) alert.getLeastSignificantBits();
        await(() -> shadowOf(manager).getNotification(id) != null);
        assertNull(shadowOf(app).getNextStartedActivity());
        Notification shown = shadowOf(manager).getNotification(id);
        assertNotNull(shown);
        assertEquals("Ann: urgent low 52 mg/dL", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(ann.toString(), shown.getChannelId());
        assertEquals("Ann", String.valueOf(manager.getNotificationChannel(ann.toString()).getName()));
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(SharerDetailActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
    }

    /** Alerts about Ann and then Bob, both shown as notifications: each notification's tap opens its own sharer. */
    @Test
    public void notificationsOfTwoSharersEachOpenTheirOwnSharer() throws Exception {
        values.putAll(new KeyValuePair("", "true"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        UUID annAlert = UUID.randomUUID();
        UUID bobAlert = UUID.randomUUID();
        pushUrgentLow(annAlert, ann, "Ann: urgent low 52 mg/dL");
        await(() -> shadowOf(manager).getNotification((int) annAlert.getLeastSignificantBits()) != null);
        pushUrgentLow(bobAlert, bob, "Bob: urgent low 50 mg/dL");
        await(() -> shadowOf(manager).getNotification((int) bobAlert.getLeastSignificantBits()) != null);
        assertEquals(ann, tappedSharer(shadowOf(manager).getNotification((int) annAlert.getLeastSignificantBits())));
        assertEquals(bob, tappedSharer(shadowOf(manager).getNotification((int) bobAlert.getLeastSignificantBits())));
    }

    /** The sharer whose alert the notification's tap hands the detail screen (its extras share the key "", the JSON last). */
    private static UUID tappedSharer(Notification shown) {
        assertNotNull(shown);
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        Intent detail = tap[tap.length - 1];
        assertEquals(SharerDetailActivity.class.getName(), detail.getComponent().getClassName());
        return new Gson().fromJson(detail.getStringExtra(""), SessionRecord.class).getTokenId();
    }

    /**
     * The quick glance, turned on, is started as the splash screen starts it and stopped as its settings switch stops
     * it: the service keeps its ongoing notification in the foreground until stopped.
     */
    @Test
    public void quickGlanceServiceRunsInTheForegroundUntilStopped() {
        // The quick glance's on flag (its key is hidden, so it shares the row of key "": StatusHelper.java:144).
        values.putAll(new KeyValuePair("", "true"));
        ServiceController<IxsaLorService> quickGlance = Robolectric.buildService(IxsaLorService.class).create();
        IxsaLorService service = quickGlance.get();
        service.getIxsaLorController().startService();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(IxsaLorAction.START.name(), start.getAction());
        quickGlance.withIntent(start).startCommand(0, 1);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(manager).getNotification(9992));

        service.getIxsaLorController().stopService();
        quickGlance.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(manager).getNotification(9992));
    }
}
