package com.fendaria.follow.presentation.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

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
import com.fendaria.follow.presentation.dashboard.HelpInfoActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.WebServiceStandIn;

/** About, help, contact, the web page and the help page screens, opened from the program's start and the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class MenusTest {
    private static WebServiceStandIn services;
    private DashboardActivity dashboard;

    @BeforeClass
    public static void startTheServices() throws Exception {
        services = StartExample.startServices();
    }

    @AfterClass
    public static void stopTheServices() {
        services.stop();
    }

    @Before
    public void startTheProgram() throws Exception {
        StartExample.launch(new PrintStream(OutputStream.nullOutputStream()));
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private static void online(boolean internet) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Clicks a view of the screen; returns the screen it starts, or null. */
    private static Intent tap(Activity screen, int view) {
        screen.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static String row(Activity about, int row, int text) {
        return ((TextView) about.findViewById(row).findViewById(text)).getText().toString();
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        Activity about = StartExample.open(tap(dashboard, R.id.menuAbout));
        assertEquals(about.getString(R.string.about_menu_software_version_title),
                row(about, R.id.softwareVersion, R.id.aboutItemTitle));
        assertEquals("1.0.0", row(about, R.id.softwareVersion, R.id.aboutItemSubtitle));
        assertEquals(about.getString(R.string.about_menu_account_id_title), row(about, R.id.accountId, R.id.aboutItemTitle));
    }

    /** Offline or with no network at all, the terms of use show the no-internet dialog; online, they and the privacy policy open the viewer. */
    @Test
    public void termsOfUseNeedTheInternetAndOpenTheWebViewer() throws Exception {
        online(false);
        Activity about = StartExample.open(tap(dashboard, R.id.menuAbout));
        assertNull(tap(about, R.id.termsOfUse));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(about.getString(R.string.dialog_no_internet_title), shadowOf(dialog).getTitle().toString());
        assertEquals(about.getString(R.string.dialog_no_internet_text), shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        online(true);
        assertEquals(WebViewActivity.class.getName(), started(tap(about, R.id.termsOfUse)));
        assertEquals(WebViewActivity.class.getName(), started(tap(about, R.id.privacyPolicy)));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(tap(about, R.id.termsOfUse));
        assertEquals(about.getString(R.string.dialog_no_internet_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void helpPageOpensWithItsContent() throws Exception {
        // A followed sharer in the database: the dashboard lists it under its category, with the category's help.
        new RealmResultList(new EncryptedRealmProvider(dashboard, false, 2), new ThreadPools(Runnable::run, Runnable::run,
                Runnable::run)).saveSharer(new TripleHolder(new Sharer(UUID.randomUUID(), "Ann", "", "", new String[0]),
                AlertThresholds.unitThresholds, CategoryItem.Active));
        DashboardActivity withSharer = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        for (int i = 0; i < 100 && withSharer.findViewById(R.id.helpImage) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        HelpInfoActivity help = (HelpInfoActivity) StartExample.open(tap(withSharer, R.id.helpImage));
        assertEquals(help.getString(R.string.help_active_text), ((TextView) help.findView(R.id.helpPage)).getText().toString());
    }

    @Test
    public void helpAndContactEntriesOpenTheirScreens() throws Exception {
        Activity help = StartExample.open(tap(dashboard, R.id.menuHelp));
        assertEquals(WhatsNewInfoActivity.class.getName(), started(tap(help, R.id.whatsNew)));
        assertEquals(WebViewActivity.class.getName(), started(tap(help, R.id.androidSettingsGuide)));
        Activity contact = StartExample.open(tap(dashboard, R.id.menuContact));
        assertEquals(WebViewActivity.class.getName(), started(tap(contact, R.id.findAnswers)));
        assertEquals(WebViewActivity.class.getName(), started(tap(contact, R.id.ousSupport)));
        assertEquals(WebViewActivity.class.getName(), started(tap(contact, R.id.reportIssue)));
        Intent call = tap(contact, R.id.callTechSupport);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + contact.getString(R.string.contact_tech_support_phone), call.getDataString());
    }
}
