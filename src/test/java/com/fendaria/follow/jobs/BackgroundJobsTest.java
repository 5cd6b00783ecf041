package com.fendaria.follow.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ClipData;
import android.content.Intent;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;

import app.ui.AccountCredentials;
import app.ui.Clock;
import app.ui.TokenRegistrar;
import app.ui.DeviceInfo;
import app.ui.InjectedWorker;
import app.ui.ServiceEntry;
import app.ui.AppComponent;
import app.ui.KeyValuePair;
import app.ui.PackageCodec;
import app.ui.RegionInfo;
import app.ui.UploadState;

import androidx.startup.InitializationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.fendaria.bulk.internal.model.BulkDataPackage;
import com.fendaria.common.service.internal.util.FendariaContentProvider;
import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.mobile.FollowApplication;
import com.fendaria.follow.mobile.firebase.FirebaseTokenJobService;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.presentation.menu.AboutActivity;
import com.fendaria.follow.presentation.menu.HelpActivity;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.WebServiceStandIn;

/**
 * The background jobs of the started program on the test device, run as the host runs them: the job the application
 * scheduled is taken from the job scheduler, its service is created and started with the job's parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class,
        BackgroundJobsTest.DeviceClock.class, BackgroundJobsTest.PushTokenSource.class})
public class BackgroundJobsTest {
    /**
     * Stands in for the push service's client (FCM needs Google's servers): the device's push token is one token made
     * for this device, handed out as FirebaseMessaging hands out its token.
     */
    @Implements(FirebaseMessaging.class)
    public static class PushTokenSource {
        static final String TOKEN = "push-token-" + UUID.randomUUID();

        @Implementation
        protected static FirebaseMessaging getInstance() {
            return Shadow.newInstanceOf(FirebaseMessaging.class);
        }

        @Implementation
        protected Task<String> getToken() {
            return Tasks.forResult(TOKEN);
        }
    }

    /** The device's clock runs with the host's system clock (SystemClock), so a test can let days pass. */
    @Implements(Clock.class)
    public static class DeviceClock {
        private static final long START = System.currentTimeMillis() - SystemClock.uptimeMillis();

        @Implementation
        protected Date now() {
            return new Date(START + SystemClock.uptimeMillis());
        }
    }

    private WebServiceStandIn services;
    private FollowApplication app;
    private AppComponent component;
    private UUID account;

    /** A follower signed in on this device: the share service knows the account, the device holds its keys. */
    @Before
    public void signIn() throws Exception {
        services = StartExample.startServices();
        app = (FollowApplication) RuntimeEnvironment.getApplication();
        component = new AppComponent(app);
        // Making the account store stores the service's host and app id, both hidden (ShareServiceModule.java:166-167); a
        // device that signed in holds real ones, put in after.
        component.accountStore.get();
        RegionInfo keys = component.regionInfo.get();
        keys.setHostName(services.url());
        keys.setAppId(UUID.randomUUID().toString());
        account = UUID.randomUUID();
        services.addAccount(account, "secret", UUID.fromString(keys.getAppId()));
        keys.updateCredentials(new AccountCredentials(account.toString(), account.toString(), "secret"));
    }

    /**
     * Every key of the key-value store is hidden (""), so all settings share one row, and the database stand-in reads
     * the first row written under a key; the sign-in's marker there is what the account check reads
     * (CredentialStore.java:90).
     */
    private void markSignedIn() {
        ((KeyValueStore) component.preferenceStore.get()).putAll(new KeyValuePair("", ""));
    }

    /**
     * The app is removed from the device: its background threads end and its database goes (the database stand-in
     * lives as long as the test process).
     */
    @After
    public void stop() throws InterruptedException {
        ExecutorService background = (ExecutorService) app.bulkDataUtil.appExecutors.ioExecutor;
        background.shutdownNow();
        background.awaitTermination(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        io.realm.Realm.deleteRealm(component.database.get().realm);
        services.stop();
    }

    /** Starts the scheduled job as the host does; returns the started service. */
    static JobService runJob(int id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobInfo info = app.getSystemService(JobScheduler.class).getPendingJob(id);
        Class<? extends JobService> type = Class.forName(info.getService().getClassName()).asSubclass(JobService.class);
        JobService service = Robolectric.buildService(type).create().get();
        assertTrue(service.onStartJob(jobParameters(id, info)));
        return service;
    }

    /** The parameters the host hands to the job's service. */
    static JobParameters jobParameters(int id, JobInfo info) {
        return ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(IBinder.class, null), ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, id), ClassParameter.from(PersistableBundle.class, info.getExtras()),
                ClassParameter.from(Bundle.class, null), ClassParameter.from(ClipData.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(Uri[].class, null), ClassParameter.from(String[].class, null),
                ClassParameter.from(Network.class, null));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Two app events (memory trimmed), then the hourly upload job: the stand-in receives both records, none stay. */
    @Test
    public void uploadJobPostsTheRecords() throws Exception {
        markSignedIn();
        BulkDataUtil telemetry = app.bulkDataUtil;
        app.onTrimMemory(80);
        app.onTrimMemory(80);
        await(() -> telemetry.bulkDataService.bulkPackage != null);
        JobService job = runJob(1995);
        await(() -> !services.telemetry.isEmpty());
        assertTrue(shadowOf(job).getIsJobFinished());
        assertEquals(1, services.telemetry.size());
        String post = services.telemetry.values().iterator().next().toString();
        assertTrue(post, post.contains(account.toString()) && post.contains("\\\"Count\\\":2,\\\"RecordType\\\":\\\"UserActivityRecord\\\""));
        await(() -> component.bulkDataRepository.get().getUuids().isEmpty());
        assertTrue(component.bulkDataRepository.get().getUuids().isEmpty());
    }

    /** The upload job with the service down keeps the records; the next run, with the service back, posts them. */
    @Test
    public void uploadWithTheServiceDownKeepsTheRecords() throws Exception {
        markSignedIn();
        BulkDataUtil telemetry = app.bulkDataUtil;
        app.onTrimMemory(80);
        app.onTrimMemory(80);
        await(() -> telemetry.bulkDataService.bulkPackage != null);
        int port = java.net.URI.create(services.url()).getPort();
        WebServiceStandIn.Account signedIn = services.accounts.get(account);
        services.stop();
        runJob(1995);
        await(() -> telemetry.bulkDataService.result != null && telemetry.bulkDataService.result.endDate != null);
        assertEquals(UploadState.FailedToUpload, telemetry.bulkDataService.result.getStatus());
        services = WebServiceStandIn.start(port);
        services.accounts.put(account, signedIn);
        runJob(1995);
        await(() -> !services.telemetry.isEmpty());
        String post = services.telemetry.values().iterator().next().toString();
        assertTrue(post, post.contains("\\\"Count\\\":2,\\\"RecordType\\\":\\\"UserActivityRecord\\\""));
    }

    /** The daily pruning job drops the telemetry stored 8 days ago and keeps what was stored a day ago. */
    @Test
    public void pruningJobDropsWhatIsOlderThanAWeek() throws Exception {
        com.fendaria.follow.database.realm.bulk.BulkDataRepository packages = component.bulkDataRepository.get();
        UUID old = UUID.randomUUID();
        UUID recent = UUID.randomUUID();
        packages.save(new ServiceEntry(old, "{}"));
        ShadowSystemClock.advanceBy(Duration.ofDays(7));
        packages.save(new ServiceEntry(recent, "{}"));
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        assertEquals(Arrays.asList(old, recent), packages.getUuids());
        JobService job = runJob(1337);
        await(() -> shadowOf(job).getIsJobFinished());
        assertTrue(shadowOf(job).getIsJobFinished());
        assertEquals(Collections.singletonList(recent), packages.getUuids());
    }

    /**
     * A screen comes to the front: the account health check finds that the service has no push token of this device and
     * schedules the token job. (Its next step deletes its own entry, whose key is hidden like all keys, so the row the
     * sign-in check reads goes with it, DeviceTokenCheckTask.java:65; the job itself is run in
     * tokenJobRegistersThePushToken.)
     */
    @Test
    public void healthCheckSchedulesTheTokenJob() throws Exception {
        markSignedIn();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        Robolectric.buildActivity(AboutActivity.class).setup();
        await(() -> scheduler.getPendingJob(2005) != null);
        assertEquals(FirebaseTokenJobService.class.getName(), scheduler.getPendingJob(2005).getService().getClassName());
    }

    /** The token job, scheduled as the health check schedules it, sends the device's push token to the service. */
    @Test
    public void tokenJobRegistersThePushToken() throws Exception {
        markSignedIn();
        TokenRegistrar.rescheduleTokenJob((TokenRegistrar) component.bulkDataManager.get());
        runJob(2005);
        await(() -> services.accounts.get(account).deviceToken != null);
        assertEquals(PushTokenSource.TOKEN, services.accounts.get(account).deviceToken);
    }

    /**
     * No follower is signed in when the token job runs: there is no token to send, so the job reports no work pending
     * (nothing would end it, and the device would stay awake for it until the system stops it).
     */
    @Test
    public void tokenJobWithoutSignInEndsAtOnce() throws Exception {
        TokenRegistrar.rescheduleTokenJob((TokenRegistrar) component.bulkDataManager.get());
        JobInfo info = app.getSystemService(JobScheduler.class).getPendingJob(2005);
        JobService job = Robolectric.buildService(FirebaseTokenJobService.class).create().get();
        assertFalse(job.onStartJob(jobParameters(2005, info)));
    }

    /** WorkManager (started as the app's start-up starts it) runs the background worker: injected, its work done. */
    @Test
    public void workerRuns() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fendaria.follow.region1.mgdl.androidx-startup");
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(InjectedWorker.class).build();
        WorkManager.getInstance(app).enqueue(request);
        await(() -> workState(request) != null && workState(request).isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, workState(request));
    }

    private WorkInfo.State workState(OneTimeWorkRequest request) {
        try {
            WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
            return info == null ? null : info.getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A screen left in the background longer than the inactivity timeout (10 minutes) brings the dashboard back when it
     * returns. The follower's flags that let the background time count (their keys are hidden, so they share one row)
     * are set as after the start.
     */
    @Test
    public void inactivityReturnsToTheDashboard() throws Exception {
        ((KeyValueStore) component.preferenceStore.get()).putAll(new KeyValuePair("", "true"));
        ActivityController<AboutActivity> screen = Robolectric.buildActivity(AboutActivity.class).setup();
        screen.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        screen.start().resume();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The follower signs in while a screen is in front, goes on to a second screen and leaves it; then the upload job:
     * the service holds both screens' display records (the screen's class name; its hidden screen name is ""). A screen
     * that comes to the front of a signed-in app runs the account check, whose next step deletes the shared row that
     * holds the sign-in (DeviceTokenCheckTask.java:65), and records made after that are dropped.
     */
    @Test
    public void screenRecordsReachTheService() throws Exception {
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        markSignedIn();
        about.pause();
        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class).setup();
        about.stop();
        help.pause().stop();
        await(() -> stored("AboutActivity") && stored("HelpActivity"));
        runJob(1995);
        await(() -> posted().contains("HelpActivity"));
        String posts = posted();
        assertTrue(posts, posts.contains("Class Name") && posts.contains("AboutActivity") && posts.contains("HelpActivity"));
    }

    /**
     * Whether the telemetry package being filled holds a record with the text. Read without the task's lock: a record
     * add holds it while it waits for the server time, which the main looper delivers, so this loop must not block.
     */
    private boolean stored(String text) {
        BulkDataPackage open = app.bulkDataUtil.bulkDataService.bulkPackage;
        try {
            return open != null && PackageCodec.INSTANCE.toJson(open).contains(text);
        } catch (ConcurrentModificationException e) {
            return false; // a record is being added: the next look sees it
        }
    }

    private String posted() {
        synchronized (services.telemetry) {
            return services.telemetry.values().toString();
        }
    }

    /** The app's content provider, created at process start as the host creates it, fills the device and app info. */
    @Test
    public void contentProviderFillsTheDeviceAndAppInfo() throws Exception {
        Robolectric.setupContentProvider(FendariaContentProvider.class,
                "com.fendaria.follow.region1.mgdl.fendariacontentprovider");
        assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(), DeviceInfo.appName);
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, DeviceInfo.appVersion);
        // the version code, as its decimal number
        assertEquals(String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode()),
                DeviceInfo.appPackage);
        assertEquals(android.os.Build.MODEL, DeviceInfo.getModel());
        UUID.fromString(DeviceInfo.deviceId);
    }
}
