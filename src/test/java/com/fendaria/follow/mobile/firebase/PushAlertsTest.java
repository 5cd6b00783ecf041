package com.fendaria.follow.mobile.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.NetworkStatus;
import app.ui.Account2;
import app.ui.ActivityLifecycleTracker;
import app.ui.AlertNotifier;
import app.ui.AppComponent;
import app.ui.AppModule;
import app.ui.BooleanPreferenceStore;
import app.ui.CategoryItem;
import app.ui.Descriptor2;
import app.ui.EventType;
import app.ui.GlucoseDisplay2;
import app.ui.GlucoseNotifier;
import app.ui.GlucoseValue;
import app.ui.GlucoseValueBuilder;
import app.ui.IxsaLorController;
import app.ui.KeyValuePair;
import app.ui.LabelText;
import app.ui.Navigator;
import app.ui.PageStore;
import app.ui.PublicKeyIndex;
import app.ui.RecordBuilder;
import app.ui.RegionInfo;
import app.ui.ServiceProxy;
import app.ui.SessionRecord;
import app.ui.ShareAccountStore;
import app.ui.Snapshot;
import app.ui.SoundPlayer;
import app.ui.ThreadPools;
import app.ui.TimedValue;
import app.ui.TrendArrow2;
import app.ui.TripleHolder;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.database.realm.EncryptedRealmProvider;
import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.fendaria.follow.presentation.NotificationDialogActivity;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.presentation.ixsalor.IxsaLorService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import ixsalor.IxsaLorAction;

