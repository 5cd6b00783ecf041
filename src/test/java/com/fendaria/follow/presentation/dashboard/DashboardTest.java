package com.fendaria.follow.presentation.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.PopupMenu;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AccountCredentials;
import app.ui.AppComponent;
import app.ui.CoroutineHelpers;
import app.ui.RegionInfo;
import app.ui.SharerCardViewHolder;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;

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
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import standin.WebServiceStandIn;

/** The dashboard lists the followed sharers the stand-in serves, stops following one, and shows the no-internet dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class DashboardTest {
    private WebServiceStandIn services;
    private final UUID ann = UUID.randomUUID();
    private final UUID bob = UUID.randomUUID();

    @Before
    public void seed() throws Exception {
        services = StartExample.startServices();
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = new AppComponent(app);
        component.accountStore.get();
        RegionInfo keys = component.regionInfo.get();
        keys.setHostName(services.url());
        keys.setAppId(UUID.randomUUID().toString());
        UUID accountId = UUID.randomUUID();
        services.addAccount(accountId, "secret", UUID.fromString(keys.getAppId()));
        keys.updateCredentials(new AccountCredentials(accountId.toString(), accountId.toString(), "secret"));
        services.addSubscription(accountId, ann, "Ann");
        // Ann's readings are not served: the app reads a reading's time with a pattern it hides (GlucoseConverters.parseDate),
        // so any served reading stops the whole sync.
        services.addSubscription(accountId, bob, "Bob");
        alerts(ann);
        alerts(bob);
    }

    /** The four alerts the share service holds for each subscription (the app's own defaults write their delays with hidden separators). */
    private void alerts(UUID sharer) {
        String[] kinds = {"FixedLow", "Low", "High", "NoData"};
        for (int kind = 1; kind <= kinds.length; kind++) {
            JsonObject alert = new JsonObject();
            alert.addProperty("AlertId", UUID.randomUUID().toString());
            alert.addProperty("serverAlertType", kinds[kind - 1]);
            alert.addProperty("AlertType", kind);
            alert.addProperty("IsEnabled", true);
            alert.addProperty("Sound", alert.get("serverAlertType").getAsString());
            alert.addProperty("AlarmDelay", "PT30M");
            alert.addProperty("RealarmDelay", "PT30M");
            services.subscriptions.get(sharer).alertSettings.put(UUID.fromString(alert.get("AlertId").getAsString()), alert);
        }
    }

    @After
    public void stop() {
        services.stop();
    }

    @Test
    public void listsBothSharers() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        List<String> texts = awaitCards(dashboard, 2);
        System.out.println(texts);
        assertTrue(texts.toString(), texts.contains("Ann") && texts.contains("Bob"));
        // Tapping a card opens the sharer's detail (or, as the card's state decides, its settings).
        RecyclerView list = dashboard.findViewById(R.id.dashboardList);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> card = new ArrayList<>();
            collect(list.getChildAt(i), card);
            if (card.contains("Ann")) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(app()).getNextStartedActivity();
        System.out.println("card tap: " + next);
        assertTrue(String.valueOf(next), next != null && (next.getComponent().getClassName().endsWith(".SharerDetailActivity")
                || next.getComponent().getClassName().endsWith(".SharerSettingsActivity")));
        android.app.Activity detail = StartExample.open(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", ((TextView) detail.findViewById(R.id.sharerName)).getText().toString());
    }

    /** A sharer's detail opened with no active network (the device offline) shows the no-internet banner. */
    @Test
    public void detailWithNoActiveNetworkShowsTheNoInternetBanner() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        awaitCards(dashboard, 2);
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        android.app.Activity detail = Robolectric.buildActivity(SharerDetailActivity.class,
                new android.content.Intent(app(), SharerDetailActivity.class).putExtra(SharerDetailActivity.SHARER_KEY, ann)).setup().get();
        View banner = detail.findViewById(R.id.errorBanner);
        for (int i = 0; i < 200 && banner.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(detail.getString(R.string.error_banner_no_internet),
                ((TextView) banner.findViewById(R.id.errorText)).getText().toString());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void stopFollowingRemovesTheSharerHereAndOnTheServer() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        awaitCards(dashboard, 2);
        stopFollowing(dashboard, "Bob");
        for (int i = 0; i < 200 && !services.subscriptions.get(bob).cancelled; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> texts = awaitCards(dashboard, 1);
        assertTrue(services.subscriptions.get(bob).cancelled);
        assertTrue(texts.toString(), texts.contains("Ann") && !texts.contains("Bob"));
    }

    /** With the service down, a pull's spinner stops when its refresh ends, and the refresh the dashboard makes when the
     *  user comes back to it shows the no-internet dialog. */
    @Test
    public void refreshWithTheServiceDownShowsTheNoInternetDialog() throws Exception {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        awaitCards(dashboard, 2);
        services.stop();
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipeRefresh);
        swipe.setRefreshing(true); // a pull shows the spinner and calls the screen's listener
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        for (int i = 0; i < 200 && swipe.isRefreshing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(swipe.isRefreshing());
        controller.pause().resume();
        Dialog dialog = null;
        for (int i = 0; i < 200 && (dialog == null || !dialog.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
            Thread.sleep(50);
        }
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(dashboard.getString(R.string.dialog_no_internet_title)));
        assertTrue(awaitCards(dashboard, 2).contains("Bob"));
    }

    /** With the app's notifications blocked, the dashboard's banner opens the notifications-off screen, whose button opens the settings. */
    @Test
    public void notificationsOffBannerOpensTheAppsNotificationSettings() throws Exception {
        shadowOf(app().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        awaitCards(dashboard, 2);
        View banner = dashboard.findViewById(R.id.errorBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        android.content.Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith(".NotificationsOffActivity"));
        NotificationsOffActivity off = (NotificationsOffActivity) StartExample.open(next);
        off.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(app()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(dashboard.getPackageName(), next.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
    }

    /** A card's picture file is read and shown cropped on the card; a path that can't be read shows the placeholder. */
    @Test
    public void cardShowsTheSharersPicture() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        awaitCards(dashboard, 2);
        java.io.File file = new java.io.File(dashboard.getFilesDir(), "picture.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView list = dashboard.findViewById(R.id.dashboardList);
        List<SharerCardViewHolder> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof SharerCardViewHolder) {
                cards.add((SharerCardViewHolder) list.getChildViewHolder(list.getChildAt(i)));
            }
        }
        SharerCardViewHolder first = cards.get(0);
        SharerCardViewHolder second = cards.get(1);
        ImageView picture = SharerCardViewHolder.getSharerImage(first);
        ImageView missing = SharerCardViewHolder.getSharerImage(second);
        missing.setImageDrawable(null);
        first.setSharerImage(file.getAbsolutePath());
        second.setSharerImage(file.getAbsolutePath() + ".gone");
        for (int i = 0; i < 200 && (picture.getScaleType() != ImageView.ScaleType.CENTER_CROP || missing.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000); // both cards on the list (the window's own layout may leave one off it)
            Thread.sleep(50);
        }
        assertEquals(ImageView.ScaleType.CENTER_CROP, picture.getScaleType());
        assertTrue(picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(missing.getDrawable() != null && !(missing.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
    }

    /** Opens the card menu of the named sharer, picks stop following and confirms; returns the confirm dialog. */
    private static Dialog stopFollowing(DashboardActivity dashboard, String name) {
        RecyclerView list = dashboard.findViewById(R.id.dashboardList);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> card = new ArrayList<>();
            collect(list.getChildAt(i), card);
            if (card.contains(name)) {
                list.getChildAt(i).findViewById(R.id.cardOverflowMenu).performClick();
            }
        }
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.actionStopFollowing));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return confirm;
    }

    /** Waits until the background work launched so far (the screen's refreshes, one worker in order) has ended and the
     *  list shows the given number of cards; returns the list's texts. */
    private static List<String> awaitCards(DashboardActivity dashboard, int count) throws InterruptedException {
        RecyclerView list = dashboard.findViewById(R.id.dashboardList);
        Future<?> launched = CoroutineHelpers.worker.submit(() -> { });
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            boolean ended = launched.isDone();
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            texts.clear();
            collect(list, texts);
            int cards = 0;
            for (int child = 0; child < list.getChildCount(); child++) {
                cards += list.getChildViewHolder(list.getChildAt(child)) instanceof SharerCardViewHolder ? 1 : 0;
            }
            if (ended && cards == count) {
                break;
            }
            Thread.sleep(50);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
