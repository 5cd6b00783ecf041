package com.fendaria.follow.presentation.invitations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AccountCredentials;
import app.ui.AppComponent;
import app.ui.RegionInfo;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.JsonObject;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.WebServiceStandIn;

/** A waiting invitation opens the invitation screen; the user accepts and starts following, and the dashboard shows the new sharer;
 *  an expired one shows its error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class InvitationScreenTest {
    private WebServiceStandIn services;
    private UUID accountId = UUID.randomUUID();

    @Before
    public void seed() throws Exception {
        services = StartExample.startServices();
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        component.accountStore.get();
        RegionInfo keys = component.regionInfo.get();
        keys.setHostName(services.url());
        keys.setAppId(UUID.randomUUID().toString());
        services.addAccount(accountId, "secret", UUID.fromString(keys.getAppId()));
        keys.updateCredentials(new AccountCredentials(accountId.toString(), accountId.toString(), "secret"));
        // The device is online (the screen checks the active network's internet capability before it starts following).
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void stop() {
        services.stop();
    }

    /** The invitation is waiting (as its receiver leaves it) and its screen opens. */
    private static InvitationActivity open(UUID invitation) {
        InvitationActivity.invitationId = invitation;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class);
        return Robolectric.buildActivity(InvitationActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void acceptAndStartFollowing() throws Exception {
        // A sharer followed before, with the four alerts the service holds for each subscription.
        UUID ann = UUID.randomUUID();
        services.addSubscription(accountId, ann, "Ann");
        String[] kinds = {"FixedLow", "Low", "High", "NoData"};
        for (int kind = 0; kind < kinds.length; kind++) {
            UUID alert = UUID.randomUUID();
            services.addAlert(ann, alert, kinds[kind], true, kinds[kind]);
            JsonObject settings = services.subscriptions.get(ann).alertSettings.get(alert).getAsJsonObject();
            settings.addProperty("AlertType", kind + 1);
            settings.addProperty("AlarmDelay", "PT30M");
            settings.addProperty("RealarmDelay", "PT30M");
        }
        UUID invitation = UUID.randomUUID();
        services.addInvitation(invitation, "Carol", 3, new byte[]{1, 2, 3});
        services.recommendAlert(invitation, "FixedLow", 1, true, "UrgentLow", 55, "PT0M");
        services.recommendAlert(invitation, "Low", 2, true, "Low", 70, "PT30M");
        services.recommendAlert(invitation, "High", 3, true, "High", 250, "PT2H");
        services.recommendAlert(invitation, "NoData", 4, true, "NoData", 0, "PT20M");
        InvitationActivity screen = open(invitation);
        TextView body = screen.findViewById(R.id.sharerInvitationBody);
        await(() -> body.getText().toString().contains("Carol"));

        screen.findViewById(R.id.acceptInvitation).performClick();
        await(() -> screen.findViewById(R.id.recommendedTitle) != null
                && ((TextView) screen.findViewById(R.id.recommendedTitle)).getText().toString().contains("Carol"));
        java.io.ByteArrayOutputStream shown = new java.io.ByteArrayOutputStream();
        StartExample.show(new java.io.PrintStream(shown), screen);
        System.out.print(shown);
        assertTrue(shown.toString(), shown.toString().contains("55 mg/dL") && shown.toString().contains("70 mg/dL")
                && shown.toString().contains("250 mg/dL"));
        screen.findViewById(R.id.startFollowing).findViewById(R.id.button).performClick();
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".DashboardActivity"));
        // The dashboard it opens shows the new sharer's card beside the one followed before.
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup();
        RecyclerView list = dashboard.get().findViewById(R.id.dashboardList);
        View loading = dashboard.get().findViewById(R.id.progressBar);
        java.io.ByteArrayOutputStream cards = new java.io.ByteArrayOutputStream();
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            cards.reset();
            StartExample.show(new java.io.PrintStream(cards), list);
            return cards.toString().contains("Ann") && cards.toString().contains("Carol") && loading.getVisibility() == View.GONE;
        });
        System.out.print(cards);
        // The user leaves the dashboard; its work ends with it rather than outliving the test.
        dashboard.pause().stop().destroy();
    }

    /** A waiting invitation from the named sharer, with the four alerts the sharer recommends. */
    private UUID waitingInvitation(String sharer) {
        UUID invitation = UUID.randomUUID();
        services.addInvitation(invitation, sharer, 3, new byte[]{5});
        services.recommendAlert(invitation, "FixedLow", 1, true, "UrgentLow", 55, "PT0M");
        services.recommendAlert(invitation, "Low", 2, true, "Low", 70, "PT30M");
        services.recommendAlert(invitation, "High", 3, true, "High", 250, "PT2H");
        services.recommendAlert(invitation, "NoData", 4, true, "NoData", 0, "PT20M");
        return invitation;
    }

    /** The invitation screen's presenter hides the loading indicator and it stays hidden. */
    @Test
    public void hideLoadingLeavesTheIndicatorHidden() throws Exception {
        UUID invitation = waitingInvitation("Fay");
        InvitationActivity screen = open(invitation);
        TextView body = screen.findViewById(R.id.sharerInvitationBody);
        await(() -> body.getText().toString().contains("Fay"));
        InvitationFragment fragment = (InvitationFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        fragment.presenter.hideLoading();
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.progressBar).getVisibility());
    }

    /** With no active network (the device offline), start following shows the no-internet dialog and accepts nothing. */
    @Test
    public void startFollowingWithNoActiveNetworkShowsTheNoInternetDialog() throws Exception {
        UUID invitation = waitingInvitation("Eve");
        InvitationActivity screen = open(invitation);
        TextView body = screen.findViewById(R.id.sharerInvitationBody);
        await(() -> body.getText().toString().contains("Eve"));
        screen.findViewById(R.id.acceptInvitation).performClick();
        await(() -> screen.findViewById(R.id.recommendedTitle) != null
                && ((TextView) screen.findViewById(R.id.recommendedTitle)).getText().toString().contains("Eve"));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.startFollowing).findViewById(R.id.button).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        java.io.ByteArrayOutputStream text = new java.io.ByteArrayOutputStream();
        StartExample.show(new java.io.PrintStream(text), ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(text.toString(), text.toString().contains(screen.getString(R.string.dialog_no_internet_title)));
        assertNull(services.invitations.get(invitation).acceptedAs);
    }

    @Test
    public void expiredInvitationShowsItsError() throws Exception {
        UUID invitation = UUID.randomUUID();
        services.addInvitation(invitation, "Dan", 3, new byte[]{4}).expiresAt = System.currentTimeMillis() - 1000;
        InvitationActivity screen = open(invitation);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        java.io.ByteArrayOutputStream text = new java.io.ByteArrayOutputStream();
        StartExample.show(new java.io.PrintStream(text), dialog.getWindow().getDecorView());
        assertTrue(text.toString(), text.toString().contains(screen.getString(R.string.InvitationExpiredErrorMsg)));
    }
}
