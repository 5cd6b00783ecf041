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
import app.ui.HighNotificationDialogShowListener;
import app.ui.GlucoseDisplay;
import app.ui.HighAlertDialogListener;
import app.ui.HighAlertRowClickListener;
import app.ui.HighNotificationClickListener;
import app.ui.HighThresholdRowClickListener;
import app.ui.HighSoundChoiceClickListener;
import app.ui.HighSaveClickListener;
import app.ui.HighTimeCancelClickListener;
import app.ui.HighAlertSwitchClickListener;
import app.ui.HighNotificationDialogListener;
import app.ui.HighNotificationObserver;
import app.ui.HighNotificationSettingPresenter;
import app.ui.HighThresholdType;
import app.ui.LoadState;
import app.ui.NotificationType;
import app.ui.NumberPickerDialogs;
import app.ui.SaveResult;
import app.ui.SharerViewModel;
import app.ui.SharerViewModelFactory;
import app.ui.SoundPlayer;
import app.ui.StringResources;
import app.ui.TrackedActivity;
import app.ui.TripleHolder;
import app.ui.ViewModelLookup;

import com.fendaria.follow.region1.mgdl.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/** High alert setting: the alert on or off, its threshold, how long before it alerts, its sound. */
public final class HighNotificationSettingActivity extends TrackedActivity {
    public static final HighThresholdType THRESHOLD_TYPE = HighThresholdType.HighPresenter;

