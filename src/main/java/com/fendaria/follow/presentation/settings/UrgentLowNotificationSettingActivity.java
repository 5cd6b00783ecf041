/*
 * Runs the urgent-low alert settings screen, where the user toggles the alert, picks a threshold,
 * chooses a sound and saves. onCreate reads a user UUID from the launching intent, builds the
 * AlertSettingsController and SoundPlayer, asks the view model to load that user's settings and
 * observes its save, load-state and settings streams. The first non-null settings emission fills
 * the controller, sets initialized and attaches the click listeners. Load states and save results
 * are dropped until then. Edits update the controller and enable the save button, and saving sends
 * the shared store header to the view model. Separate listener and observer classes call in
 * through the static handle methods.
 */
package com.fendaria.follow.presentation.settings;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.UrgentLowSettingObserver;
import app.ui.StringResources;
import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import app.ui.DialogHolder;
import app.ui.DialogShowListener;
import app.ui.UrgentLowSettingsLoadedObserver;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.UrgentLowDialogClickListener;
import app.ui.GlucoseDisplay;
import app.ui.AlertThresholds;
import app.ui.TrackedActivity;
import app.ui.SaveResult;
import app.ui.LoadState;
import app.ui.AlertSettingsController;
import app.ui.AlertEvent;
import app.ui.SharerViewModel;
import app.ui.Preconditions2;
import app.ui.UrgentLowDialogListener;
import app.ui.PatternFormatter;
import app.ui.Constants;
import app.ui.AlertSettingsPresenter;
import app.ui.IntSourceB;
import app.ui.UrgentLowNotificationClickListener;
import app.ui.UrgentLowClickListener;
import app.ui.ReflectHelper;
import app.ui.UrgentLowValueDialogShowListener;
import app.ui.UrgentLowValueClickListener;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.TripleHolder;
import app.ui.CharDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.UrgentLowViewModelProvider;
import app.ui.UrgentLowValuePickedListener;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.HighThresholdType;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.AlertSwitchClickListener;
import app.ui.SharerViewModelFactory;
import app.ui.SoundPlayer;
import app.ui.UrgentLowSaveClickListener;
import app.ui.UrgentLowObserver;
import app.ui.NumberPickerDialogs;
import app.ui.ActionBarHelper;
import app.ui.AlertLevel;
import app.ui.NotificationType;
import app.ui.NativeLoader;
import app.ui.IntSourceF;
import app.ui.UrgentLowSoundConfirmListener;
import app.ui.RandomSource;
import app.ui.UrgentLowSettingsPresenter;
import app.ui.ArchiveUtils;

import com.fendaria.follow.region1.mgdl.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Settings screen for the Urgent Low notification.
 */
public final class UrgentLowNotificationSettingActivity extends TrackedActivity {

    /**
     * Threshold type handed to the controller's loadItems in onSettingsLoaded, together with the
     * alert labels and the unit-specific threshold array.
     */
    public static final HighThresholdType THRESHOLD_TYPE = HighThresholdType.UrgentLowPresenter;

