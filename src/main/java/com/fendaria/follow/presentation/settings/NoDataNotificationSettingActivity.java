/*
 * Shows and edits one no-data alert setting whose ID comes from the launching intent. onCreate
 * reads that ID, builds the settings controller, starts the load through the view model and
 * observes three values from it. The first non-null settings value binds the controller once and
 * installs every click handler; isPresenterBound then lets load-state and save results through.
 * Edits to the switch, sound or time go into the shared AlertSettingsController.store and enable
 * the save button, and saving sends the store's header to the view model. Each public static
 * wrapper forwards to its Impl method, which takes the activity as an explicit argument.
 */
package com.fendaria.follow.presentation.settings;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.NoDataClickListener;
import app.ui.StringResources;
import app.ui.DialogHolder;
import app.ui.SingleChoiceListener;
import app.ui.NoDataSettingClickListener;
import app.ui.NoDataSaveClickListener;
import app.ui.NoDataSettingObserver;
import app.ui.TrackedActivity;
import app.ui.SaveResult;
import app.ui.LoadState;
import app.ui.AlertSettingsController;
import app.ui.NoDataSettingViewModelSupplier;
import app.ui.AlertEvent;
import app.ui.NoDataPositiveListener;
import app.ui.SharerViewModel;
import app.ui.Preconditions2;
import app.ui.PatternFormatter;
import app.ui.AlertSettingsPresenter;
import app.ui.IntSourceB;
import app.ui.NoDataDialogClickListener;
import app.ui.NoDataTimeClickListener;
import app.ui.NoDataSoundClickListener;
import app.ui.NoDataAlertSettingsView;
import app.ui.NoDataCompletionObserver;
import app.ui.TripleHolder;
import app.ui.NoDataTimeCancelListener;
import app.ui.CharDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.CharCursor;
import app.ui.HighThresholdType;
import app.ui.KeyTable;
import app.ui.SharerViewModelFactory;
import app.ui.SoundPlayer;
import app.ui.NumberPickerDialogs;
import app.ui.CollectionUtils;
import app.ui.ActionBarHelper;
import app.ui.AlertLevel;
import app.ui.MutableState;
import app.ui.NotificationType;
import app.ui.NoDataDialogListener;
import app.ui.NoDataNotificationObserver;
import app.ui.IntSourceF;
import app.ui.RandomSource;
import app.ui.AlertHolderClickListener;
import kotlin.internal.ProgressionUtilKt;

import com.fendaria.follow.region1.mgdl.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * No Data setting activity.
 */
public final class NoDataNotificationSettingActivity extends TrackedActivity {

    /**
     * Setting type passed to loadItemsWithDefaults when the controller is bound, so the shared
     * item list is filled with the no-data defaults.
     */
    public static final HighThresholdType NO_DATA_PRESENTER = HighThresholdType.NoDataPresenter;

    /**
     * Activity view model.
     */
    @Inject
    public SharerViewModelFactory viewModel;

    /**
     * Built on first access through getNoDataViewModel, so the supplier first runs at the load
     * call in onCreate, not when the activity is constructed.
     */
    public final Lazy<Object> viewModelLazy = LazyKt.lazy(new NoDataSettingViewModelSupplier(this)::invoke);

    /**
     * The lazy value is typed Object, so this cast fails with ClassCastException if the supplier
     * ever returns something other than a SharerViewModel.
     */
    private SharerViewModel getNoDataViewModel() {
        return (SharerViewModel) viewModelLazy.getValue();
    }

    /**
     * Resolved in onCreate and reused by every dialog's positive and negative buttons; it is zero
     * until onCreate runs.
     */
    public int enabledTextColor;
    /**
     * Applied to the save button when the screen opens and again after each save.
     */
    public int disabledTextColor;
    /**
     * Resolved in onCreate; read from outside only through getProgressBarColor.
     */
    public int progressBarColor;

    public SoundPlayer notificationHelper;
    /**
     * Set to a StringResources instance in onCreate and exposed through access$getColorHelper$c.
     */
    public MutableState colorHelper;
    public AlertSettingsController presenter;
    /**
     * False until the first non-null settings value arrives, then true for the rest of the
     * activity's life. It stops the controller from being bound twice and holds back load and save
     * updates until binding is done.
     */
    public boolean isPresenterBound = false;

