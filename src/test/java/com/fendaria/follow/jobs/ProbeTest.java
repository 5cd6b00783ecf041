package com.fendaria.follow.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ClipData;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;

import app.ui.Account2;
import app.ui.AppComponent;
import app.ui.RegionInfo;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.presentation.menu.AboutActivity;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class ProbeTest {
    static JobService runJob(int id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobInfo info = app.getSystemService(JobScheduler.class).getPendingJob(id);
        Class<? extends JobService> cls = Class.forName(info.getService().getClassName()).asSubclass(JobService.class);
        JobService service = Robolectric.buildService(cls).create().get();
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(IBinder.class, null), ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, id), ClassParameter.from(PersistableBundle.class, info.getExtras()),
                ClassParameter.from(Bundle.class, null), ClassParameter.from(ClipData.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(Uri[].class, null), ClassParameter.from(String[].class, null),
                ClassParameter.from(Network.class, null));
        System.out.println("start " + id + " -> " + service.onStartJob(params));
        return service;
    }

    @Test
    public void upload() throws Exception {
        WebServiceStandIn services = StartExample.startServices();
        Application app = RuntimeEnvironment.getApplication();
        RegionInfo keys = new AppComponent(app).regionInfo.get();
        UUID accountId = UUID.randomUUID();
        keys.setAppId(UUID.randomUUID().toString());
        services.addAccount(accountId, "secret", UUID.fromString(keys.getAppId()));
        keys.setHostName(services.url());
        keys.updateCredentials(new Account2(accountId.toString(), accountId.toString(), "secret"));
        services.addSubscription(accountId, UUID.randomUUID(), "Ann");
        ((com.fendaria.follow.database.realm.KeyValueStore) new AppComponent(app).preferenceStore.get()).putAll(new app.ui.KeyValuePair("", ""));
        app.onTrimMemory(80);
        app.onTrimMemory(80);
        com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil util = ((com.fendaria.follow.mobile.FollowApplication) app).bulkDataUtil;
        for (int i = 0; i < 100 && util.bulkDataService.bulkPackage == null; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("PKG " + util.bulkDataService.bulkPackage + " same=" + (util == new AppComponent(app).bulkDataUtil.get()));
 Thread th = new Thread(() -> { try { util.bulkDataService.flush(); System.out.println("ROWS1 " + util.bulkDataService.store); util.bulkDataService.watchResult(r -> { app.ui.Session ss = (app.ui.Session) r; System.out.println("RESULT " + ss.getStatus()); if (ss.getEntries() != null) for (app.ui.SubscriptionInfo e : ss.getEntries()) System.out.println("  " + (e.state == null ? null : e.state.getEndPoint() + " " + e.state.getDetail())); return null; }); } catch (Throwable t) { t.printStackTrace(System.out); } });
        th.start(); int n = 0; while (th.isAlive()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); if (++n == 150) for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) if (e.getKey().getName().startsWith("server-task") || e.getKey() == th) { System.out.println("THREAD " + e.getKey().getName()); for (StackTraceElement el : e.getValue()) if (!el.getClassName().startsWith("java.")) System.out.println("   " + el); } }
        System.out.println("TELEMETRY0 " + services.telemetry);
        for (int i = 0; i < 40; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        AppComponent c = new AppComponent(app);
        System.out.println("ACCOUNT " + new app.ui.CredentialStore(c.regionInfo.get(), c.preferenceStore.get()).hasStoredAccount());
        System.out.println("ROWS " + c.bulkDataRepository.get().getUuids());
        JobService s = runJob(1995);
        for (int i = 0; i < 400 && services.telemetry.isEmpty(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("finished " + shadowOf(s).getIsJobFinished());
        System.out.println("TELEMETRY " + services.telemetry);
        System.out.println("ROWS " + c.bulkDataRepository.get().getUuids());
        services.stop();
    }
}
