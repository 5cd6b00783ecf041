package com.fendaria.follow.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AccountCredentials;
import app.ui.AlertDefinition;
import app.ui.AlertSettings;
import app.ui.AlertThresholds;
import app.ui.AppComponent;
import app.ui.GlucoseConverters;
import app.ui.NotificationType;
import app.ui.ProfileEditPresenter;
import app.ui.SharerAlertSettings;
import app.ui.RegionInfo;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.WebServiceStandIn;

/**
 * A sharer's settings opened from its dashboard card: the hub's rows, renaming (and an empty name), the picture-removal
 * result, and each alert screen opened from its row, changed (its switch, the times in its lists) and saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class SharerSettingsScreenTest {
    private static final String[] KINDS = {"FixedLow", "Low", "High", "NoData"};
    private final UUID ann = UUID.randomUUID();
    private final UUID[] alertIds = {UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID()};
    private WebServiceStandIn services;

    @Before
    public void seed() throws Exception {
        services = StartExample.startServices();
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        component.accountStore.get();
        RegionInfo keys = component.regionInfo.get();
        keys.setHostName(services.url());
        keys.setAppId(UUID.randomUUID().toString());
        UUID accountId = UUID.randomUUID();
        services.addAccount(accountId, "secret", UUID.fromString(keys.getAppId()));
        keys.updateCredentials(new AccountCredentials(accountId.toString(), accountId.toString(), "secret"));
        services.addSubscription(accountId, ann, "Ann");
        int[] thresholds = {55, 70, 250, 0};
        for (int i = 0; i < 4; i++) {
            JsonObject alert = new JsonObject();
            alert.addProperty("AlertId", alertIds[i].toString());
            alert.addProperty("serverAlertType", KINDS[i]);
            alert.addProperty("AlertType", i + 1);
            alert.addProperty("IsEnabled", true);
            alert.addProperty("Sound", KINDS[i]);
            alert.addProperty(i == 2 ? "MinValue" : "MaxValue", thresholds[i]);
            alert.addProperty("AlarmDelay", "PT30M");
            alert.addProperty("RealarmDelay", "PT2H");
            services.subscriptions.get(ann).alertSettings.put(alertIds[i], alert);
        }
    }

    @After
    public void stop() {
        services.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString();
    }

    /** Opens the screen the last started intent names, as the host would. */
    private static Activity next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return StartExample.open(shadowOf(app).getNextStartedActivity());
    }

    /** The dashboard lists Ann; her card's menu opens her settings, whose rows fill from what the sync stored. */
    private SharerSettingsActivity openSettings() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView list = dashboard.findViewById(R.id.dashboardList);
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            return texts(list, new ArrayList<>()).contains("Ann");
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains("Ann")) {
                list.getChildAt(i).findViewById(R.id.cardOverflowMenu).performClick();
            }
        }
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.actionSharerSettings));
        SharerSettingsActivity settings = (SharerSettingsActivity) next();
        await(() -> shown(settings).contains("250 mg/dL"));
        return settings;
    }

    private JsonObject stored(int kind) {
        return services.subscriptions.get(ann).alertSettings.get(alertIds[kind]).getAsJsonObject();
    }

    @Test
    public void hubShowsTheRowsAndRenamesTheSharer() throws Exception {
        SharerSettingsActivity settings = openSettings();
        System.out.println(shown(settings));
        assertTrue(shown(settings), shown(settings).contains("55 mg/dL") && shown(settings).contains("70 mg/dL"));
        settings.findViewById(R.id.sharerName).performClick();
        Activity edit = next();
        EditText name = edit.findViewById(R.id.sharerProfileName);
        await(() -> "Ann".equals(name.getText().toString()));
        name.setText("");  // the mistake the code checks for: the name on the service stays
        edit.findViewById(R.id.saveButton).performClick();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Ann", services.subscriptions.get(ann).displayName);
        name.setText("Annie");
        edit.findViewById(R.id.saveButton).performClick();
        await(() -> "Annie".equals(services.subscriptions.get(ann).displayName));
    }

    @Test
    public void removingThePictureReturnsItsResult() throws Exception {
        services.subscriptions.get(ann).image = new byte[]{1, 2, 3};
        SharerSettingsActivity settings = openSettings();
        settings.findViewById(R.id.sharerName).performClick();
        Activity edit = next();
        EditText name = edit.findViewById(R.id.sharerProfileName);
        await(() -> "Ann".equals(name.getText().toString()));
        edit.findViewById(R.id.sharerProfileImage).performClick();
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        Intent removal = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Activity remove = Robolectric.buildActivity(RemoveSharerImageActivity.class, removal).setup().get();
        assertTrue(remove.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(remove).getResultCode());
        assertTrue(shadowOf(remove).getResultIntent().getBooleanExtra("", false));
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, shadowOf(remove).getResultIntent());
        edit.findViewById(R.id.saveButton).performClick();
        await(() -> shown(edit).contains(edit.getString(R.string.snackbar_update_settings_success)));
        System.out.println("after removal: " + shown(edit));
    }

    /** A picture change shows the save button enabled, and a tap on it (not a bare performClick) saves. */
    @Test
    public void aTapOnSaveAfterAPictureChangeSaves() throws Exception {
        services.subscriptions.get(ann).image = new byte[]{1, 2, 3};
        SharerSettingsActivity settings = openSettings();
        settings.findViewById(R.id.sharerName).performClick();
        Activity edit = next();
        await(() -> "Ann".equals(((EditText) edit.findViewById(R.id.sharerProfileName)).getText().toString()));
        edit.findViewById(R.id.sharerProfileImage).performClick();
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("", true));
        View save = edit.findViewById(R.id.saveButton);
        save.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        save.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        await(() -> shown(edit).contains(edit.getString(R.string.snackbar_update_settings_success)));
    }

    /** A picked picture that cannot be read leaves the sharer's picture as it was. */
    @Test
    public void aPictureThatCannotBeReadLeavesThePicture() throws Exception {
        services.subscriptions.get(ann).image = new byte[]{1, 2, 3};
        SharerSettingsActivity settings = openSettings();
        settings.findViewById(R.id.sharerName).performClick();
        Activity edit = next();
        await(() -> "Ann".equals(((EditText) edit.findViewById(R.id.sharerProfileName)).getText().toString()));
        String picture = ProfileEditPresenter.Companion.current().getFirst().getLabel();
        edit.findViewById(R.id.sharerProfileImage).performClick();
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        Uri missing = Uri.fromFile(new File(edit.getCacheDir(), "missing.jpg"));
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(missing));
        assertFalse(picture.isEmpty());
        assertEquals(picture, ProfileEditPresenter.Companion.current().getFirst().getLabel());
    }

    /** Opens the alert screen of a hub row once its switch shows the alert on. */
    private static Activity alertScreen(SharerSettingsActivity settings, int row, int detail) throws Exception {
        settings.findViewById(row).performClick();
        Activity screen = next();
        await(() -> ((CompoundButton) screen.findViewById(detail).findViewById(R.id.alertSwitch)).isChecked());
        return screen;
    }

    /** Opens the alert screen of a hub row, flips its switch and saves; the stand-in holds the alert switched off. */
    private void switchOffAndSave(int row, int detail, int kind) throws Exception {
        Activity screen = alertScreen(openSettings(), row, detail);
        screen.findViewById(detail).findViewById(R.id.alertSwitch).performClick();
        screen.findViewById(R.id.saveButton).performClick();
        await(() -> !stored(kind).get("IsEnabled").getAsBoolean());
        for (int other = 0; other < 4; other++) {
            assertEquals(other != kind, stored(other).get("IsEnabled").getAsBoolean());
        }
    }

    @Test
    public void urgentLowAlertSwitchedOffIsSaved() throws Exception {
        switchOffAndSave(R.id.urgentLowHolder, R.id.urgentLowSettingsDetail, 0);
    }

    @Test
    public void lowAlertSwitchedOffIsSaved() throws Exception {
        switchOffAndSave(R.id.lowHolder, R.id.lowSettingDetail, 1);
    }

    @Test
    public void highAlertSwitchedOffIsSaved() throws Exception {
        switchOffAndSave(R.id.highHolder, R.id.highSettingDetail, 2);
    }

    @Test
    public void noDataAlertSwitchedOffIsSaved() throws Exception {
        switchOffAndSave(R.id.noDataHolder, R.id.noDataSettingDetail, 3);
    }

    /** Taps a row of an alert screen, turns its list to the entry that reads as given and presses OK. */
    private static void pick(Activity screen, int row, String entry) {
        screen.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker list = dialog.findViewById(R.id.number_picker);
        assertTrue(entry, Arrays.asList(list.getDisplayedValues()).contains(entry));
        list.setValue(Arrays.asList(list.getDisplayedValues()).indexOf(entry));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves an alert screen and waits until the stand-in holds the alert it sent. */
    private void save(Activity screen, int kind) throws Exception {
        JsonObject before = stored(kind);
        screen.findViewById(R.id.saveButton).performClick();
        await(() -> stored(kind) != before);
    }

    /**
     * Times picked from the lists of the low and high (delay and repeat) and no-data (delay) screens: shown, sent to
     * the stand-in and, once it took them, in the database. (The stand-in's delays read empty: the app writes them with a
     * hidden format.)
     */
    @Test
    public void timesPickedFromTheListsAreSaved() throws Exception {
        RealmResultList database = (RealmResultList) new AppComponent(RuntimeEnvironment.getApplication()).analytics.get();
        Supplier<SharerAlertSettings> saved = () -> database.getSharerTriples().get(0).getSecond();
        SharerSettingsActivity settings = openSettings();
        Activity low = alertScreen(settings, R.id.lowHolder, R.id.lowSettingDetail);
        pick(low, R.id.timeHolder, "45 minutes");
        pick(low, R.id.repeatHolder, "1 hour 15 min");
        assertTrue(shown(low), shown(low).contains("45 minutes") && shown(low).contains("1 hour 15 min"));
        save(low, 1);
        await(() -> saved.get().getMargin() == 45 && saved.get().getY() == 75);
        Activity high = alertScreen(settings, R.id.highHolder, R.id.highSettingDetail);
        pick(high, R.id.timeHolder, "45 minutes");
        pick(high, R.id.repeatHolder, "1 hour 15 min");
        save(high, 2);
        await(() -> saved.get().getWidth() == 45 && saved.get().getHeight() == 75);
        Activity noData = alertScreen(settings, R.id.noDataHolder, R.id.noDataSettingDetail);
        pick(noData, R.id.timeHolder, "1 hour 30 min");
        save(noData, 3);
        await(() -> saved.get().getX() == 90);
    }

    /** Settings that hold no fixed-low alert (the read shows urgent low off): the urgent-low save sends a default one. */
    @Test
    public void urgentLowSaveWithNoFixedLowAlertInTheSettings() {
        AlertSettings settings = new AlertSettings();
        settings.setFixedLowAlert(null);
        AlertDefinition alert = GlucoseConverters.applyAlertSettings(settings, AlertThresholds.unitThresholds, NotificationType.FixedLow);
        assertEquals(AlertThresholds.unitThresholds.getPadding(), alert.getMaxValue());
    }

    @Test
    public void saveWithTheServiceDownShowsTheFailure() throws Exception {
        Activity screen = alertScreen(openSettings(), R.id.highHolder, R.id.highSettingDetail);
        services.stop();
        screen.findViewById(R.id.highSettingDetail).findViewById(R.id.alertSwitch).performClick();
        screen.findViewById(R.id.saveButton).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String dialog = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).toString();
        System.out.println("failure: " + dialog);
        assertTrue(dialog, dialog.contains(screen.getString(R.string.dialog_no_internet_title))
                || dialog.contains(screen.getString(R.string.dialog_server_error_title)));
        assertTrue(stored(2).get("IsEnabled").getAsBoolean());
    }

    @Test
    public void graphHeightIsSavedAndShownOnTheHub() throws Exception {
        SharerSettingsActivity settings = openSettings();
        settings.findViewById(R.id.graphHeightHolder).performClick();
        Activity screen = next();
        screen.findViewById(R.id.threeHundredMgdl).performClick();
        screen.findViewById(R.id.saveButton).performClick();
        await(() -> shown(screen).contains(screen.getString(R.string.snackbar_update_settings_success)));
        Activity again = StartExample.open(settings.getIntent());
        await(() -> "300 mg/dL".equals(((TextView) again.findViewById(R.id.graphHeightSubtitle)).getText().toString()));
        assertFalse(shown(again).contains("400 mg/dL"));
    }
}