    /**
     * Injected factory, read through getViewModelFactory, which takes the failure path instead of
     * returning when this field is still null.
     */
    @Inject public SharerViewModelFactory viewModelFactory;
    /**
     * Kotlin's lazy runs the UrgentLowViewModelProvider initializer on the first getValue and
     * returns the same object afterwards. getViewModel casts that object to SharerViewModel, so
     * the provider must produce that type or the cast throws ClassCastException.
     */
    public final Lazy<Object> viewModelLazy = LazyKt.lazy(new UrgentLowViewModelProvider(this)::invoke);
    /**
     * Assigned once in onCreate, before any observer is registered. The handlers that change or
     * forward settings read it and take a failure path when it is null.
     */
    public AlertSettingsController controller;
    /**
     * Plays sound previews while the sound dialog is open. It is stopped on confirm, on cancel and
     * in onStop, so a preview does not outlive the dialog or the screen.
     */
    public SoundPlayer soundPlayer;
    /**
     * Stays false until the first non-null settings arrive in onSettingsLoaded. It keeps a later
     * emission from reloading the controller over the user's edits, and it keeps
     * onLoadStateChanged and onAlertEvent from acting before the controller has items.
     */
    public boolean initialized;
    /**
     * Text color for both buttons of the value and sound dialogs, applied in their show callbacks.
     */
    public int enabledTextColor;
    /**
     * Save-button text color when nothing is pending. It is set in onCreate and again after each
     * save.
     */
    public int disabledTextColor;
    /**
     * Resolved from settingProgressBar in onCreate and exposed to other classes through
     * getProgressColor.
     */
    public int progressColor;
    /**
     * Views found by findCachedViewById, keyed by resource ID. Only successful lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Wire the view widgets and observers.
     *
     * @param savedInstanceState Android saved-instance bundle (may be null)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any lookup, because findCachedViewById returns null and
        // stores nothing until these views exist.
        setContentView(R.layout.urgent_low_notification_activity);
        // The toolbar becomes the support action bar so that the next call can configure the title
        // and flags on getSupportActionBar.
        setSupportActionBar((Toolbar) this.findCachedViewById(R.id.toolbar));
        ActionBarHelper.setupActionBarDefaults(this.getSupportActionBar(), R.string.action_urgent_low_notify, 0, 4);
        Intent intent = this.getIntent();
        UUID savedUserId;
        // finish does not return early. Without a launching intent, the rest of onCreate still
        // runs with a null user ID.
        if (intent == null) {
            this.finish();
            savedUserId = null;
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The name of the user-ID extra is built one character at a time. The key is seed
                // XOR the constant, because (a | b) & (~a | ~b) equals a ^ b.
                int seed = Constants.nextValue();
                short key = (short) ((seed | 0x2d12) & (~seed | ~11538));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int value = decoder.decode(ch);
                    // (a & a) + (a | a) is a + a, so doubled is twice the key. The next line adds
                    // the key again, giving three times the key. The loop then adds the index,
                    // using XOR for the sum bits and the shifted AND for the carries. For example,
                    // key 5 gives 10, then 15, and index 2 brings it to 17.
                    int doubled = (key & key) + (key | key);
                    int sum = (doubled & key) + (doubled | key);
                    int carry = index;
                    // The loop ends when no carry bits remain. For sum 15 and carry 2: 15^2=13
                    // with carry 4, then 13^4=9 with carry 8, then 9^8=1 with carry 16, then
                    // 1^16=17 with carry 0. That gives 17, the plain sum.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[index] = decoder.encode(value - sum);
                    // (i & 1) + (i | 1) equals i + 1; for example, i = 3 gives 1 + 3 = 4. So index
                    // both counts the codes written and gives the length for the String built
                    // after the loop.
                    index = (index & 1) + (index | 1);
                }
                // bundle.get returns null for an absent key, and that case leaves savedUserId null
                // below.
                Object extra = bundle.get(new String(codes, 0, index));
                if (extra != null) {
                    // UUID.fromString throws IllegalArgumentException for a value not in UUID
                    // form, so a malformed extra aborts onCreate at this point.
                    savedUserId = UUID.fromString(extra.toString());
                } else {
                    savedUserId = null;
                }
            } else {
                savedUserId = null;
            }
        }

        // The string resources and the sound player are built on the application context, so
        // neither receives the activity through this argument.
        Context app = this.getApplicationContext();
        // One message is built here and serves both application-context checks, here and before
        // the sound player is created.
        String msg = KeyTable.keyedB("", (short) (IntSourceF.nextValue() ^ 0x17a3));
        Preconditions2.requireState(app, msg);
        StringResources stringResources = new StringResources(app);
        UrgentLowSettingsPresenter presenter = new UrgentLowSettingsPresenter(this);
        // The controller is created before any observer is registered below, so the handlers that
        // read controller find it set.
        this.controller = new AlertSettingsController(stringResources, null, null, null, presenter, null, 46);
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        short inflaterKey = (short) (IntSource.nextValue() ^ 0x733c);
        short inflaterStep = (short) (IntSource.nextValue() ^ 0x61bf);
        int[] inflaterCodes = new int["".length()];
        CharCursor inflaterCursor = new CharCursor("");
        int inflaterIndex = 0;
        while (inflaterCursor.hasMore()) {
            int ch = inflaterCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            short[] keys = KeyTable.KEYS;
            // index % keys.length cycles through KeyTable.KEYS, so a string of any length works
            // with a table of any non-zero size.
            short mask = keys[inflaterIndex % keys.length];
            // The offset for each character is index times step, plus inflaterKey through the
            // carry loop, then XORed with the rotating table entry. (~s & m | ~m & s) equals s ^
            // m.
            int sum = inflaterIndex * inflaterStep;
            int carry = inflaterKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            inflaterCodes[inflaterIndex] = decoder.encode(value - (~sum & mask | ~mask & sum));
            inflaterIndex++;
        }
        Preconditions2.requireState(inflater, new String(inflaterCodes, 0, inflaterIndex));
        Context playerContext = this.getApplicationContext();
        Preconditions2.requireState(playerContext, msg);
        // The sound player is built on the application context. onStop, onSoundConfirmed and
        // onSoundCancelled stop it.
        this.soundPlayer = new SoundPlayer(playerContext);
        ContextCompat.getColor(this, R.color.dialogPositive);
        // Colors are resolved once here. The dialog show callbacks, the save handling and the
        // static accessors read these fields instead of resolving them again.
        this.enabledTextColor = ContextCompat.getColor(this, R.color.buttonTextEnabled);
        this.disabledTextColor = ContextCompat.getColor(this, R.color.buttonTextDisabled);
        this.progressColor = ContextCompat.getColor(this, R.color.settingProgressBar);
        // The detail panel gets its background, and the save button starts greyed because nothing
        // has been edited yet.
        this.findCachedViewById(R.id.urgentLowSettingsDetail).setBackgroundColor(ContextCompat.getColor(this, R.color.settingDetailBackground));
        ((TextView) this.findCachedViewById(R.id.saveButton)).setTextColor(this.disabledTextColor);
        SharerViewModel viewModel = this.getViewModel();
        // savedUserId is null when the intent, its extras or the ID extra is missing. It is
        // checked here before being passed to load.
        Preconditions2.requireNonNull(savedUserId);
        // Loading starts before the observers below are attached. Results reach the screen only
        // through those observers.
        viewModel.load(savedUserId);
        // Three observers are attached: one for save events, one for load state and one for
        // settings data, each bound to this activity. The handlers that act on load state and save
        // results check initialized, so settings data has to arrive before they do anything.
        this.getViewModel().getSaveEvent().observe(this, new UrgentLowObserver(this));
        this.getViewModel().getLoadState().observe(this, new UrgentLowSettingObserver(this));
        this.getViewModel().getSettingsData().observe(this, new UrgentLowSettingsLoadedObserver(this));
        ((TextView) this.findCachedViewById(R.id.saveButton)).setEnabled(false);
        AlertSettingsController settingsController = this.controller;
        // controller was assigned above, so this branch enables the alert row. onSettingsLoaded
        // later sets it to false once items are loaded.
        if (settingsController != null) {
            settingsController.setAlertEnabled(true);
        } else {
            int seed = IntSourceB2.nextValue();
            short key = (short) (~-2674 & seed | ~seed & ~0xa71);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[index] = decoder.encode(decoder.decode(ch) - (key + index));
                int bit = 1;
                while (bit != 0) {
                    int next = index ^ bit;
                    bit = (index & bit) << 1;
                    index = next;
                }
            }
            Preconditions2.fail(new String(codes, 0, index));
            // throw null ends the branch with a NullPointerException should the fail call return,
            // so control does not fall through to the code after it.
            throw null;
        }
    }

    /**
     * Stop the alert-sound player when the activity is stopped.
     */
    @Override
    public void onStop() {
        // The preview is stopped before the superclass stop, so sound does not continue after the
        // screen leaves the foreground. A null player takes the failure path, and super.onStop is
        // then not reached.
        SoundPlayer player = this.soundPlayer;
        if (player == null) {
            int seed = IntSource.nextValue();
            Preconditions2.fail(ReflectiveSingletons.decodeTwo("", (short) ((seed | 0x76b9) & (~seed | ~30393)),
                    (short) (IntSource.nextValue() ^ 0x40b7)));
            throw null;
        } else {
            player.stop();
            super.onStop();
        }
    }