import java.util.ArrayList;
import java.util.Collections;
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
 * A push alert for one of two followed sharers, the acknowledgement its full-screen alert sends, and the quick glance,
 * through the app's own classes on the Realm and web-service stand-ins, on the test device. The alerts repository and
 * notifier are made as the application's component makes them, with the follower's keys pointing at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class PushAlertsTest {
    private final UUID account = UUID.randomUUID();
    private final UUID appId = UUID.randomUUID();
    private final UUID ann = UUID.randomUUID();
    private final UUID bob = UUID.randomUUID();
    private final Gson gson = new AppModule().provideGson();
    private WebServiceStandIn services;
    private Context context;
    private RealmResultList sharers;
    private KeyValueStore values;
    private ActivityLifecycleTracker screens;
    private NetworkStatus alerts;

    @Before
    public void followTwoSharers() throws Exception {
        services = StartExample.startServices();
        services.addAccount(account, "secret", appId);
        services.addSubscription(account, ann, "Ann");
        services.addSubscription(account, bob, "Bob");
        context = RuntimeEnvironment.getApplication();
        EncryptedRealmProvider database = new EncryptedRealmProvider(context, false, 2);
        ThreadPools pools = new ThreadPools(Runnable::run, Runnable::run, Runnable::run);
        sharers = new RealmResultList(database, pools);
        values = new KeyValueStore(database);
        follow(ann, "Ann", 52);
        follow(bob, "Bob", 143);
        screens = new ActivityLifecycleTracker();
        AlertNotifier notifier = new AlertNotifier(pools, context, new SoundPlayer(context), sharers, screens, gson);
        notifier.session = new BooleanPreferenceStore(values);
        // The session manager and legal state, as the application's component hands them to its notifier.
        AlertNotifier made = (AlertNotifier) new AppComponent(RuntimeEnvironment.getApplication()).alertHandler.get();
        notifier.settings = made.settings;
        notifier.legalState = made.legalState;
        alerts = new NetworkStatus(new ServiceProxy(new ShareAccountStore(context, PageStore.androidPush201, new Keys())),
                values, notifier, PageStore.androidPush201, new AppModule().provideRealmConfig(), new Navigator());
    }

    @After
    public void stop() {
        services.stop();
    }

    private void follow(UUID id, String name, int mgdl) {
        sharers.saveSharer(new TripleHolder(new Descriptor2(id, name, "", "", new String[0]),
                GlucoseDisplay2.unitThresholds, CategoryItem.Active));
        GlucoseValueBuilder value = GlucoseValue.builder();
        value.setValue(mgdl);
        value.setRate(0);
        value.setTrendArrow(TrendArrow2.Flat);
        Date time = new Date(System.currentTimeMillis() - 120_000);
        RecordBuilder reading = Snapshot.create();
        reading.setDate(time);
        reading.setSource(EventType.InCalibration);
        reading.setTag(value.build());
        sharers.saveCgmReadings(id, Collections.singletonList(new TimedValue(reading.build(), "sensor", time)));
    }

    /** The follower's keys the share service signs with, as the app keeps them (here in memory). */
    private final class Keys implements RegionInfo {
        String deviceKey;
        long expireAt;

        @Override public Account2 readCredentials() { return new Account2(account.toString(), account.toString(), "secret"); }
        @Override public void updateCredentials(Account2 credentials) { }
        @Override public String readDeviceKey() { return deviceKey; }
        @Override public void updateDeviceKey(String deviceKey) { this.deviceKey = deviceKey; }
        @Override public long getExpireAt() { return expireAt; }
        @Override public void updateExpireAt(long expireAt) { this.expireAt = expireAt; }
        @Override public String getHostName() { return services.url(); }
        @Override public void setHostName(String hostName) { }
        @Override public String getCountryCode() { return "US"; }
        @Override public void setCountryCode(String countryCode) { }
        @Override public String getLanguageCode() { return "en"; }
        @Override public void setLanguageCode(String languageCode) { }
        @Override public String getAppId() { return appId.toString(); }
        @Override public void setAppId(String appId) { }
        @Override public PublicKeyIndex getPublicKeyIndex() { return PublicKeyIndex.Development; }
        @Override public void setPublicKeyIndex(PublicKeyIndex index) { }
        @Override public String getRequestId() { return null; }
        @Override public void updateRequestId(String requestId) { }
        @Override public String readUamAccessToken() { return null; }
        @Override public void updateUamAccessToken(String accessToken) { }
        @Override public String readUamAccountId() { return null; }
        @Override public void updateUamAccountId(String accountId) { }
        @Override public void close() { }
    }

    @Test
    public void urgentLowPushShowsTheFullScreenAlertOverTheScreenInFront() throws Exception {
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        screens.onActivityResumed(front);
        UUID alert = UUID.randomUUID();
        pushUrgentLow(alert);
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(shown);
        assertEquals(NotificationDialogActivity.class.getName(), shown.getComponent().getClassName());
        SessionRecord record = gson.fromJson(shown.getStringExtra(""), SessionRecord.class);
        assertEquals(alert, record.getSessionId());
        assertEquals(ann, record.getTokenId());
        assertEquals("Ann: urgent low 52 mg/dL", record.getRegion());
        // The share service is told the alert arrived; the alarm itself waits for the user's OK.
        for (int i = 0; i < 100 && services.receivedNotifications.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Collections.singletonList(alert), services.receivedNotifications);
        assertTrue(services.subscriptions.get(ann).acknowledgedAlarms.isEmpty());
    }

    /** Hands the app's push service an urgent-low message about Ann, as the host hands it a push. */
    private void pushUrgentLow(UUID alert) {
        FirebasePushService push = Robolectric.buildService(FirebasePushService.class).get();
        push.pageSyncRepository = alerts;
        push.databaseHelper = new IxsaLorController(context, values, null, null);
        push.gson = gson;
        push.onMessageReceived(new RemoteMessage.Builder("follower@push")
                .addData("sessionId", alert.toString()).addData("tokenId", ann.toString())
                .addData("name", "UrgentLow").addData("host", ann.toString())
                .addData("region", "Ann: urgent low 52 mg/dL").addData("address", "UrgentLow").build());
    }

    @Test
    public void urgentLowPushWithNoScreenInFrontPostsANotificationOnTheSharersChannel() {
        // The follower's flag as after the start (its key is hidden, so every stored value shares the row of key "";
        // with it unset the notifier reads the compat level from that row: SessionManager.java:658).
        values.put(new KeyValuePair("", "true"));
        UUID alert = UUID.randomUUID();
        pushUrgentLow(alert);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getNotification((int) alert.getLeastSignificantBits());
        assertNotNull(shown);
        assertEquals("Ann: urgent low 52 mg/dL", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(ann.toString(), shown.getChannelId());
        assertEquals("Ann", String.valueOf(manager.getNotificationChannel(ann.toString()).getName()));
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(SharerDetailActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
    }

    @Test
    public void okAcknowledgesTheAlarmOnTheShareService() throws Exception {
        UUID alert = UUID.randomUUID();
        List<Object> outcomes = new ArrayList<>();
        // What the alert's OK hands the repository once it has the alert's and the sharer's ids.
        alerts.fetch(alert, ann, outcome -> {
            outcomes.add(outcome);
            return LabelText.INSTANCE;
        });
        for (int i = 0; i < 100 && services.subscriptions.get(ann).acknowledgedAlarms.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Collections.singletonList(alert), services.subscriptions.get(ann).acknowledgedAlarms);
        assertTrue(services.subscriptions.get(bob).acknowledgedAlarms.isEmpty());
    }

    @Test
    public void quickGlanceNotificationShowsTheChosenSharersLatestValue() {
        // The quick glance's refresh hands the chosen sharer's stored data to this notifier.
        new GlucoseNotifier(context).updateNotification(sharers.getSharer(bob));
        Notification shown = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(9992);
        assertNotNull(shown);
        String title = String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertTrue(title, title.startsWith("Bob 143"));
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    @Test
    public void quickGlanceServiceTurnsOnAndOff() {
        Intent start = new Intent(context, IxsaLorService.class).setAction(IxsaLorAction.START.name());
        IxsaLorService service = Robolectric.buildService(IxsaLorService.class, start).get();
        service.ixsaLorController = new IxsaLorController(context, values, null, null);
        service.onStartCommand(start, 0, 1);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(manager).getNotification(9992));

        Intent stop = new Intent(context, IxsaLorService.class).setAction(IxsaLorAction.STOP.name());
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(manager).getNotification(9992));
    }
}