    @Inject
    public SharerViewModelFactory viewModel;
    public SharerViewModel sharerViewModel;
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
        setContentView(R.layout.high_notification_setting_activity);
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.action_high_notify, 0, 4);
        Intent intent = getIntent();
        Object extra = intent == null || intent.getExtras() == null ? null : intent.getExtras().get("");
        if (extra == null) {
            finish();
            return;
        }
        strings = new StringResources(getApplicationContext());
        controller = new AlertSettingsController(strings, new HighNotificationSettingPresenter(this), null, null, null, null, 60);
        soundPlayer = new SoundPlayer(getApplicationContext());
        enabledTextColor = ContextCompat.getColor(this, R.color.buttonTextEnabled);
        disabledTextColor = ContextCompat.getColor(this, R.color.buttonTextDisabled);
        progressColor = ContextCompat.getColor(this, R.color.settingProgressBar);
        _$_findCachedViewById(R.id.highSettingDetail).setBackgroundColor(ContextCompat.getColor(this, R.color.settingDetailBackground));
        TextView saveButton = (TextView) _$_findCachedViewById(R.id.saveButton);
        saveButton.setTextColor(disabledTextColor);
        saveButton.setEnabled(false);
        sharerViewModel = ViewModelLookup.of(this, viewModel).get(SharerViewModel.class);
        sharerViewModel.load(UUID.fromString(extra.toString()));
        sharerViewModel.getSettingsData().observe(this, new HighNotificationObserver(this));
        sharerViewModel.getLoadState().observe(this, state -> onLoadState(this, state));
        sharerViewModel.getSaveEvent().observe(this, event -> onSaveEvent(this, event));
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

    public View _$_findCachedViewById(int id) {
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
        return (Switch) _$_findCachedViewById(R.id.highSettingDetail).findViewById(R.id.alertSwitch);
    }

    private void enableSave() {
        TextView saveButton = (TextView) _$_findCachedViewById(R.id.saveButton);
        saveButton.setEnabled(true);
        saveButton.setTextColor(enabledTextColor);
    }

    public static MutableState getDelayFormatter(HighNotificationSettingActivity activity) {
        return activity.strings;
    }

    public static int getOkButtonColor(HighNotificationSettingActivity activity) {
        return activity.enabledTextColor;
    }

    public static int getProgressBarColor(HighNotificationSettingActivity activity) {
        return activity.progressColor;
    }

    /** The sharer's settings arrived: show them and make the rows react. */
    public static void a(HighNotificationSettingActivity activity, TripleHolder settings) {
        if (settings == null || activity.initialized) {
            return;
        }
        activity.thresholds = activity.getResources().getIntArray(GlucoseDisplay.isGlucoseAlertsEnabled()
                ? R.array.high_threshold_mmol_array : R.array.high_threshold_mgdl_array);
        activity.controller.loadItems(settings, THRESHOLD_TYPE, ActionBarHelper.getAlertLabels(activity), activity.thresholds);
        activity.controller.refreshSettings();
        activity.initialized = true;
        activity.controller.setAlertEnabled(false);
        activity._$_findCachedViewById(R.id.highSettingDetail).findViewById(R.id.alertHolder).setOnClickListener(new HighAlertRowClickListener(activity));
        activity.alertSwitch().setClickable(true);
        activity.alertSwitch().setOnClickListener(new HighAlertSwitchClickListener(activity));
        activity._$_findCachedViewById(R.id.valueHolder).setOnClickListener(new HighThresholdRowClickListener(activity));
        activity._$_findCachedViewById(R.id.timeHolder).setOnClickListener(view -> activity.showTimeDialog());
        activity._$_findCachedViewById(R.id.repeatHolder).setOnClickListener(view -> activity.showRepeatDialog());
        activity._$_findCachedViewById(R.id.highSettingDetail).findViewById(R.id.soundHolder).setOnClickListener(view -> activity.showSoundDialog());
        activity._$_findCachedViewById(R.id.saveButton).setOnClickListener(new HighSaveClickListener(activity));
    }

    public static void onLoadState(HighNotificationSettingActivity activity, LoadState state) {
        if (state != null && activity.initialized) {
            activity.controller.handleSyncState(state);
        }
    }

    public static void onSaveEvent(HighNotificationSettingActivity activity, AlertEvent<SaveResult> event) {
        SaveResult result = event == null ? null : event.getContent();
        if (result != null && activity.initialized) {
            activity.controller.handleSaveResult(result);
        }
    }

    /** The alert row: switches the alert. */
    public static void onViewClicked(HighNotificationSettingActivity activity, View view) {
        activity.alertSwitch().performClick();
    }

    /** The switch: the alert on or off. */
    public static void onAlertToggleClick(HighNotificationSettingActivity activity, View view) {
        activity.controller.setSoundEnabled(activity.alertSwitch().isChecked());
        activity.enableSave();
    }

    /** The threshold row: a picker over the threshold values. */
    public static void handleClick(HighNotificationSettingActivity activity, View view) {
        if (!activity.alertSwitch().isChecked()) {
            return;
        }
        NumberPickerDialogs picker = new NumberPickerDialogs(activity, new NumberPicker(activity), null, 4);
        String[] labels = new String[activity.thresholds.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(activity.thresholds[i]);
        }
        String current = String.valueOf(AlertSettingsController.store.getHeader().getSecond().getDepth());
        AlertDialog.Builder builder = picker.createSingleChoiceDialog(current, labels);
        builder.setPositiveButton(R.string.ok, new HighNotificationClickListener(activity, picker));
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new HighNotificationDialogShowListener(dialog, activity));
        dialog.show();
    }

    /** The threshold picked. */
    public static void onOkClicked(HighNotificationSettingActivity activity, NumberPickerDialogs picker,
            DialogInterface dialog, int which) {
        activity.controller.setUrgentValue(picker.getPrimaryPicker().getValue());
        activity.enableSave();
    }

    /** The time row: how many minutes above the threshold before the alert. */
    private void showTimeDialog() {
        if (!alertSwitch().isChecked()) {
            return;
        }
        ArrayList<String> minutes = new ArrayList<>();
        for (int value = 0; value <= 120; value += 5) {
            minutes.add(String.valueOf(value));
        }
        NumberPickerDialogs picker = new NumberPickerDialogs(this, new NumberPicker(this), null, 4);
        int index = minutes.indexOf(String.valueOf(AlertSettingsController.store.getHeader().getSecond().getWidth()));
        AlertDialog.Builder builder = picker.createListDialog(minutes, index, false, getString(R.string.time_dialog_title));
        builder.setPositiveButton(R.string.ok, new HighNotificationDialogListener(this, minutes, picker));
        builder.setNegativeButton(R.string.cancel, HighTimeCancelClickListener.INSTANCE);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new HighNotificationDialogShowListener(dialog, this));
        dialog.show();
    }

    /** A time picked from the list. */
    public static void onListPickerChoice(HighNotificationSettingActivity activity, ArrayList items,
            NumberPickerDialogs picker, DialogInterface dialog, int which) {
        activity.controller.setRangeHigh(Integer.parseInt((String) items.get(picker.getSecondaryPicker().getValue())));
        activity.enableSave();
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
        int index = minutes.indexOf(String.valueOf(AlertSettingsController.store.getHeader().getSecond().getHeight()));
        AlertDialog.Builder builder = picker.createListDialog(minutes, index, true, getString(R.string.time_dialog_title));
        builder.setPositiveButton(R.string.ok, (shown, which) -> {
            controller.setLowValue(Integer.parseInt(minutes.get(picker.getSecondaryPicker().getValue())));
            enableSave();
        });
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new HighNotificationDialogShowListener(dialog, this));
        dialog.show();
    }

    /** The time dialog cancelled. */
    public static void onOkClick(DialogInterface dialog, int which) {
    }

    private void showSoundDialog() {
        if (!alertSwitch().isChecked()) {
            return;
        }
        DialogHolder<String> selection = new DialogHolder<>();
        selection.value = "";
        DialogHolder<AlertDialog> dialog = new DialogHolder<>();
        String[] names = AlertSettingsController.store.getNames().toArray(new String[0]);
        int checked = AlertSettingsController.store.getEntries()
                .indexOf(AlertSettingsController.store.getHeader().getSecond().getTitle());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.sound_dialog_title));
        builder.setSingleChoiceItems(names, checked, new HighSoundChoiceClickListener(selection, this));
        builder.setPositiveButton(R.string.ok, (dialogInterface, which) -> {
            if (!"".equals(selection.value)) {
                controller.setUnitsLabel(selection.value);
                enableSave();
            }
            dialog.value.dismiss();
            soundPlayer.stop();
        });
        builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> soundPlayer.stop());
        dialog.value = builder.create();
        dialog.value.setOnShowListener(new HighAlertDialogListener(dialog, this));
        dialog.value.show();
    }

    /** A sound chosen in the list: remembered and played. */
    public static void handleDialogClick(DialogHolder selection, HighNotificationSettingActivity activity,
            DialogInterface dialog, int which) {
        AlertLevel level = AlertSettingsController.store.getEntries().get(which);
        selection.value = level.toString();
        activity.soundPlayer.play(level);
    }

    /** The save button. */
    public static void onOkClicked(HighNotificationSettingActivity activity, View view) {
        activity.sharerViewModel.save(AlertSettingsController.store.getHeader(), NotificationType.High);
        activity.trackButtonTap("");
        TextView saveButton = (TextView) activity._$_findCachedViewById(R.id.saveButton);
        saveButton.setTextColor(activity.disabledTextColor);
        saveButton.setEnabled(false);
    }

    public static void onDialogShown(AlertDialog dialog, HighNotificationSettingActivity activity,
            DialogInterface dialogInterface) {
        colorButtons(dialog, activity);
    }

    public static void onDialogShown(DialogHolder dialog, HighNotificationSettingActivity activity,
            DialogInterface dialogInterface) {
        colorButtons((AlertDialog) dialog.value, activity);
    }

    private static void colorButtons(AlertDialog dialog, HighNotificationSettingActivity activity) {
        if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.enabledTextColor);
        }
        if (dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.enabledTextColor);
        }
    }
}