    /**
     * LinkedHashMap from view ID to view, filled lazily by findViewCached.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Checks the cache first; on a miss it calls findViewById and stores the view only if one was
     * found. A view that is absent now is therefore looked up again on the next call instead of
     * being cached as null. This is also why setContentView must run before the first lookup.
     */
    public View findViewCached(int id) {
        View view;
        Map<Integer, View> map = viewCache;
        if ((view = map.get(id)) == null) {
            if (!((view = findViewById(id)) == null)) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final SharerViewModelFactory getViewModel() {
        return viewModel;
    }

    @Override
    public String getScreenName() {
        // Obfuscated string, decoded at runtime.
        short key = (short) (RandomSource.value() ^ 0xfffff679);
        // The output array is sized from the source text's length, and the loop writes one code
        // point per cursor step. Each code point is shifted by the key plus its position before
        // being turned back into a character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[index] = decoder.fromCode(key + index + decoder.toCode(ch));
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * Returns the color cached in onCreate; zero if read before onCreate.
     */
    public static final int access$getEnabledTextColor$c(NoDataNotificationSettingActivity noDataNotificationSettingActivity) {
        return noDataNotificationSettingActivity.enabledTextColor;
    }

    public static final int getProgressBarColor(NoDataNotificationSettingActivity alertSettingActivity) {
        return alertSettingActivity.progressBarColor;
    }

    /**
     * Null until onCreate assigns it.
     */
    public static final MutableState access$getColorHelper$c(NoDataNotificationSettingActivity noDataNotificationSettingActivity) {
        return noDataNotificationSettingActivity.colorHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stays null when the intent has no extras or the extra is missing, and that null reaches
        // the precondition check before the load.
        UUID saveActionId = null;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_data_notification_setting_activity);
        // The toolbar lookup depends on the layout having just been set. Otherwise findViewCached
        // returns null, and nothing is cached.
        setSupportActionBar((Toolbar) findViewCached(R.id.toolbar));
        ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.action_no_data_notify, 0, 4);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Obfuscated extra key, decoded at runtime.
                short shift = (short) (IntSourceB.value() ^ 0x393f);
                // The extra's key is decoded like the screen name, but here the shift, the
                // position and the offset are subtracted from each code point instead of added.
                short offset = (short) (IntSourceB.value() ^ 0x5be3);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[index] = decoder.fromCode(decoder.toCode(ch) - (shift + index) - offset);
                    index++;
                }
                Object obj = extras.get(new String(codes, 0, index));
                // The extra is read through toString, so any object whose text is a UUID works.
                // UUID.fromString throws IllegalArgumentException on malformed text.
                saveActionId = obj != null ? UUID.fromString(obj.toString()) : null;
            }
        } else {
            // With no intent there is no setting ID to load, so the screen is closed.
            finish();
        }

        // The controller receives string resources and a view wrapper around this activity; it is
        // the single object that later applies loaded data, sync state and save results to the
        // screen.
        this.presenter = new AlertSettingsController(new StringResources(getApplicationContext()), null, null,
                new NoDataAlertSettingsView(this), null, null, 54);

        LayoutInflater.from(getApplicationContext());
        this.notificationHelper = new SoundPlayer(getApplicationContext());
        this.colorHelper = new StringResources(getApplicationContext());
        ContextCompat.getColor(this, R.color.dialogPositive);
        // Button text colors are resolved once here so the dialog and save-button handlers do not
        // look them up again.
        enabledTextColor = ContextCompat.getColor(this, R.color.buttonTextEnabled);
        disabledTextColor = ContextCompat.getColor(this, R.color.buttonTextDisabled);
        progressBarColor = ContextCompat.getColor(this, R.color.settingProgressBar);
        // The detail container is also the parent used for every later lookup of the switch and
        // the holder rows.
        findViewCached(R.id.noDataSettingDetail).setBackgroundColor(ContextCompat.getColor(this, R.color.settingDetailBackground));
        ((TextView) findViewCached(R.id.saveButton)).setTextColor(disabledTextColor);

        // The ID is checked just before loading so that the load call receives the value read from
        // the intent.
        Preconditions2.requireNonNull(saveActionId);
        // Starts the load; the results come back through the observers registered below, not as a
        // return value.
        getNoDataViewModel().load(saveActionId);

        ((TextView) findViewCached(R.id.saveButton)).setEnabled(false);

        // All three observers use the activity as owner. They are registered after the load call,
        // and their handlers ignore nulls and anything that arrives before binding.
        getNoDataViewModel().getSaveEvent().observe(this, new NoDataNotificationObserver(this));
        getNoDataViewModel().getLoadState().observe(this, new NoDataCompletionObserver(this));
        getNoDataViewModel().getSettingsData().observe(this, new NoDataSettingObserver(this));

        // The alert section starts enabled here; binding in onSettingsLoadedImpl switches it off
        // again after the controller is filled.
        presenter.setAlertEnabled(true);
    }

    public static void applyButtonColors(AlertDialog dialog, NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogInterface dialogInterface) {
        applyButtonColorsImpl(dialog, noDataNotificationSettingActivity, dialogInterface);
    }

    /**
     * Gives both dialog buttons the enabled text color; getButton returns them only once the
     * dialog has been shown, which is why this runs from a show listener.
     */
    public static final void applyButtonColorsImpl(AlertDialog dialog, NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(access$getEnabledTextColor$c(noDataNotificationSettingActivity));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(access$getEnabledTextColor$c(noDataNotificationSettingActivity));
    }

    /**
     * Cancelling the time dialog needs no cleanup because the time picker plays no sound.
     */
    public static void onTimeDialogNegative(DialogInterface dialogInterface, int which) {
        // Cancelling the time dialog needs no action.
    }

    public static void onDialogShown(DialogHolder dialog, NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogInterface dialogInterface) {
        onDialogShownImpl(dialog, noDataNotificationSettingActivity, dialogInterface);
    }

    /**
     * Same coloring as applyButtonColorsImpl, but the dialog is read from a holder that is filled
     * after the listener is created.
     */
    public static final void onDialogShownImpl(DialogHolder dialog, NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogInterface dialogInterface) {
        ((AlertDialog) dialog.value).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(noDataNotificationSettingActivity.enabledTextColor);
        ((AlertDialog) dialog.value).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(noDataNotificationSettingActivity.enabledTextColor);
    }

    public static void onDialogItemClick(DialogHolder selectedSound, NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogInterface dialogInterface, int which) {
        onDialogItemClickImpl(selectedSound, noDataNotificationSettingActivity, dialogInterface, which);
    }

    /**
     * which is the tapped row's index into the store's entries. For example, which = 2 takes the
     * third entry's text as the selected sound, and that sound is previewed at once.
     */
    public static final void onDialogItemClickImpl(DialogHolder selectedSound, NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogInterface dialogInterface, int which) {
        selectedSound.value = AlertSettingsController.store.getEntries().get(which).toString();
        noDataNotificationSettingActivity.notificationHelper.play(AlertLevel.Companion.fromString((String) selectedSound.value));
    }

    public static void onDialogPositive(DialogHolder selectedSound, NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogHolder dialog, DialogInterface dialogInterface, int which) {
        onDialogPositiveImpl(selectedSound, noDataNotificationSettingActivity, dialog, dialogInterface, which);
    }

    public static final void onDialogPositiveImpl(DialogHolder selectedSound, NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogHolder dialog, DialogInterface dialogInterface, int which) {
        // The empty string is the "nothing picked" marker set when the dialog opens. Only a real
        // pick updates the controller's label and enables saving, while dismissing the dialog and
        // stopping the preview happen either way.
        if (!Preconditions2.equal(selectedSound.value, (Object) "")) {
            noDataNotificationSettingActivity.presenter.setUnitsLabel((String) selectedSound.value);
            ((TextView) noDataNotificationSettingActivity.findViewCached(R.id.saveButton)).setEnabled(true);
        }
        ((AlertDialog) dialog.value).dismiss();
        noDataNotificationSettingActivity.notificationHelper.stop();
    }

    public static void onNegativeClick(NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogInterface dialogInterface, int which) {
        onNegativeClickImpl(noDataNotificationSettingActivity, dialogInterface, which);
    }

    /**
     * Cancel leaves the selection unchanged and only stops any sound being previewed.
     */
    public static final void onNegativeClickImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity, DialogInterface dialogInterface, int which) {
        noDataNotificationSettingActivity.notificationHelper.stop();
    }

    public static void onTimeClick(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        onTimeClickImpl(noDataNotificationSettingActivity, view);
    }

    public static void onSettingsLoaded(NoDataNotificationSettingActivity noDataNotificationSettingActivity, TripleHolder settings) {
        onSettingsLoadedImpl(noDataNotificationSettingActivity, settings);
    }

    public static void onLoadState(NoDataNotificationSettingActivity noDataNotificationSettingActivity, LoadState state) {
        onLoadStateImpl(noDataNotificationSettingActivity, state);
    }

    public static void onSaveResult(NoDataNotificationSettingActivity noDataNotificationSettingActivity, AlertEvent event) {
        onSaveResultImpl(noDataNotificationSettingActivity, event);
    }

    public static void onListItemSelected(NoDataNotificationSettingActivity noDataNotificationSettingActivity, ArrayList arrayList,
                                          NumberPickerDialogs pickerDialog, DialogInterface dialogInterface, int which) {
        onListItemSelectedImpl(noDataNotificationSettingActivity, arrayList, pickerDialog, dialogInterface, which);
    }

    /**
     * Runs once, on the first non-null settings value. It fills the controller from the cached
     * state and the alert labels, refreshes the controller, marks it bound, and only then wires
     * the click handlers, so no control reacts before the data is in place.
     */
    public static final void onSettingsLoadedImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity, TripleHolder settings) {
        if (settings != null && !noDataNotificationSettingActivity.isPresenterBound) {
            AlertSettingsController.loadItemsWithDefaults(noDataNotificationSettingActivity.presenter,
                    AlertSettingsPresenter.stateHolder.getCache(), NO_DATA_PRESENTER, ActionBarHelper.getAlertLabels(noDataNotificationSettingActivity), null, 8);
            noDataNotificationSettingActivity.presenter.refreshSettings();
            noDataNotificationSettingActivity.isPresenterBound = true;
            noDataNotificationSettingActivity.presenter.setAlertEnabled(false);

            ((LinearLayout) noDataNotificationSettingActivity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.alertHolder)).setOnClickListener(new AlertHolderClickListener(noDataNotificationSettingActivity));
            ((TextView) noDataNotificationSettingActivity.findViewCached(R.id.saveButton)).setOnClickListener(new NoDataSaveClickListener(noDataNotificationSettingActivity));
            ((Switch) noDataNotificationSettingActivity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.alertSwitch)).setClickable(true);
            // Both dividers are hidden because this screen shows only the no-data rows.
            noDataNotificationSettingActivity.findViewCached(R.id.divider1).setVisibility(View.GONE);
            noDataNotificationSettingActivity.findViewCached(R.id.divider2).setVisibility(View.GONE);
            ((Switch) noDataNotificationSettingActivity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.alertSwitch)).setOnClickListener(new NoDataSettingClickListener(noDataNotificationSettingActivity));

            ((LinearLayout) noDataNotificationSettingActivity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.soundHolder)).setOnClickListener(new NoDataSoundClickListener(noDataNotificationSettingActivity));
            ((LinearLayout) noDataNotificationSettingActivity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.timeHolder)).setOnClickListener(new NoDataTimeClickListener(noDataNotificationSettingActivity));
        }
    }

    public static final void onLoadStateImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity, LoadState state) {
        // Sync states that arrive before binding are dropped, because the controller has no items
        // to apply them to yet.
        if (!(state == null) && noDataNotificationSettingActivity.isPresenterBound) {
            noDataNotificationSettingActivity.presenter.handleSyncState(state);
        }
    }

    /**
     * Both the event and its content are checked, so an event whose content is null is ignored. A
     * save result that comes before binding is ignored too.
     */
    public static final void onSaveResultImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity, AlertEvent event) {
        if (event == null) {
            return;
        }
        SaveResult saveResult = (SaveResult) event.getContent();
        if (saveResult == null || !noDataNotificationSettingActivity.isPresenterBound) {
            return;
        }
        noDataNotificationSettingActivity.presenter.handleSaveResult(saveResult);
    }

    /**
     * The secondary picker's value is used as an index into the list built in onTimeClickImpl. For
     * example, index 2 gives "40", which is parsed and stored as the controller's high range value
     * of 40.
     */
    public static final void onListItemSelectedImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity,
                                                    ArrayList arrayList, NumberPickerDialogs pickerDialog, DialogInterface dialogInterface, int which) {
        AlertSettingsController alertSettingsController = noDataNotificationSettingActivity.presenter;
        Object selected = arrayList.get(pickerDialog.getSecondaryPicker().getValue());
        alertSettingsController.setRangeHigh(Integer.parseInt((String) selected));
        ((TextView) noDataNotificationSettingActivity.findViewCached(R.id.saveButton)).setEnabled(true);
    }

    public static void onAlertHolderClick(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        onAlertHolderClickImpl(noDataNotificationSettingActivity, view);
    }

    public static void onAlertSwitchClick(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        onAlertSwitchClickImpl(noDataNotificationSettingActivity, view);
    }

    public static void onSaveClick(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        onSaveClickImpl(noDataNotificationSettingActivity, view);
    }

    public static void onSoundClick(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        onSoundClickImpl(noDataNotificationSettingActivity, view);
    }

    /**
     * The sound dialog opens only while the alert switch is on; otherwise the tap does nothing.
     */
    public static final void onSoundClickImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        // Starts as the empty "nothing picked" marker checked by the positive handler.
        DialogHolder selectedSound = new DialogHolder<>();
        selectedSound.value = "";
        if (((Switch) noDataNotificationSettingActivity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.alertSwitch)).isChecked()) {
            DialogHolder dialog = new DialogHolder<>();
            AlertDialog.Builder builder = new AlertDialog.Builder(noDataNotificationSettingActivity);
            builder.setTitle(noDataNotificationSettingActivity.getString(R.string.sound_dialog_title));

            noDataNotificationSettingActivity.setTheme(R.style.SwitchCompatTheme);

            Collection soundNames = AlertSettingsController.store.getNames();
            // The names become dialog entries in store order; a String[] can be used where
            // CharSequence[] is expected.
            CharSequence[] entries = (CharSequence[]) soundNames.toArray(new String[0]);

            // Caption of the currently stored sound, used to decide which entry starts checked.
            String label = AlertSettingsController.store.getHeader().getSecond().getCaption().toString();

            // A second copy of the names is used only for matching. Each one has the pattern's
            // matches replaced with nothing, while the visible entries keep their full text.
            String[] labels = AlertSettingsController.store.getNames().toArray(new String[0]);
            for (int index = 0; index < labels.length; index++) {
                String soundName = labels[index];
                // Obfuscated pattern, decoded at runtime.
                short shift = (short) (IntSourceF.value() ^ 0x3584);
                short offset = (short) (IntSourceF.value() ^ 0x25b4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[position] = decoder.fromCode(shift + position + decoder.toCode(ch) - offset);
                    position++;
                }
                String pattern = new String(codes, 0, position);
                labels[index] = new PatternFormatter(pattern).replace(soundName, "");
            }
            // If the current caption matches no cleaned name, indexOf returns -1, and AlertDialog
            // then shows no item checked.
            builder.setSingleChoiceItems(entries, java.util.Arrays.asList(labels).indexOf(label), new SingleChoiceListener(selectedSound, noDataNotificationSettingActivity));
            builder.setPositiveButton(R.string.ok, new NoDataPositiveListener(selectedSound, noDataNotificationSettingActivity, dialog));
            builder.setNegativeButton(R.string.cancel, new NoDataDialogClickListener(noDataNotificationSettingActivity));

            // The dialog is kept in a holder because the positive listener was created before the
            // dialog existed and needs the holder to dismiss it later.
            dialog.value = builder.create();
            ((AlertDialog) dialog.value).setOnShowListener(new NoDataDialogListener((AlertDialog) dialog.value, noDataNotificationSettingActivity));

            ((AlertDialog) dialog.value).show();
        }
    }

    /**
     * The time dialog also opens only while the alert switch is on.
     */
    public static final void onTimeClickImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        if (((Switch) noDataNotificationSettingActivity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.alertSwitch)).isChecked()) {
            ArrayList<String> arrayList = new ArrayList<>();
            int value = 30;
            // The last value of 30..360 in steps of 5 is 360, so the list holds (360 - 30) / 5 + 1
            // = 67 values: "30", "35", ... "360".
            int last = ProgressionUtilKt.getProgressionLastElement(30, 360, 5);
            // The loop stops when it reaches the computed last element, so that element is added
            // exactly once.
            if (30 <= last) {
                while (true) {
                    arrayList.add(String.valueOf(value));
                    if (value == last) {
                        break;
                    }
                    value += 5;
                }
            }
            NumberPicker numberPicker = new NumberPicker(noDataNotificationSettingActivity);
            NumberPickerDialogs alertDialogUtil = new NumberPickerDialogs(noDataNotificationSettingActivity, numberPicker, null, 4);
            // Preselects the stored value; a value outside the list gives -1.
            int indexOf = arrayList.indexOf(String.valueOf(AlertSettingsController.store.getHeader().getSecond().getX()));
            String string = noDataNotificationSettingActivity.getString(R.string.time_dialog_title);
            // The list and the number-picker helper are also passed to the positive listener,
            // which reads the picked index back from them.
            AlertDialog.Builder builder = alertDialogUtil.createListDialog(arrayList, indexOf, false, string);
            builder.setPositiveButton(R.string.ok, new NoDataClickListener(noDataNotificationSettingActivity, arrayList, alertDialogUtil));
            // A shared listener instance is used because cancelling needs no state.
            builder.setNegativeButton(R.string.cancel, NoDataTimeCancelListener.INSTANCE);
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new NoDataDialogListener(dialog, noDataNotificationSettingActivity));
            dialog.show();
        }
    }

    /**
     * Tapping the row clicks the switch itself, so the switch toggles and its own click listener
     * runs exactly as for a direct tap.
     */
    public static final void onAlertHolderClickImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        ((Switch) noDataNotificationSettingActivity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.alertSwitch)).performClick();
    }

    public static final void onSaveClickImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        // The save sends the store's current header tagged as a no-data notification; the result
        // comes back through the save-event observer.
        noDataNotificationSettingActivity.getNoDataViewModel().save(AlertSettingsController.store.getHeader(), NotificationType.NoData);
        // Obfuscated label, decoded at runtime.
        short key = (short) (IntSourceB.value() ^ 0x2da7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            short[] keys = KeyTable.keys;
            short mask = keys[index % keys.length];
            // Each code point is shifted by a table entry chosen by its position (position modulo
            // the table length) XORed with twice the key plus the position.
            codes[index] = decoder.fromCode((mask ^ (key + key + index)) + decoder.toCode(ch));
            index++;
        }
        // The tap is recorded after the save request. The button is then disabled and greyed until
        // the next edit enables it again.
        noDataNotificationSettingActivity.trackButtonTap(new String(codes, 0, index));
        ((TextView) noDataNotificationSettingActivity.findViewCached(R.id.saveButton)).setTextColor(noDataNotificationSettingActivity.disabledTextColor);
        ((TextView) noDataNotificationSettingActivity.findViewCached(R.id.saveButton)).setEnabled(false);
    }

    public static final void onAlertSwitchClickImpl(NoDataNotificationSettingActivity noDataNotificationSettingActivity, View view) {
        AlertSettingsController alertSettingsController = noDataNotificationSettingActivity.presenter;
        // A Switch toggles itself before its click listener runs, so isChecked already gives the
        // new state.
        alertSettingsController.setSoundEnabled(((Switch) noDataNotificationSettingActivity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.alertSwitch)).isChecked());
        ((TextView) noDataNotificationSettingActivity.findViewCached(R.id.saveButton)).setEnabled(true);
        // The edited header is copied into the shared cache, which is what loadItemsWithDefaults
        // reads when the controller is bound.
        AlertSettingsPresenter.stateHolder.setCache(AlertSettingsController.store.getHeader());
    }

    @Override
    public void onStop() {
        // Stops any sound preview that is still playing when the screen leaves view, for example
        // if a sound dialog was left open.
        notificationHelper.stop();
        super.onStop();
    }
}