    /**
     * Lazily created view model for this screen.
     */
    private SharerViewModel getViewModel() {
        // The first call creates the view model; later calls return the same instance held by
        // viewModelLazy.
        return (SharerViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Name of this screen for {@link TrackedActivity}.
     */
    @Override
    public String getScreenName() {
        int keySeed = SeedSource.nextValue();
        short key = (short) (~-9304 & keySeed | ~keySeed & ~0x2457);
        int offsetSeed = SeedSource.nextValue();
        short offset = (short) ((offsetSeed | 0xffffb54d) & (~offsetSeed | ~-19123));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            // Each character code is first lowered by key + index.
            int shifted = decoder.decode(ch) - (key + index);
            // Then offset is added, since (a & b) + (a | b) equals a + b. With a shifted code of
            // 100 and offset 3, the result is 103.
            codes[index] = decoder.encode((shifted & offset) + (shifted | offset));
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }

    /**
     * Returns the injected view model factory.
     */
    public final SharerViewModelFactory getViewModelFactory() {
        SharerViewModelFactory factory = this.viewModelFactory;
        // A null factory goes to the failure path instead of being returned, so callers receive
        // only a non-null factory.
        if (factory == null) {
            int seed = ConstantSource.nextValue();
            Preconditions2.fail(ObfuscationUtil.decodeOne("", (short) ((seed | 0xffff81cf) & (~seed | ~-32305))));
            throw null;
        }
        return factory;
    }

    /**
     * Look up a view by resource ID, caching the result.
     *
     * @param itemId android.view.View resource ID
     * @return the located View, or null when no view with that ID was found on this surface
     */
    public View findCachedViewById(int itemId) {
        Map<Integer, View> cache = this.viewCache;
        View viewFromCache = cache.get(itemId);
        // On a miss, findViewById is asked and only a non-null result is stored, so an ID absent
        // now is looked up again on the next call. A hit skips findViewById entirely. Cached views
        // stay for the activity's lifetime, which matches the layout being set once in onCreate.
        if (viewFromCache == null) {
            View found = this.findViewById(itemId);
            if (found == null) {
                return null;
            }

            cache.put(itemId, found);
            return found;
        } else {
            return viewFromCache;
        }
    }

    /**
     * Routes keyed calls from {@link TrackedActivity}; unknown keys go back to the superclass.
     */
    @Override
    public Object dispatchEntry(int key, Object... args) {
        // The key is reduced modulo a value computed at run time. Java's % keeps the sign of the
        // dividend, so a negative key gives a negative remainder and reaches the default branch. A
        // zero divisor would throw ArithmeticException.
        int reduced = key % (0x119c49ba ^ Constants.nextValue());
        switch (reduced) {
            case 1:
                // args[0] must be an Integer; any other type throws ClassCastException when
                // unboxed.
                return findCachedViewById((Integer) args[0]);
            case 4:
                return getViewModelFactory();
            case 27:
                return getScreenName();
            case 109:
                return getViewModel();
            case 110:
                onCreate((Bundle) args[0]);
                return null;
            case 111:
                onStop();
                return null;
            default:
                // Keys not handled here go up to the superclass with the reduced value, not the
                // original key.
                return super.dispatchEntry(reduced, args);
        }
    }

    /**
     * These static accessors give listener classes the colors resolved in onCreate. They return 0
     * if called before onCreate has set the fields.
     */
    public static final int getEnabledTextColor(UrgentLowNotificationSettingActivity activity) {
        return activity.enabledTextColor;
    }

    public static final int getProgressColor(UrgentLowNotificationSettingActivity activity) {
        return activity.progressColor;
    }

    // Entry points used by this screen's listener and observer classes.

    public static void handleValueDialogShow(AlertDialog dialog, UrgentLowNotificationSettingActivity activity,
            DialogInterface dialogInterface) {
        // Each handle method passes its arguments unchanged to the matching on method, so
        // behaviour lives only in the on methods.
        onValueDialogShow(dialog, activity, dialogInterface);
    }

    public static void handleSoundDialogShow(DialogHolder dialogHolder, UrgentLowNotificationSettingActivity activity,
            DialogInterface dialogInterface) {
        onSoundDialogShow(dialogHolder, activity, dialogInterface);
    }

    public static void handleSoundSelected(DialogHolder selection, UrgentLowNotificationSettingActivity activity,
            DialogInterface dialogInterface, int which) {
        onSoundSelected(selection, activity, dialogInterface, which);
    }

    public static void handleSoundConfirmed(DialogHolder selection, UrgentLowNotificationSettingActivity activity,
            DialogHolder dialogHolder, DialogInterface dialogInterface, int which) {
        onSoundConfirmed(selection, activity, dialogHolder, dialogInterface, which);
    }

    public static void handleSoundCancelled(UrgentLowNotificationSettingActivity activity,
            DialogInterface dialogInterface, int which) {
        onSoundCancelled(activity, dialogInterface, which);
    }

    public static void handleAlertSwitchClick(UrgentLowNotificationSettingActivity activity, View view) {
        onAlertSwitchClick(activity, view);
    }

    public static void handleValuePicked(UrgentLowNotificationSettingActivity activity,
            NumberPickerDialogs pickerDialog, DialogInterface dialogInterface, int which) {
        onValuePicked(activity, pickerDialog, dialogInterface, which);
    }

    public static void handleSettingsLoaded(UrgentLowNotificationSettingActivity activity, TripleHolder settings) {
        onSettingsLoaded(activity, settings);
    }

    public static void handleLoadStateChanged(UrgentLowNotificationSettingActivity activity, LoadState state) {
        onLoadStateChanged(activity, state);
    }

    public static void handleAlertEvent(UrgentLowNotificationSettingActivity activity, AlertEvent event) {
        onAlertEvent(activity, event);
    }

    public static void handleSoundClick(UrgentLowNotificationSettingActivity activity, View view) {
        onSoundClick(activity, view);
    }

    public static void handleAlertHolderClick(UrgentLowNotificationSettingActivity activity, View view) {
        onAlertHolderClick(activity, view);
    }

    public static void handleValueClick(UrgentLowNotificationSettingActivity activity, View view) {
        onValueClick(activity, view);
    }

    public static void handleSaveClick(UrgentLowNotificationSettingActivity activity, View view) {
        onSaveClick(activity, view);
    }

    /**
     * Runs once the value dialog is shown. AlertDialog.getButton returns null until the dialog has
     * been created, so the colors are applied here rather than right after builder.create.
     */
    public static final void onValueDialogShow(AlertDialog dialog, UrgentLowNotificationSettingActivity activity,
            DialogInterface dialogInterface) {
        short key = (short) (Constants.nextValue() ^ 0x226d);
        short offset = (short) (Constants.nextValue() ^ 0x42cb);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            // (key & index) + (key | index) equals key + index, so each code is lowered by key +
            // index and then by offset.
            codes[index] = decoder.encode(decoder.decode(ch) - ((key & index) + (key | index)) - offset);
            index = (index & 1) + (index | 1);
        }
        Preconditions2.requireArgument(activity, new String(codes, 0, index));
        // Both buttons get enabledTextColor, read from the activity passed in, so the colors match
        // what onCreate resolved.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.enabledTextColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.enabledTextColor);
    }

    /**
     * Colors the sound dialog's buttons. The dialog is reached through the holder that
     * onSoundClick fills before calling show.
     */
    public static final void onSoundDialogShow(DialogHolder dialogHolder, UrgentLowNotificationSettingActivity activity,
            DialogInterface dialogInterface) {
        int seed = IntSource.nextValue();
        short key = (short) ((seed | 0x6f43) & (~seed | ~28483));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            short[] keys = KeyTable.KEYS;
            short mask = keys[index % keys.length];
            int shifted = key + index;
            // The amount subtracted is (key + index) XOR the rotating table entry, since (~s & m |
            // ~m & s) equals s ^ m.
            codes[index] = decoder.encode(value - (~shifted & mask | ~mask & shifted));
            int bit = 1;
            while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
            }
        }
        Preconditions2.requireArgument(dialogHolder, new String(codes, 0, index));
        short activityKey = (short) (IntSourceF.nextValue() ^ 0x59f6);
        int[] activityCodes = new int["".length()];
        CharCursor activityCursor = new CharCursor("");
        int activityIndex = 0;
        while (activityCursor.hasMore()) {
            int ch = activityCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            // sum starts at twice activityKey plus the index, and the loop adds the character
            // value into it. For example, key 4, index 1 and value 10 give 8 + 1 + 10 = 19.
            int sum = activityKey + activityKey + activityIndex;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            activityCodes[activityIndex] = decoder.encode(sum);
            activityIndex = (activityIndex & 1) + (activityIndex | 1);
        }
        Preconditions2.requireArgument(activity, new String(activityCodes, 0, activityIndex));
        // The holder's value is read and checked twice, once before each button is colored, with
        // the same failure message each time.
        Object dialog = dialogHolder.value;
        short dialogKey = (short) (IntSourceB2.nextValue() ^ 0xffff97a9);
        short dialogOffset = (short) (IntSourceB2.nextValue() ^ 0xffffd136);
        int[] dialogCodes = new int["".length()];
        CharCursor dialogCursor = new CharCursor("");
        int dialogIndex = 0;
        while (dialogCursor.hasMore()) {
            int ch = dialogCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            int sum = dialogKey;
            int carry = dialogIndex;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // (sum & value) + (sum | value) equals sum + value, so each code is value + dialogKey
            // + index + dialogOffset.
            dialogCodes[dialogIndex] = decoder.encode((sum & value) + (sum | value) + dialogOffset);
            dialogIndex = (dialogIndex & 1) + (dialogIndex | 1);
        }
        String dialogName = new String(dialogCodes, 0, dialogIndex);
        if (dialog == null) {
            Preconditions2.fail(dialogName);
            throw null;
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.enabledTextColor);
        Object sameDialog = dialogHolder.value;
        if (sameDialog == null) {
            Preconditions2.fail(dialogName);
            throw null;
        }
        ((AlertDialog) sameDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.enabledTextColor);
    }

    /**
     * Runs when a row of the sound list is tapped. It records the chosen entry in the shared
     * selection holder and plays it as a preview.
     */
    public static final void onSoundSelected(DialogHolder selection, UrgentLowNotificationSettingActivity activity,
            DialogInterface dialogInterface, int which) {
        int seed = IntSourceF.nextValue();
        Preconditions2.requireArgument(selection, KeyTable.keyedA("", (short) ((seed | 0x32ac) & (~seed | ~12972))));
        Preconditions2.requireArgument(activity, KeyTable.keyedB("", (short) (RandomSource.nextValue() ^ 0xffffd991)));
        // which indexes getEntries(), while the rows shown come from getNames(). The two must list
        // sounds in the same order for the stored entry to match the tapped row.
        selection.value = AlertSettingsController.store.getEntries().get(which).toString();
        SoundPlayer player = activity.soundPlayer;
        if (player == null) {
            int playerSeed = ConstantSource.nextValue();
            Preconditions2.fail(ReflectHelper.decodeTwo("",
                    (short) ((playerSeed | 0xfffff594) & (~playerSeed | ~-2668)),
                    (short) (ConstantSource.nextValue() ^ 0xffff94f2)));
            throw null;
        }
        // The stored string is turned into an AlertLevel by name and played, so the preview
        // reflects the latest tap.
        player.play(AlertLevel.Companion.fromName((String) selection.value));
    }

    /**
     * Runs for the sound dialog's OK button. It applies the choice if one was made, then dismisses
     * the dialog and stops the preview.
     */
    public static final void onSoundConfirmed(DialogHolder selection, UrgentLowNotificationSettingActivity activity,
            DialogHolder dialogHolder, DialogInterface dialogInterface, int which) {
        short key = (short) (RandomSource.nextValue() ^ 0xffff94af);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[index] = decoder.encode(decoder.decode(ch) - (key + index));
            index++;
        }
        Preconditions2.requireArgument(selection, new String(codes, 0, index));
        int activitySeed = ConstantSource.nextValue();
        Preconditions2.requireArgument(activity,
                ReflectiveSingletons.decodeTwo("", (short) (~-2414 & activitySeed | ~activitySeed & ~0x96d),
                        (short) (ConstantSource.nextValue() ^ 0xffffb899)));
        int holderSeed = IntSourceB2.nextValue();
        Preconditions2.requireArgument(dialogHolder,
                StringDecoder.decodeTwo("", (short) ((holderSeed | 0xffffb126) & (~holderSeed | ~-20186)),
                        (short) (IntSourceB2.nextValue() ^ 0xffff97a2)));
        // selection starts as the empty string in onSoundClick, and onSoundSelected replaces it
        // with a tapped entry. While it is still empty, the controller and the save button are
        // left unchanged.
        if (!Preconditions2.equal(selection.value, (Object) "")) {
            AlertSettingsController settingsController = activity.controller;
            if (settingsController == null) {
                Preconditions2.fail(ObfuscationUtil.decodeOne("", (short) (IntSource.nextValue() ^ 0x4608)));
                throw null;
            }
            // The chosen sound string goes to the controller through setUnitsLabel, and save
            // becomes available.
            settingsController.setUnitsLabel((String) selection.value);
            ((TextView) activity.findCachedViewById(R.id.saveButton)).setEnabled(true);
        }
        // The dialog is dismissed and the preview stopped only when the holder has a dialog. An
        // empty holder takes the failure path below, and the player is then not stopped.
        Object dialog = dialogHolder.value;
        if (dialog != null) {
            ((AlertDialog) dialog).dismiss();
            SoundPlayer player = activity.soundPlayer;
            if (player == null) {
                short playerKey = (short) (IntSourceB2.nextValue() ^ 0xffffd0f3);
                int playerSeed = IntSourceB2.nextValue();
                Preconditions2.fail(CryptoUtils.decodeTwo("", playerKey,
                        (short) (~-31562 & playerSeed | ~playerSeed & ~0x7b49)));
                throw null;
            }
            player.stop();
            return;
        }
        int dialogSeed = IntSourceB.nextValue();
        short dialogKey = (short) (~28294 & dialogSeed | ~dialogSeed & 0x6e86);
        int[] dialogCodes = new int["".length()];
        CharCursor dialogCursor = new CharCursor("");
        int dialogIndex = 0;
        while (dialogCursor.hasMore()) {
            int ch = dialogCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            // (~i & k | ~k & i) equals i ^ k, and the loop adds the character value to it to give
            // the code.
            int sum = ~dialogIndex & dialogKey | ~dialogKey & dialogIndex;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            dialogCodes[dialogIndex] = decoder.encode(sum);
            int bit = 1;
            while (bit != 0) {
                int next = dialogIndex ^ bit;
                bit = (dialogIndex & bit) << 1;
                dialogIndex = next;
            }
        }
        Preconditions2.fail(new String(dialogCodes, 0, dialogIndex));
        throw null;
    }

    /**
     * Runs for the sound dialog's Cancel button. It only stops the preview and changes no setting,
     * so any row tapped in the list is dropped.
     */
    public static final void onSoundCancelled(UrgentLowNotificationSettingActivity activity,
            DialogInterface dialogInterface, int which) {
        int seed = Constants.nextValue();
        short key = (short) (~32548 & seed | ~seed & 0x7f24);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            // sum becomes twice the key through the first carry loop, then the index is added.
            // Each code is therefore value minus (2*key + index).
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int addend = index;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            codes[index] = decoder.encode(value - sum);
            index++;
        }
        Preconditions2.requireArgument(activity, new String(codes, 0, index));
        SoundPlayer player = activity.soundPlayer;
        // A present player is stopped and the method returns. Only a null player reaches the
        // failure path below.
        if (player != null) {
            player.stop();
            return;
        }
        int playerSeed = SeedSource.nextValue();
        short playerKey = (short) ((playerSeed | 0xffffdc19) & (~playerSeed | ~-9191));
        short playerStep = (short) (SeedSource.nextValue() ^ 0xffffeee2);
        int[] playerCodes = new int["".length()];
        CharCursor playerCursor = new CharCursor("");
        int playerIndex = 0;
        while (playerCursor.hasMore()) {
            int ch = playerCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            // Java's * binds tighter than ^, so each code is lowered by (index * step) XOR
            // playerKey.
            playerCodes[playerIndex] = decoder.encode(decoder.decode(ch) - (playerIndex * playerStep ^ playerKey));
            int bit = 1;
            while (bit != 0) {
                int next = playerIndex ^ bit;
                bit = (playerIndex & bit) << 1;
                playerIndex = next;
            }
        }
        Preconditions2.fail(new String(playerCodes, 0, playerIndex));
        throw null;
    }

    /**
     * Runs for the value picker's OK button. It stores the primary picker's current value through
     * setUrgentValue and enables save.
     */
    public static final void onValuePicked(UrgentLowNotificationSettingActivity activity,
            NumberPickerDialogs pickerDialog, DialogInterface dialogInterface, int which) {
        int seed = IntSourceB.nextValue();
        Preconditions2.requireArgument(activity, KeyTable.keyedA("", (short) (~19917 & seed | ~seed & 0x4dcd)));
        int pickerSeed = IntSourceB2.nextValue();
        Preconditions2.requireArgument(pickerDialog,
                KeyTable.keyedB("", (short) ((pickerSeed | 0xffffe63d) & (~pickerSeed | ~-6595))));
        AlertSettingsController settingsController = activity.controller;
        // The controller is checked before use. When it is null, nothing is stored and the failure
        // path below runs instead.
        if (settingsController != null) {
            settingsController.setUrgentValue(pickerDialog.getPrimaryPicker().getValue());
            ((TextView) activity.findCachedViewById(R.id.saveButton)).setEnabled(true);
            return;
        }
        short key = (short) (ConstantSource.nextValue() ^ 0xffff9db3);
        short step = (short) (ConstantSource.nextValue() ^ 0xffff9d7c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            short[] keys = KeyTable.KEYS;
            short mask = keys[index % keys.length];
            int sum = index * step;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[index] = decoder.encode(value - (~sum & mask | ~mask & sum));
            index = (index & 1) + (index | 1);
        }
        Preconditions2.fail(new String(codes, 0, index));
        throw null;
    }

    /**
     * Handles settings data. It acts only on the first non-null value while initialized is false;
     * a null value or any later value changes nothing.
     */
    public static final void onSettingsLoaded(UrgentLowNotificationSettingActivity activity, TripleHolder settings) {
        int seed = Constants.nextValue();
        Preconditions2.requireArgument(activity, StringDecoder.decodeOne("", (short) (~3772 & seed | ~seed & 0xebc)));
        if (settings != null && !activity.initialized) {
            AlertSettingsController settingsController = activity.controller;
            int keySeed = Constants.nextValue();
            short key = (short) (~20823 & keySeed | ~keySeed & 0x5157);
            int stepSeed = Constants.nextValue();
            short step = (short) (~31221 & stepSeed | ~stepSeed & 0x79f5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.decode(ch);
                short[] keys = KeyTable.KEYS;
                short mask = keys[index % keys.length];
                // sum becomes twice the key through the first carry loop, then index*step is added
                // by the second. Each code is (mask ^ sum) + value.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int addend = index * step;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                codes[index] = decoder.encode((mask ^ sum) + value);
                index = (index & 1) + (index | 1);
            }
            // controllerName is built once and reused as the failure message for all three
            // controller reads in this branch.
            String controllerName = new String(codes, 0, index);
            if (settingsController == null) {
                Preconditions2.fail(controllerName);
                throw null;
            }
            // loadItems receives the presenter's cached holder rather than the settings argument,
            // which here serves as the signal that data has arrived.
            TripleHolder current = AlertSettingsPresenter.stateHolder.getCache();
            HighThresholdType type = THRESHOLD_TYPE;
            ArrayList<String> labels = ActionBarHelper.getAlertLabels(activity);
            int[] thresholds;
            // isGlucoseAlertsEnabled chooses between the mmol and the mg/dL threshold arrays. The
            // chosen array is checked and then passed to loadItems.
            if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                thresholds = activity.getResources().getIntArray(R.array.urgent_low_threshold_mmol_array);
            } else {
                thresholds = activity.getResources().getIntArray(R.array.urgent_low_threshold_mgdl_array);
            }
            int arraySeed = IntSourceB2.nextValue();
            short arrayKey = (short) (~-24700 & arraySeed | ~arraySeed & ~0x607b);
            int[] arrayCodes = new int["".length()];
            CharCursor arrayCursor = new CharCursor("");
            int arrayIndex = 0;
            while (arrayCursor.hasMore()) {
                int ch = arrayCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.decode(ch);
                short[] keys = KeyTable.KEYS;
                short mask = keys[arrayIndex % keys.length];
                int sum = (arrayKey & arrayKey) + (arrayKey | arrayKey);
                int carry = arrayIndex;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int mixed = ~sum & mask | ~mask & sum;
                while (value != 0) {
                    int next = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = next;
                }
                arrayCodes[arrayIndex] = decoder.encode(mixed);
                arrayIndex = (arrayIndex & 1) + (arrayIndex | 1);
            }
            Preconditions2.requireState(thresholds, new String(arrayCodes, 0, arrayIndex));
            // Items are loaded first and refreshSettings runs after them. initialized is set only
            // after both, so the handlers gated on it see a filled controller.
            settingsController.loadItems(current, type, labels, thresholds);
            AlertSettingsController refreshedController = activity.controller;
            if (refreshedController == null) {
                Preconditions2.fail(controllerName);
                throw null;
            }
            refreshedController.refreshSettings();
            activity.initialized = true;
            AlertSettingsController enabledController = activity.controller;
            if (enabledController == null) {
                Preconditions2.fail(controllerName);
                throw null;
            }
            // onCreate set the alert row to true, and here it becomes false. The listeners are
            // attached only after this point, so taps on the alert row, save, switch, value and
            // sound rows reach no handler before settings have loaded.
            enabledController.setAlertEnabled(false);
            ((LinearLayout) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.alertHolder))
                    .setOnClickListener(new UrgentLowClickListener(activity));
            ((TextView) activity.findCachedViewById(R.id.saveButton)).setOnClickListener(new UrgentLowSaveClickListener(activity));
            ((Switch) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.alertSwitch))
                    .setClickable(true);
            // Both dividers in the detail panel are hidden on this screen.
            activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.divider1).setVisibility(View.GONE);
            activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.divider2).setVisibility(View.GONE);
            ((Switch) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.alertSwitch))
                    .setOnClickListener(new AlertSwitchClickListener(activity));
            ((LinearLayout) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.valueHolder))
                    .setOnClickListener(new UrgentLowValueClickListener(activity));
            ((LinearLayout) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.soundHolder))
                    .setOnClickListener(new UrgentLowNotificationClickListener(activity));
        }
    }

    /**
     * Forwards load states to handleSyncState, but only non-null states and only after initialized
     * is true.
     */
    public static final void onLoadStateChanged(UrgentLowNotificationSettingActivity activity, LoadState state) {
        int keySeed = RandomSource.nextValue();
        short key = (short) (~-31590 & keySeed | ~keySeed & ~0x7b65);
        int offsetSeed = RandomSource.nextValue();
        short offset = (short) (~-18217 & offsetSeed | ~offsetSeed & ~0x4728);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            // Each code is lowered by key + index and then by offset.
            codes[index] = decoder.encode(decoder.decode(ch) - (key + index) - offset);
            int bit = 1;
            while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
            }
        }
        Preconditions2.requireArgument(activity, new String(codes, 0, index));
        if (state != null && activity.initialized) {
            AlertSettingsController settingsController = activity.controller;
            if (settingsController == null) {
                int nameSeed = ConstantSource.nextValue();
                Preconditions2.fail(StreamCodec.decodeOne("",
                        (short) ((nameSeed | 0xffffd554) & (~nameSeed | ~-10924))));
                throw null;
            }
            settingsController.handleSyncState(state);
        }
    }

    /**
     * Save events carry a SaveResult. It is forwarded to handleSaveResult only when present and
     * after initialization.
     */
    public static final void onAlertEvent(UrgentLowNotificationSettingActivity activity, AlertEvent event) {
        int seed = Constants.nextValue();
        Preconditions2.requireArgument(activity, KeyTable.keyedLookup("", (short) (~29987 & seed | ~seed & 0x7523)));
        if (event == null) {
            return;
        }
        // The content is cast without a check, so content of another type throws
        // ClassCastException.
        SaveResult result = (SaveResult) event.getContent();
        if (result == null || !activity.initialized) {
            return;
        }
        AlertSettingsController settingsController = activity.controller;
        if (settingsController != null) {
            settingsController.handleSaveResult(result);
            return;
        }
        int keySeed = RandomSource.nextValue();
        short key = (short) (~-17061 & keySeed | ~keySeed & ~0x42a4);
        int offsetSeed = RandomSource.nextValue();
        short offset = (short) ((offsetSeed | 0xffffeba5) & (~offsetSeed | ~-5211));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            // (key & index) + (key | index) equals key + index. The loop adds the character value,
            // and offset is added last by the same identity.
            int sum = (key & index) + (key | index);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes[index] = decoder.encode((sum & offset) + (sum | offset));
            int bit = 1;
            while (bit != 0) {
                int next = index ^ bit;
                bit = (index & bit) << 1;
                index = next;
            }
        }
        Preconditions2.fail(new String(codes, 0, index));
        throw null;
    }

    /**
     * Opens the threshold picker only while the alert switch is checked; when the switch is off,
     * the tap does nothing.
     */
    public static final void onValueClick(UrgentLowNotificationSettingActivity activity, View view) {
        Preconditions2.requireArgument(activity, KeyTable.keyedShort("", (short) (IntSourceF.nextValue() ^ 0x6acf)));
        if (((Switch) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.alertSwitch)).isChecked()) {
            NumberPicker picker = new NumberPicker(activity);
            NumberPickerDialogs pickerDialog = new NumberPickerDialogs(activity, picker, null, 4);
            // The title is formatted by AlertThresholds from the store header's
            // getSecond().getPadding() value.
            String title = AlertThresholds.INSTANCE.formatValue(
                    AlertSettingsController.store.getHeader().getSecond().getPadding());
            AlertThresholds display = AlertThresholds.INSTANCE;
            Resources resources = activity.getResources();
            int keySeed = SeedSource.nextValue();
            short key = (short) ((keySeed | 0xffff8f24) & (~keySeed | ~-28892));
            short offset = (short) (SeedSource.nextValue() ^ 0xffffa20c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.decode(ch);
                // sum starts at key + index and the loop adds the character value, then offset is
                // subtracted.
                int sum = key + index;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = decoder.encode(sum - offset);
                int bit = 1;
                while (bit != 0) {
                    int next = index ^ bit;
                    bit = (index & bit) << 1;
                    index = next;
                }
            }
            Preconditions2.requireState(resources, new String(codes, 0, index));
            int firstSeed = SeedSource.nextValue();
            int secondSeed = SeedSource.nextValue();
            // The single-choice dialog is built from the title and from the threshold labels
            // produced with the checked resources.
            AlertDialog.Builder builder = pickerDialog.createSingleChoiceDialog(title,
                    display.getThresholdLabels(StringDecoder.decodeTwo("", (short) ((firstSeed | 0xfffffe68) & (~firstSeed | ~-408)),
                            (short) ((secondSeed | 0xffff9b3a) & (~secondSeed | ~-25798))), resources));
            // The OK listener receives the same pickerDialog, so the value handler can read that
            // dialog's picker.
            builder.setPositiveButton(R.string.ok, new UrgentLowValuePickedListener(activity, pickerDialog));
            AlertDialog dialog = builder.create();
            // The buttons are colored in the show listener because they only exist once the dialog
            // has been created and shown.
            dialog.setOnShowListener(new UrgentLowValueDialogShowListener(dialog, activity));
            dialog.show();
        }
    }

    /**
     * Opens the sound chooser while the alert switch is checked. selection and dialogHolder are
     * shared with the list, OK and show listeners, so those listeners see the tapped entry and the
     * dialog.
     */
    public static final void onSoundClick(UrgentLowNotificationSettingActivity activity, View view) {
        int seed = Constants.nextValue();
        Preconditions2.requireArgument(activity, ObfuscationUtil.decodeOne("", (short) ((seed | 0x1c99) & (~seed | ~7321))));
        DialogHolder selection = new DialogHolder<>();
        // The empty string marks that nothing has been picked yet; onSoundConfirmed compares
        // against it.
        selection.value = "";
        if (((Switch) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.alertSwitch)).isChecked()) {
            DialogHolder dialogHolder = new DialogHolder<>();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.sound_dialog_title));
            activity.setTheme(R.style.SwitchCompatTheme);
            // The dialog rows come straight from the store's names.
            Collection soundNames = AlertSettingsController.store.getNames();
            int position = 0;
            Object[] nameArray = soundNames.toArray(new String[0]);
            int castSeed = ConstantSource.nextValue();
            short castKey = (short) (~-25183 & castSeed | ~castSeed & ~0x625e);
            short castStep = (short) (ConstantSource.nextValue() ^ 0xffffbdf2);
            int[] castCodes = new int["".length()];
            CharCursor castCursor = new CharCursor("");
            int castIndex = 0;
            while (castCursor.hasMore()) {
                int ch = castCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.decode(ch);
                int product = castIndex * castStep;
                // The starting sum is castKey XOR (index * step), and the loop adds the character
                // value.
                int sum = ~castKey & product | ~product & castKey;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                castCodes[castIndex] = decoder.encode(sum);
                castIndex = (castIndex & 1) + (castIndex | 1);
            }
            String castMessage = new String(castCodes, 0, castIndex);
            if (nameArray == null) {
                throw new NullPointerException(castMessage);
            }
            CharSequence[] items = (CharSequence[]) nameArray;
            // The current sound is the header's footer string. Its position among the stripped
            // names decides which row starts checked.
            String currentSound = AlertSettingsController.store.getHeader().getSecond().getFooter().toString();
            // Collection.toArray with a zero-length array gives a fresh array, so the stripping
            // loop edits only this copy and the rows shown in items stay as they were.
            Object[] soundArray = AlertSettingsController.store.getNames().toArray(new String[0]);
            if (soundArray == null) {
                throw new NullPointerException(castMessage);
            }
            String[] sounds = (String[]) soundArray;
            Preconditions2.requireArgument(currentSound, NativeLoader.decodeOne("", (short) (IntSourceF.nextValue() ^ 0x24c7)));
            int arraySeed = RandomSource.nextValue();
            short arrayKey = (short) (~-1508 & arraySeed | ~arraySeed & ~0x5e3);
            int[] arrayCodes = new int["".length()];
            CharCursor arrayCursor = new CharCursor("");
            int arrayIndex = 0;
            while (arrayCursor.hasMore()) {
                int ch = arrayCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                arrayCodes[arrayIndex] = decoder.encode(decoder.decode(ch) - (~arrayIndex & arrayKey | ~arrayKey & arrayIndex));
                int bit = 1;
                while (bit != 0) {
                    int next = arrayIndex ^ bit;
                    bit = (arrayIndex & bit) << 1;
                    arrayIndex = next;
                }
            }
            Preconditions2.requireArgument(sounds, new String(arrayCodes, 0, arrayIndex));
            int length = sounds.length;
            int nextPosition;
            // Each name has a pattern removed by PatternFormatter before the comparison. For
            // example, if stripping turns the third name into currentSound, indexOf returns 2 and
            // that row starts checked.
            for (; position < length; position = nextPosition) {
                nextPosition = position + 1;
                String sound = sounds[position];
                short patternKey = (short) (RandomSource.nextValue() ^ 0xffffe69a);
                int stepSeed = RandomSource.nextValue();
                short patternStep = (short) ((stepSeed | 0xffffa783) & (~stepSeed | ~-22653));
                int[] patternCodes = new int["".length()];
                CharCursor patternCursor = new CharCursor("");
                int patternIndex = 0;
                while (patternCursor.hasMore()) {
                    int ch = patternCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int value = decoder.decode(ch);
                    short[] keys = KeyTable.KEYS;
                    // Java evaluates + before ^, so the table entry is XORed with (2*patternKey +
                    // index*step), and the loop then adds the character value.
                    int sum = keys[patternIndex % keys.length] ^ (patternKey & patternKey) + (patternKey | patternKey)
                            + patternIndex * patternStep;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    patternCodes[patternIndex] = decoder.encode(sum);
                    int bit = 1;
                    while (bit != 0) {
                        int next = patternIndex ^ bit;
                        bit = (patternIndex & bit) << 1;
                        patternIndex = next;
                    }
                }
                String pattern = new String(patternCodes, 0, patternIndex);
                sounds[position] = new PatternFormatter(pattern).replace(sound, "");
            }
            // indexOf returns -1 when no stripped name equals currentSound, which
            // AlertDialog.Builder treats as no row checked.
            builder.setSingleChoiceItems(items, java.util.Arrays.asList(sounds).indexOf(currentSound),
                    new UrgentLowDialogListener(selection, activity));
            // OK goes to the confirm listener with both holders. Cancel goes to a listener that
            // only needs the activity, to stop the preview.
            builder.setPositiveButton(R.string.ok, new UrgentLowSoundConfirmListener(selection, activity, dialogHolder));
            builder.setNegativeButton(R.string.cancel, new UrgentLowDialogClickListener(activity));
            AlertDialog dialog = builder.create();
            int dialogSeed = Constants.nextValue();
            short dialogKey = (short) (~16360 & dialogSeed | ~dialogSeed & 0x3fe8);
            int[] dialogCodes = new int["".length()];
            CharCursor dialogCursor = new CharCursor("");
            int dialogIndex = 0;
            while (dialogCursor.hasMore()) {
                int ch = dialogCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.decode(ch);
                short[] keys = KeyTable.KEYS;
                short mask = keys[dialogIndex % keys.length];
                int sum = dialogKey;
                int carry = dialogKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = sum + dialogIndex;
                // (m | s) & (~m | ~s) equals m ^ s, where s is twice dialogKey plus the index. The
                // loop then adds the character value.
                int mixed = (mask | shifted) & (~mask | ~shifted);
                while (value != 0) {
                    int next = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = next;
                }
                dialogCodes[dialogIndex] = decoder.encode(mixed);
                dialogIndex = (dialogIndex & 1) + (dialogIndex | 1);
            }
            Preconditions2.requireState(dialog, new String(dialogCodes, 0, dialogIndex));
            // The dialog is stored in the holder before the show listener is attached and show is
            // called, so the show and confirm handlers find it there.
            dialogHolder.value = dialog;
            Object shownDialog = dialogHolder.value;
            int nameSeed = RandomSource.nextValue();
            short nameKey = (short) (~-14768 & nameSeed | ~nameSeed & ~0x39af);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasMore()) {
                int ch = nameCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.decode(ch);
                int sum = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // sum is twice nameKey, and (sum & i) + (sum | i) equals sum + i. Each code is
                // value minus (2*nameKey + index).
                nameCodes[nameIndex] = decoder.encode(value - ((sum & nameIndex) + (sum | nameIndex)));
                int bit = 1;
                while (bit != 0) {
                    int next = nameIndex ^ bit;
                    bit = (nameIndex & bit) << 1;
                    nameIndex = next;
                }
            }
            String dialogName = new String(nameCodes, 0, nameIndex);
            if (shownDialog == null) {
                Preconditions2.fail(dialogName);
                throw null;
            }
            ((AlertDialog) shownDialog).setOnShowListener(new DialogShowListener(dialogHolder, activity));
            Object sameDialog = dialogHolder.value;
            if (sameDialog == null) {
                Preconditions2.fail(dialogName);
                throw null;
            }
            ((AlertDialog) sameDialog).show();
        }
    }

    /**
     * Tapping the alert row calls performClick on the switch. This toggles the switch and runs the
     * click listener attached to it in onSettingsLoaded, so the row and the switch behave the
     * same.
     */
    public static final void onAlertHolderClick(UrgentLowNotificationSettingActivity activity, View view) {
        int seed = ConstantSource.nextValue();
        Preconditions2.requireArgument(activity,
                ArchiveUtils.decodeTwo("", (short) (~-8768 & seed | ~seed & ~0x223f),
                        (short) (ConstantSource.nextValue() ^ 0xffffaba3)));
        ((Switch) activity.findCachedViewById(R.id.urgentLowSettingsDetail).findViewById(R.id.alertSwitch)).performClick();
    }

    /**
     * Saves the shared store header as NotificationType.FixedLow through the view model and
     * records the tap. It then greys and disables save until the next edit enables it again.
     */
    public static final void onSaveClick(UrgentLowNotificationSettingActivity activity, View view) {
        short key = (short) (ConstantSource.nextValue() ^ 0xfffff100);
        short offset = (short) (ConstantSource.nextValue() ^ 0xffffb6e7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum equals key + index after the carry loop, so each code is value minus key, index
            // and offset.
            codes[index] = decoder.encode(value - sum - offset);
            index++;
        }
        Preconditions2.requireArgument(activity, new String(codes, 0, index));
        // The header saved here is the one the controller's edits were made against, read from
        // AlertSettingsController.store at the moment of the tap.
        activity.getViewModel().save(AlertSettingsController.store.getHeader(), NotificationType.FixedLow);
        int seed = Constants.nextValue();
        // The tap is recorded through the inherited trackButtonTap, with a name built by
        // StreamCodec.
        activity.trackButtonTap(StreamCodec.decodeOne("", (short) (~24070 & seed | ~seed & 0x5e06)));
        ((TextView) activity.findCachedViewById(R.id.saveButton)).setTextColor(activity.disabledTextColor);
        ((TextView) activity.findCachedViewById(R.id.saveButton)).setEnabled(false);
    }

    /**
     * Click handler for the alert switch. A switch toggles before its click listener runs, so
     * isChecked gives the new state, which is passed to setSoundEnabled before save is enabled.
     */
    public static final void onAlertSwitchClick(UrgentLowNotificationSettingActivity activity, View view) {
        int seed = IntSourceB.nextValue();
        Preconditions2.requireArgument(activity, KeyTable.keyedLookup("", (short) (~15615 & seed | ~seed & 0x3cff)));
        AlertSettingsController settingsController = activity.controller;
        if (settingsController != null) {
            settingsController.setSoundEnabled(((Switch) activity.findCachedViewById(R.id.urgentLowSettingsDetail)
                    .findViewById(R.id.alertSwitch)).isChecked());
            ((TextView) activity.findCachedViewById(R.id.saveButton)).setEnabled(true);
            return;
        }
        int keySeed = ConstantSource.nextValue();
        short key = (short) ((keySeed | 0xffffd6c1) & (~keySeed | ~-10559));
        int offsetSeed = ConstantSource.nextValue();
        short offset = (short) (~-7291 & offsetSeed | ~offsetSeed & ~0x1c7a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int value = decoder.decode(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum starts at key + index from the first loop, and this loop adds the character
            // value. offset is added last using (a & b) + (a | b) = a + b.
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes[index] = decoder.encode((sum & offset) + (sum | offset));
            index++;
        }
        Preconditions2.fail(new String(codes, 0, index));
        throw null;
    }
}
