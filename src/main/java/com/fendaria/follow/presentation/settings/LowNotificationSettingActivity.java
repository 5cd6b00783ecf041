package com.fendaria.follow.presentation.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ActionBarHelper;
import app.ui.AlertEvent;
import app.ui.AlertLevel;
import app.ui.AlertSettingsController;
import app.ui.MutableState;
import app.ui.DialogHolder;
import app.ui.GlucoseDisplay;
import app.ui.HighThresholdType;
import app.ui.LoadState;
import app.ui.LowAlertSettingsScreenImpl;
import app.ui.LowNotificationClickListener;
import app.ui.LowSaveClickListener;
import app.ui.LowThresholdRowClickListener;
import app.ui.LowAlertRowClickListener;
import app.ui.LowSoundRowClickListener;
import app.ui.LowSoundCancelClickListener;
import app.ui.LowRepeatOkClickListener;
import app.ui.LowThresholdOkClickListener;
import app.ui.LowNotificationDialogClickListener;
import app.ui.LowSoundChoiceClickListener;
import app.ui.LowNotificationDialogListener;
import app.ui.LowSoundDialogShowListener;
import app.ui.LowNotificationInitTask;
import app.ui.LowNotificationObserver;
import app.ui.NotificationType;
import app.ui.NumberPickerDialogs;
import app.ui.SaveResult;
import app.ui.SharerViewModel;
import app.ui.SharerViewModelFactory;
import app.ui.SoundPlayer;
import app.ui.StringResources;
import app.ui.TrackedActivity;
import app.ui.TripleHolder;

import com.fendaria.follow.region1.mgdl.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;


/** Low alert setting: the alert on or off, its threshold, its sound; saved for the sharer. */
public final class LowNotificationSettingActivity extends TrackedActivity {
    public static final HighThresholdType THRESHOLD_TYPE = HighThresholdType.LowPresenter;

