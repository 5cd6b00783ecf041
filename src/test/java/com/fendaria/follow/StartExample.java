package com.fendaria.follow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.WebServiceStandIn;

/**
 * Starts the program as a user starts it and prints what its first screens show. Robolectric plays the host on the
 * device stand-in (stubs/test-only/.../TestDevice.java, the device's key store): it builds the application named in
 * the manifest; this class does the rest of the host's part (the web services the program reaches, the manifest's
 * content providers, the launcher activity, the activity or dialog the launcher opens) and no more.
 */
public final class StartExample {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The host's part, run by Robolectric's runner on the device stand-in; the services start before the program. */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
    public static class Run {
        @BeforeClass
        public static void startTheServices() throws java.io.IOException {
            startServices();
        }

        @AfterClass
        public static void stopTheServices() {
            services.stop();
        }

        @Test
        public void start() throws Exception {
            createProviders("androidx.");
            Activity splash = launch(System.out);
            Intent next = awaitNext(splash);
            if (next != null) {
                show(System.out, open(next));
            }
        }
    }

    static WebServiceStandIn services;

    /**
     * Starts the web-service stand-in from stubs/ on a free loopback port, with a compatibility message for the app, and
     * points the app's base-URL setting at it. The program reads the setting when it starts, so this runs first.
     */
    public static WebServiceStandIn startServices() throws java.io.IOException {
        services = WebServiceStandIn.start(0);
        services.addCompatRule(null, "VALID_ENVIRONMENT", "en-US", "This version is supported.").upgradeUrl =
                services.url() + "store";
        System.setProperty("webservice.baseUrl", services.url());
        return services;
    }

    /**
     * Creates the program's own providers and the launcher activity, and prints the launcher's screen. The start
     * creates the libraries' providers too (WorkManager's start-up); tests that need WorkManager start it themselves,
     * since it stays bound to the first application of the process.
     */
    public static Activity launch(java.io.PrintStream out) throws Exception {
        createProviders("com.fendaria.");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        show(out, splash);
        return splash;
    }

    /** Creates the manifest's providers whose class names start with the prefix, as the app's process start does. */
    static void createProviders(String prefix) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            if (provider.name.startsWith(prefix)) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        }
    }

    /** Lets the launcher's background work finish; returns the activity it started, or null (a dialog shows instead). */
    public static Intent awaitNext(Activity from) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (next != null) {
                return next;
            }
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== " + dialog.getClass().getSimpleName());
                show(System.out, dialog.getWindow().getDecorView());
                return null;
            }
            Thread.sleep(50);
        }
        return null;
    }

    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void show(java.io.PrintStream out, Activity activity) {
        out.println("== " + activity.getClass().getSimpleName());
        show(out, activity.getWindow().getDecorView());
    }

    /** Prints the text of every visible text view, in tree order. */
    public static void show(java.io.PrintStream out, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                show(out, group.getChildAt(i));
            }
        }
    }
}
