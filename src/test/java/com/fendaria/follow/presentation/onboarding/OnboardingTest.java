package com.fendaria.follow.presentation.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AccountCredentials;
import app.ui.AppComponent;
import app.ui.DialogHost;
import app.ui.LegalManager;
import app.ui.RegionInfo;

import com.fendaria.WebAPI.legal.FendariaWebsiteAPI;
import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.presentation.countryPicker.CountryPickerActivity;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.presentation.legal.LegalAgreementsActivity;
import com.fendaria.follow.presentation.menu.NotificationPermissionActivity;
import com.fendaria.follow.presentation.menu.ProductOverviewIntroActivity;
import com.fendaria.follow.presentation.menu.WhatsNewInfoActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.WebServiceStandIn;

/**
 * Onboarding on the test device: the splash's compatibility check, the country picker, the legal agreements.
 * The follower's account on the device is what a sign-in leaves there (credentials, sign-in token and account id, app
 * id); the share service's address and the app id the program would store come from hidden literals
 * (ShareServiceModule.java:166-167), so the device holds the stand-in's address and the account's app id instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class OnboardingTest {
    static WebServiceStandIn services;
    RegionInfo keys;
    final UUID accountId = UUID.randomUUID();
    final String token = "token-" + accountId;

    @BeforeClass
    public static void startServices() throws Exception {
        services = StartExample.startServices();
    }

    @AfterClass
    public static void stopServices() {
        services.stop();
    }

    @Before
    public void signedInDevice() {
        keys = new AppComponent(RuntimeEnvironment.getApplication()).regionInfo.get();
        UUID appId = UUID.randomUUID();
        keys.updateCredentials(new AccountCredentials(accountId.toString(), accountId.toString(), "secret"));
        keys.setAppId(appId.toString());
        keys.setHostName(services.url());
        keys.updateUamAccessToken(token);
        keys.updateUamAccountId(accountId.toString());
        services.addLegalUser(token, "user-" + accountId);
        services.addAccount(accountId, "secret", appId);
        Map<String, String> countries = new LinkedHashMap<>();
        countries.put("CA", "Canada");
        countries.put("DE", "Germany");
        services.supportedCountries.put(keys.getLanguageCode(), countries);
        LegalAgreementsActivity.setCompleted(false); // as in a new process: the agreements are not on show
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static Intent awaitStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the picker, waits for the service's countries, taps the second one and presses Next. */
    static CountryPickerActivity pickSecondCountry() throws InterruptedException {
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CountryPickerActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(R.id.countryPickerRecyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Germany", ((android.widget.TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.countryName)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.countryPickerNextButton).findViewById(R.id.button).performClick();
        return picker;
    }

    @Test
    public void splashCompatCheckReachesTheService() throws Exception {
        int before = services.compatChecks.size();
        Activity splash = StartExample.launch(System.out);
        StartExample.awaitNext(splash);
        assertEquals(before + 1, services.compatChecks.size());
        assertEquals("Follow", services.compatChecks.get(before).getAsJsonObject("RuntimeInfo").get("AppName").getAsString());
    }

    @Test
    public void countryPickedIsStoredThenTheLegalAgreementsPage() throws Exception {
        CountryPickerActivity picker = pickSecondCountry();
        await(() -> "DE".equals(services.accounts.get(accountId).countryCode));
        await(() -> "DE".equals(keys.getCountryCode()));
        Intent next = awaitStarted(picker);
        assertEquals(LegalAgreementsActivity.class.getName(), next.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(LegalAgreementsActivity.class, next).setup().get().findViewById(R.id.legalWebView);
        await(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains(token));
    }

    /** The picker's Next button shows its text in the app's button text colour. */
    @Test
    public void countryPickerNextButtonTextHasTheButtonTextColour() {
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CountryPickerActivity.class)).setup().get();
        android.widget.TextView next = picker.findViewById(R.id.countryPickerNextButton).findViewById(R.id.button);
        assertEquals(picker.getColor(R.color.buttonTextEnabled), next.getCurrentTextColor());
    }

    /**
     * Opens a sharer's detail screen on a device that is online and holds the legal page address of an earlier
     * version (as after an update); the screen's legal popup host asks the legal service about the agreements; it asks
     * for the popup's strings by resource keys that are hidden (FendariaLegalServices.java:167), so the screen's
     * host shows the popup with strings of the test's own.
     */
    static SharerDetailActivity detailScreenPopup() throws InterruptedException {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
        SharerDetailActivity detail = detailScreenAfterAnUpdate();
        await(LegalAgreementsActivity::isCompleted);
        DialogHost.showPopup(detail.legalPopup, new FendariaWebsiteAPI.LegalPopupStrings("Terms changed", "Agree", "View"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ShadowDialog.getLatestDialog(), detail.legalDialog.dialog);
        return detail;
    }

    /** Opens a sharer's detail screen on a device that holds the legal page address of an earlier version. */
    static SharerDetailActivity detailScreenAfterAnUpdate() {
        AppComponent c = new AppComponent(RuntimeEnvironment.getApplication());
        new LegalManager(c.regionInfo.get(), c.module.provideLegalServices(c.profileRecord.get()), c.preferenceStore.get())
                .setStoredUrl("https://legal.example/earlier");
        return Robolectric.buildActivity(SharerDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SharerDetailActivity.class)
                        .putExtra(SharerDetailActivity.SHARER_KEY, UUID.randomUUID())).setup().get();
    }

    /** With no active network (the device offline), the detail screen's legal popup host neither loads nor shows the popup. */
    @Test
    public void legalPopupIsNotLoadedWithNoActiveNetwork() throws Exception {
        keys.setCountryCode("DE");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SharerDetailActivity detail = detailScreenAfterAnUpdate();
        FutureTask<Void> checked = new FutureTask<>(() -> null); // runs after the host's check, on the same executor
        detail.legalPopup.dispatcher.uiExecutor.execute(checked);
        checked.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LegalAgreementsActivity.isCompleted());
        assertNull(detail.legalDialog);
    }

    @Test
    public void legalAgreedInTheDetailScreenPopupIsAcceptedByTheServiceAndTheCountryFlowGoesHome() throws Exception {
        keys.setCountryCode("DE");
        detailScreenPopup().legalDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> services.legalAcceptances.containsKey("user-" + accountId));
        assertEquals("DE", services.legalAcceptances.get("user-" + accountId).get(0).get("CountryCode").getAsString());

        CountryPickerActivity picker = pickSecondCountry();
        assertTrue(awaitStarted(picker).getComponent().getClassName().endsWith(".DashboardActivity"));
    }

    @Test
    public void legalPopupViewOpensTheAgreementsAndNothingIsAccepted() throws Exception {
        keys.setCountryCode("DE");
        SharerDetailActivity detail = detailScreenPopup();
        detail.legalDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(LegalAgreementsActivity.class.getName(), awaitStarted(detail).getComponent().getClassName());
        assertFalse(services.legalAcceptances.containsKey("user-" + accountId));
    }

    @Test
    public void introNextGoesToTheCountryPicker() throws Exception {
        ProductOverviewIntroActivity intro = Robolectric.buildActivity(ProductOverviewIntroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductOverviewIntroActivity.class)).setup().get();
        intro.findViewById(R.id.introNextButton).performClick();
        assertEquals(CountryPickerActivity.class.getName(), awaitStarted(intro).getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void whatsNewContinueOpensTheDashboard() throws Exception {
        WhatsNewInfoActivity whatsNew = Robolectric.buildActivity(WhatsNewInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WhatsNewInfoActivity.class)).setup().get();
        whatsNew.findViewById(R.id.whatsNewContinueButton).performClick();
        assertTrue(awaitStarted(whatsNew).getComponent().getClassName().endsWith(".DashboardActivity"));
    }

    @Test
    public void notificationPermissionAskedThenTheDashboard() throws Exception {
        NotificationPermissionActivity screen = Robolectric.buildActivity(NotificationPermissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationPermissionActivity.class)).setup().get();
        screen.findViewById(R.id.notificationPermissionAllowButton).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertTrue(awaitStarted(screen).getComponent().getClassName().endsWith(".DashboardActivity"));
    }

    @Test
    public void countryRefusedByTheServiceShowsTheServerError() throws Exception {
        services.accounts.remove(accountId);
        CountryPickerActivity picker = pickSecondCountry();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        java.io.ByteArrayOutputStream text = new java.io.ByteArrayOutputStream();
        StartExample.show(new java.io.PrintStream(text), dialog.getWindow().getDecorView());
        assertTrue(text.toString(), text.toString().contains(picker.getString(R.string.dialog_server_error_text)));
        assertFalse("DE".equals(keys.getCountryCode()));
    }
}
