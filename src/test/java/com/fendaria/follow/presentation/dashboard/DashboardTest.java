package com.fendaria.follow.presentation.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.PopupMenu;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Account2;
import app.ui.AppComponent;
import app.ui.DashboardRefreshListener;
import app.ui.RegionInfo;
import app.ui.SecureStore;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.mobile.FollowApplication;
import com.fendaria.follow.region1.mgdl.R;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.WebServiceStandIn;

/** The dashboard lists the followed sharers the stand-in serves, stops following one, and shows the no-internet dialog. */
@Ignore("the application does not start yet: the subscriber-keys store's KeyStoreWrapper asks for a key store by a hidden type name")
@RunWith(RobolectricTestRunner.class)
@Config(application = DashboardTest.DeviceWithKey.class)
public class DashboardTest {
    /** The program on a device whose secure store holds the database key already (its generator's algorithm is hidden). */
    public static class DeviceWithKey extends FollowApplication {
        @Override
        public void onCreate() {
            byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            new SecureStore(this).storeKey("", new SecretKeySpec(key, "AES"));
            super.onCreate();
        }
    }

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
        UUID accountId = UUID.randomUUID();
        services.addAccount(accountId, "secret", UUID.fromString(keys.getAppId()));
        keys.updateCredentials(new Account2(accountId.toString(), accountId.toString(), "secret"));
        services.addSubscription(accountId, ann, "Ann");
        services.addReading(ann, "r1", 120, "Flat", Instant.now().minusSeconds(300));
        services.addSubscription(accountId, bob, "Bob");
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
    }

    @Test
    public void stopFollowingRemovesTheSharerHereAndOnTheServer() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        awaitCards(dashboard, 2);
        RecyclerView list = dashboard.findViewById(R.id.dashboardList);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> card = new ArrayList<>();
            collect(list.getChildAt(i), card);
            if (card.contains("Bob")) {
                list.getChildAt(i).findViewById(R.id.cardOverflowMenu).performClick();
            }
        }
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.actionStopFollowing));
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !services.subscriptions.get(bob).cancelled; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        texts = awaitCards(dashboard, 1);
        assertTrue(services.subscriptions.get(bob).cancelled);
        assertTrue(texts.toString(), texts.contains("Ann") && !texts.contains("Bob"));
    }

    @Test
    public void refreshWithTheServiceDownShowsTheNoInternetDialog() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        awaitCards(dashboard, 2);
        services.stop();
        DashboardFragment fragment = (DashboardFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardFragment);
        new DashboardRefreshListener(fragment).onRefresh();
        Dialog dialog = null;
        for (int i = 0; i < 200 && (dialog == null || !dialog.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
            Thread.sleep(50);
        }
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(dashboard.getString(R.string.dialog_no_internet_title))
                || texts.contains(dashboard.getString(R.string.dialog_server_error_title)));
    }

    private static List<String> awaitCards(DashboardActivity dashboard, int count) throws InterruptedException {
        RecyclerView list = dashboard.findViewById(R.id.dashboardList);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            texts.clear();
            collect(list, texts);
            if (list.getAdapter() != null && list.getAdapter().getItemCount() == count && texts.size() > 0) {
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