    @Inject
    public SharerViewModelFactory viewModelFactory;
    public final Lazy<Object> viewModelLazy = LazyKt.lazy(new LowNotificationInitTask(this)::invoke);
    public AlertSettingsController controller;
    public SoundPlayer soundPlayer;
    public StringResources strings;
    public boolean initialized;
    public int enabledTextColor;
    public int disabledTextColor;
    public int progressColor;
    public int[] thresholds;
    public final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.low_notification_setting_activity);
        setSupportActionBar((Toolbar) findView(R.id.toolbar));
        ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.action_low_notify, 0, 4);
        Intent intent = getIntent();
        Object extra = intent == null || intent.getExtras() == null ? null : intent.getExtras().get("");
        if (extra == null) {
            finish();
            return;
        }
        strings = new StringResources(getApplicationContext());
        controller = new AlertSettingsController(strings, null, new LowAlertSettingsScreenImpl(this), null, null, null, 58);
        soundPlayer = new SoundPlayer(getApplicationContext());
        enabledTextColor = ContextCompat.getColor(this, R.color.buttonTextEnabled);
        disabledTextColor = ContextCompat.getColor(this, R.color.buttonTextDisabled);
        progressColor = ContextCompat.getColor(this, R.color.settingProgressBar);
        findView(R.id.lowSettingDetail).setBackgroundColor(ContextCompat.getColor(this, R.color.settingDetailBackground));
        TextView saveButton = (TextView) findView(R.id.saveButton);
        saveButton.setTextColor(disabledTextColor);
        saveButton.setEnabled(false);
        getViewModel().load(UUID.fromString(extra.toString()));
        getViewModel().getSettingsData().observe(this, new LowNotificationObserver(this));
        getViewModel().getLoadState().observe(this, state -> onLoadState(this, state));
        getViewModel().getSaveEvent().observe(this, event -> onSaveEvent(this, event));
        controller.setAlertEnabled(true);
    }

    @Override
    public void onStop() {
        soundPlayer.stop();
        super.onStop();
    }

    @Override
    public String getScreenName() {
        return "";
    }

    public final SharerViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    private SharerViewModel getViewModel() {
        return (SharerViewModel) viewModelLazy.getValue();
    }

    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    private Switch alertSwitch() {
        return (Switch) findView(R.id.lowSettingDetail).findViewById(R.id.alertSwitch);
    }

    private void enableSave() {
        TextView saveButton = (TextView) findView(R.id.saveButton);
        saveButton.setEnabled(true);
        saveButton.setTextColor(enabledTextColor);
    }

    public static MutableState appContext(LowNotificationSettingActivity activity) {
        return activity.strings;
    }

    public static int getAccentColor(LowNotificationSettingActivity activity) {
        return activity.enabledTextColor;
    }

    public static int getProgressColor(LowNotificationSettingActivity activity) {
        return activity.progressColor;
    }

    /** The sharer's settings arrived: show them and make the rows react. */
    public static void onSettingLoaded(LowNotificationSettingActivity activity, TripleHolder settings) {
        if (settings == null || activity.initialized) {
            return;
        }
        activity.thresholds = activity.getResources().getIntArray(GlucoseDisplay.isGlucoseAlertsEnabled()
                ? R.array.low_threshold_mmol_array : R.array.low_threshold_mgdl_array);
        activity.controller.loadItems(settings, THRESHOLD_TYPE, ActionBarHelper.getAlertLabels(activity), activity.thresholds);
        activity.controller.refreshSettings();
        activity.initialized = true;
        activity.controller.setAlertEnabled(false);
        activity.findView(R.id.lowSettingDetail).findViewById(R.id.alertHolder).setOnClickListener(new LowAlertRowClickListener(activity));
        activity.alertSwitch().setClickable(true);
        activity.alertSwitch().setOnClickListener(new LowNotificationClickListener(activity));
        activity.findView(R.id.valueHolder).setOnClickListener(new LowThresholdRowClickListener(activity));
        activity.findView(R.id.timeHolder).setOnClickListener(view -> activity.showTimeDialog());
        activity.findView(R.id.repeatHolder).setOnClickListener(view -> activity.showRepeatDialog());
        activity.findView(R.id.lowSettingDetail).findViewById(R.id.soundHolder).setOnClickListener(new LowSoundRowClickListener(activity));
        activity.findView(R.id.saveButton).setOnClickListener(new LowSaveClickListener(activity));
    }

    public static void onLoadState(LowNotificationSettingActivity activity, LoadState state) {
        if (state != null && activity.initialized) {
            activity.controller.handleSyncState(state);
        }
    }

    public static void onSaveEvent(LowNotificationSettingActivity activity, AlertEvent<SaveResult> event) {
        SaveResult result = event == null ? null : event.getContent();
        if (result != null && activity.initialized) {
            activity.controller.handleSaveResult(result);
        }
    }

    /** The alert row: switches the alert. */
    public static void onSettingClicked(LowNotificationSettingActivity activity, View view) {
        activity.alertSwitch().performClick();
    }

    /** The switch: the alert on or off. */
    public static void handleViewClick(LowNotificationSettingActivity activity, View view) {
        activity.controller.setSoundEnabled(activity.alertSwitch().isChecked());
        activity.enableSave();
    }

    /** The save button saves; the sound row picks the sound. */
    public static void handleClick(LowNotificationSettingActivity activity, View view) {
        if (view.getId() == R.id.saveButton) {
            activity.getViewModel().save(AlertSettingsController.store.getHeader(), NotificationType.Low);
            activity.trackButtonTap("");
            TextView saveButton = (TextView) activity.findView(R.id.saveButton);
            saveButton.setTextColor(activity.disabledTextColor);
            saveButton.setEnabled(false);
        } else if (activity.alertSwitch().isChecked()) {
            activity.showSoundDialog();
        }
    }

    /** The threshold row: a picker over the threshold values. */
    public static void d(LowNotificationSettingActivity activity, View view) {
        if (!activity.alertSwitch().isChecked()) {
            return;
        }
        NumberPickerDialogs picker = new NumberPickerDialogs(activity, new NumberPicker(activity), null, 4);
        String[] labels = new String[activity.thresholds.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(activity.thresholds[i]);
        }
        String current = String.valueOf(AlertSettingsController.store.getHeader().getSecond().getZ());
        AlertDialog.Builder builder = picker.createSingleChoiceDialog(current, labels);
        builder.setPositiveButton(R.string.ok, new LowThresholdOkClickListener(activity, picker));
        DialogHolder<AlertDialog> holder = new DialogHolder<>();
        holder.value = builder.create();
        holder.value.setOnShowListener(new LowNotificationDialogListener(holder, activity));
        holder.value.show();
    }

    /** The threshold picked. */
    public static void handleDialogClick(LowNotificationSettingActivity activity, NumberPickerDialogs picker,
            DialogInterface dialog, int which) {
        activity.controller.setUrgentValue(picker.getPrimaryPicker().getValue());
        activity.enableSave();
    }

    /** The time row: how many minutes below the threshold before the alert. */
    private void showTimeDialog() {
        if (!alertSwitch().isChecked()) {
            return;
        }
        ArrayList<String> minutes = new ArrayList<>();
        for (int value = 0; value <= 120; value += 5) {
            minutes.add(String.valueOf(value));
        }
        NumberPickerDialogs picker = new NumberPickerDialogs(this, new NumberPicker(this), null, 4);
        int index = minutes.indexOf(String.valueOf(AlertSettingsController.store.getHeader().getSecond().getMargin()));
        AlertDialog.Builder builder = picker.createListDialog(minutes, index, false, getString(R.string.time_dialog_title));
        builder.setPositiveButton(R.string.ok, (shown, which) -> {
            controller.setRangeHigh(Integer.parseInt(minutes.get(picker.getSecondaryPicker().getValue())));
            enableSave();
        });
        DialogHolder<AlertDialog> holder = new DialogHolder<>();
        holder.value = builder.create();
        holder.value.setOnShowListener(new LowNotificationDialogListener(holder, this));
        holder.value.show();
    }

    /** The repeat row: after how many minutes the alert sounds again (0: never). */
    private void showRepeatDialog() {
        if (!alertSwitch().isChecked()) {
            return;
        }
        ArrayList<String> minutes = new ArrayList<>();
        for (int value = 0; value <= 240; value += 15) {
            minutes.add(String.valueOf(value));
        }
        NumberPickerDialogs picker = new NumberPickerDialogs(this, new NumberPicker(this), null, 4);
        int index = minutes.indexOf(String.valueOf(AlertSettingsController.store.getHeader().getSecond().getY()));
        AlertDialog.Builder builder = picker.createListDialog(minutes, index, true, getString(R.string.time_dialog_title));
        builder.setPositiveButton(R.string.ok, new LowRepeatOkClickListener(this, minutes, picker));
        DialogHolder<AlertDialog> holder = new DialogHolder<>();
        holder.value = builder.create();
        holder.value.setOnShowListener(new LowNotificationDialogListener(holder, this));
        holder.value.show();
    }

    /** A repeat time picked from the list. */
    public static void onLowLevelSelected(LowNotificationSettingActivity activity, ArrayList levels,
            NumberPickerDialogs picker, DialogInterface dialog, int which) {
        activity.controller.setLowValue(Integer.parseInt((String) levels.get(picker.getSecondaryPicker().getValue())));
        activity.enableSave();
    }

    private void showSoundDialog() {
        DialogHolder<String> selection = new DialogHolder<>();
        selection.value = "";
        DialogHolder<AlertDialog> dialog = new DialogHolder<>();
        String[] names = AlertSettingsController.store.getNames().toArray(new String[0]);
        int checked = AlertSettingsController.store.getEntries()
                .indexOf(AlertSettingsController.store.getHeader().getSecond().getLabel());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.sound_dialog_title));
        builder.setSingleChoiceItems(names, checked, new LowSoundChoiceClickListener(selection, this));
        builder.setPositiveButton(R.string.ok, new LowNotificationDialogClickListener(selection, this, dialog));
        builder.setNegativeButton(R.string.cancel, new LowSoundCancelClickListener(this));
        dialog.value = builder.create();
        dialog.value.setOnShowListener(new LowSoundDialogShowListener(dialog, this));
        dialog.value.show();
    }

    /** A sound chosen in the list: remembered and played. */
    public static void handleDialogClick(DialogHolder selection, LowNotificationSettingActivity activity,
            DialogInterface dialog, int which) {
        AlertLevel level = AlertSettingsController.store.getEntries().get(which);
        selection.value = level.toString();
        activity.soundPlayer.play(level);
    }

    /** The sound confirmed. */
    public static void handleDialogClick(DialogHolder selection, LowNotificationSettingActivity activity,
            DialogHolder dialog, DialogInterface dialogInterface, int which) {
        if (!"".equals(selection.value)) {
            activity.controller.setUnitsLabel((String) selection.value);
            activity.enableSave();
        }
        ((AlertDialog) dialog.value).dismiss();
        activity.soundPlayer.stop();
    }

    /** The sound dialog cancelled. */
    public static void onDialogClick(LowNotificationSettingActivity activity, DialogInterface dialog, int which) {
        activity.soundPlayer.stop();
    }

    public static void onDialogShown(DialogHolder dialog, LowNotificationSettingActivity activity,
            DialogInterface dialogInterface) {
        AlertDialog shown = (AlertDialog) dialog.value;
        if (shown.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            shown.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.enabledTextColor);
        }
        if (shown.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            shown.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.enabledTextColor);
        }
    }
}
