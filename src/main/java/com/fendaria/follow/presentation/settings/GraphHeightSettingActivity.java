/*
 * Runs a settings screen where the user picks a chart height of 300 or 400 with two radio buttons
 * and confirms it with a Save button. The creation branch builds the presenter, loads settings for
 * the account id taken from the launch intent, and registers observers on the view model's
 * settings, load-state and save-event data. The first non-null settings value loads defaults and
 * attaches the click listeners, then sets isInitialized, which later load-state and save events
 * require. A radio click stores 300 or 400 in the presenter and enables Save; Save sends the
 * presenter store's header to the view model. Every public method passes a fixed code to
 * dispatchInstance or dispatchStatic, which pick a branch from that code.
 */
package com.fendaria.follow.presentation.settings;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.StringResources;
import app.ui.ConstantSource;
import app.ui.SettingsObserver;
import app.ui.GraphHeightSaveObserver;
import app.ui.GlucoseDisplay;
import app.ui.TrackedActivity;
import app.ui.SaveResult;
import app.ui.LoadState;
import app.ui.AlertSettingsController;
import app.ui.AlertEvent;
import app.ui.GlucoseUnit;
import app.ui.GraphHeightObserver;
import app.ui.FourHundredMgdlClickListener;
import app.ui.SharerViewModel;
import app.ui.Preconditions2;
import app.ui.GraphHeightDialogPresenter;
import app.ui.Constants;
import app.ui.AlertSettingsPresenter;
import app.ui.IntSourceB;
import app.ui.StringMathHelper;
import app.ui.ThreeHundredMgdlClickListener;
import app.ui.TripleHolder;
import app.ui.CharDecoder;
import app.ui.ViewModelLookup;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.HighThresholdType;
import app.ui.KeyTable;
import app.ui.SaveClickListener;
import app.ui.SharerViewModelFactory;
import app.ui.ActionBarHelper;
import app.ui.NotificationType;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Graph Height Settings page - allows user to toggle the chart range
 * between 300 mg/dL and 400 mg/dL
 */

public final class GraphHeightSettingActivity extends TrackedActivity {
    @Override
    public String getScreenName() {
        // Forwards a fixed code to the instance dispatcher and casts the result to String.
        return (String) dispatchInstance(25953);
    }

    /**
     * Passed as the threshold type when the settings-loaded branch calls loadItemsWithDefaults.
     */
    public static final HighThresholdType SCREEN_NAME = HighThresholdType.GraphHeightPresenter;

    /**
     * Assigned in the creation branch; every later handler dereferences it, so no handler may run
     * before onCreate.
     */
    public AlertSettingsController presenter;

    /**
     * Set to true only after the first non-null settings value is handled; it blocks a second
     * listener setup and lets load-state and save results reach the presenter.
     */
    public boolean isInitialized;

    /**
     * These three are read from resources during creation; disabledColor is applied to Save again
     * after saving, and the other two are read through the static getters.
     */
    public int enabledColor;
    public int disabledColor;
    public int progressColor;

    @Inject
    public SharerViewModelFactory viewModelFactory;

    /**
     * Built on first getValue, which reads viewModelFactory at that moment, so the injected
     * factory must already be set by then.
     */
    public final Lazy<SharerViewModel> viewModelLazy = LazyKt.lazy(() -> ViewModelLookup.of(this, viewModelFactory).get(SharerViewModel.class));

    /**
     * Keyed by view resource id; LinkedHashMap keeps insertion order, and only non-null lookups
     * are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final SharerViewModelFactory getViewModelFactory() {
        return (SharerViewModelFactory) dispatchInstance(4325);
    }

    private SharerViewModel getViewModel() {
        return (SharerViewModel) dispatchInstance(384662);
    }

    /**
     * Resolves a view through the dispatcher's caching branch, which returns null when the id is
     * not in the current layout.
     */
    public View findCachedViewById(int i) {
        return (View) dispatchInstance(246298, i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lifecycle call forwarded with its Bundle; the branch that receives it calls
        // super.onCreate itself.
        dispatchInstance(276638, savedInstanceState);
    }

    @Override
    public void onResume() {
        dispatchInstance(259355);
    }

    /**
     * These static getters and handlers pass the activity and any argument as an array to
     * dispatchStatic, which casts args[0] back to GraphHeightSettingActivity.
     */
    public static final int getEnabledColor(GraphHeightSettingActivity activity) {
        return ((Integer) dispatchStatic(185835, activity)).intValue();
    }

    public static final int getProgressColor(GraphHeightSettingActivity activity) {
        return ((Integer) dispatchStatic(259334, activity)).intValue();
    }

    public static void handleFourHundredClick(GraphHeightSettingActivity activity, View view) {
        dispatchStatic(177195, activity, view);
    }

    public static void handleSaveClick(GraphHeightSettingActivity activity, View view) {
        dispatchStatic(43286, activity, view);
    }

    public static void handleThreeHundredClick(GraphHeightSettingActivity activity, View view) {
        dispatchStatic(95141, activity, view);
    }

    public static void handleSettingsLoaded(GraphHeightSettingActivity activity, TripleHolder settings) {
        dispatchStatic(181515, activity, settings);
    }

    public static void handleLoadState(GraphHeightSettingActivity activity, LoadState state) {
        dispatchStatic(406209, activity, state);
    }

    public static void handleSaveEvent(GraphHeightSettingActivity activity, AlertEvent event) {
        dispatchStatic(159913, activity, event);
    }

    public static final void onSettingsLoaded(GraphHeightSettingActivity activity, TripleHolder settings) {
        dispatchStatic(26001, activity, settings);
    }

    public static final void onLoadState(GraphHeightSettingActivity activity, LoadState state) {
        dispatchStatic(272300, activity, state);
    }

    public static final void onSaveEvent(GraphHeightSettingActivity activity, AlertEvent event) {
        dispatchStatic(51930, activity, event);
    }

    public static final void onThreeHundredClick(GraphHeightSettingActivity activity, View view) {
        dispatchStatic(38969, activity, view);
    }

    public static final void onFourHundredClick(GraphHeightSettingActivity activity, View view) {
        dispatchStatic(363055, activity, view);
    }

    public static final void onSaveClick(GraphHeightSettingActivity activity, View view) {
        dispatchStatic(211821, activity, view);
    }

    /**
     * Any call coming through the base class's dispatch entry is handled by this class's instance
     * dispatcher first.
     */
    @Override
    public Object dispatchEntry(int whatToDo, Object... args) {
        return dispatchInstance(whatToDo, args);
    }

    private Object dispatchInstance(int whatToDo, Object... args) {
        // The branch is the remainder of whatToDo divided by a value computed at run time from
        // Constants.getValue(), so the codes below only mean something after that reduction.
        int action = whatToDo % (0x119c49ba ^ Constants.getValue());
        switch (action) {
            case 1: {
                int viewId = (Integer) args[0];
                Map<Integer, View> cache = viewCache;
                // A cache hit skips findViewById; a miss searches the view tree once and stores
                // the result.
                View view = cache.get(viewId);
                if (view == null) {
                    view = findViewById(viewId);
                    if (view == null) {
                        // A missing view is returned as null and not cached, so a later call with
                        // the same id searches again.
                        return null;
                    }
                    cache.put(viewId, view);
                }
                return view;
            }
            case 4:
                return viewModelFactory;
            case 27: {
                int seed = IntSourceB2.getValue();
                short key = (short) (~-6500 & seed | ~seed & ~0x1963);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.fromCode(decoder.toCode(codePoint) - (~index & key | ~key & index));
                    index++;
                }
                return new String(codes, 0, index);
            }
            case 93:
                // The first call here creates the SharerViewModel through the factory; later calls
                // return the same instance.
                return viewModelLazy.getValue();
            case 94: {
                Bundle bundle = (Bundle) args[0];
                // super.onCreate and setContentView run before any findCachedViewById call,
                // because the cached lookup reads views from this layout.
                super.onCreate(bundle);
                setContentView(R.layout.graph_height_setting_activity);

                setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
                ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.graph_height_title, 0, 4);
                Intent intent = getIntent();
                UUID accountId;
                // With no launch intent the activity is told to finish, and accountId stays null.
                if (intent == null) {
                    finish();
                    accountId = null;
                } else {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        int firstSeed = ConstantSource.getValue();
                        short offset = (short) ((firstSeed | 0xffffd425) & (~firstSeed | ~-11227));
                        int secondSeed = ConstantSource.getValue();
                        short step = (short) (~-19094 & secondSeed | ~secondSeed & ~0x4a95);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharDecoder decoder = CharDecoder.of(codePoint);
                            int code = decoder.toCode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short keyEntry = keys[index % keys.length];
                            int scaled = index * step;
                            codes[index] = decoder.fromCode(code - (keyEntry ^ (scaled & offset) + (scaled | offset)));
                            index++;
                        }
                        // The extras value is fetched under the key string built by the loop
                        // above; a missing key leaves accountId null.
                        Object accountValue = extras.get(new String(codes, 0, index));
                        if (accountValue != null) {
                            // UUID.fromString throws IllegalArgumentException if the stored value
                            // is not a well-formed UUID string.
                            accountId = UUID.fromString(accountValue.toString());
                        } else {
                            accountId = null;
                        }
                    } else {
                        accountId = null;
                    }
                }

                Context app = getApplicationContext();
                final StringResources strings = new StringResources(app);
                final GraphHeightDialogPresenter dialogPresenter = new GraphHeightDialogPresenter(this);
                // The controller gets the string resources and the dialog presenter for this
                // activity; the other arguments are passed as null and 30.
                presenter = new AlertSettingsController(strings, null, null, null, null, dialogPresenter, 30);

                LayoutInflater.from(getApplicationContext());

                enabledColor = ContextCompat.getColor(GraphHeightSettingActivity.this, R.color.buttonTextEnabled);
                disabledColor = ContextCompat.getColor(GraphHeightSettingActivity.this, R.color.buttonTextDisabled);
                progressColor = ContextCompat.getColor(GraphHeightSettingActivity.this, R.color.settingProgressBar);
                LinearLayout graphHeightLayout = (LinearLayout) findCachedViewById(R.id.graphHeightLayout);
                // The layout background is set here rather than in XML, from the
                // settingDetailBackground colour.
                graphHeightLayout.setBackgroundColor(ContextCompat.getColor(GraphHeightSettingActivity.this, R.color.settingDetailBackground));

                RadioButton threeHundred = (RadioButton) findCachedViewById(R.id.threeHundredMgdl);
                // Both radio buttons use the buttonTextEnabled colour list as their tint.
                threeHundred.setButtonTintList(ContextCompat.getColorStateList(GraphHeightSettingActivity.this, R.color.buttonTextEnabled));
                RadioButton fourHundred = (RadioButton) findCachedViewById(R.id.fourHundredMgdl);
                fourHundred.setButtonTintList(ContextCompat.getColorStateList(GraphHeightSettingActivity.this, R.color.buttonTextEnabled));

                TextView saveButton = (TextView) findCachedViewById(R.id.saveButton);
                // Save starts grey and, a few lines below, disabled; a radio click enables it
                // again.
                saveButton.setTextColor(disabledColor);

                SharerViewModel viewModel = getViewModel();
                Preconditions2.requireNonNull(accountId);
                // Loading starts before the observers are registered; LiveData still gives a newly
                // added observer its latest value once the activity is active.
                viewModel.load(accountId);

                TextView saveButton2 = (TextView) findCachedViewById(R.id.saveButton);
                saveButton2.setEnabled(false);
                // Each observer is bound to this activity's lifecycle, so callbacks only arrive
                // while it is at least started and stop when it is destroyed.
                getViewModel().getSettingsData().observe(this, new GraphHeightObserver(this));
                getViewModel().getLoadState().observe(this, new SettingsObserver(this));
                getViewModel().getSaveEvent().observe(this, new GraphHeightSaveObserver(this));

                // The settings-loaded branch sets this back to false once settings have arrived.
                presenter.setAlertEnabled(true);
                return null;
            }
            case 95: {
                // Labels are rebuilt on every resume, so the unit choice is read again each time
                // the screen comes back into view.
                super.onResume();

                RadioButton threeHundredRadio = (RadioButton) findCachedViewById(R.id.threeHundredMgdl);
                // When this flag is true both labels use the mmol format with converted values;
                // otherwise they use the mg/dL format with the raw numbers.
                boolean useMmol = GlucoseDisplay.isGlucoseAlertsEnabled();
                int seed = IntSourceB.getValue();
                short key = (short) ((seed | 0x4771) & (~seed | ~18289));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int code = decoder.toCode(codePoint);
                    int mask = (key | index) & (~key | ~index);
                    codes[index] = decoder.fromCode((mask & code) + (mask | code));
                    // This inner loop adds one to index using XOR and carry bits; for index 5: sum
                    // 4, carry 2, then sum 6, carry 0, so index becomes 6.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // Sent as the last argument of every formatAndReport call below.
                String formatLabel = new String(codes, 0, index);

                String threeHundredText;
                if (useMmol) {
                    String format = getString(R.string.format_egv_units_mmol);
                    // 300 mg/dL is converted to mmol/L and formatted before it goes into the mmol
                    // pattern.
                    Object[] formatArgs = {ActionBarHelper.formatGlucose(GlucoseUnit.convertMgdlToMmol(300))};
                    threeHundredText = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, format, formatLabel);
                } else {
                    String format = getString(R.string.format_egv_units_mgdl);
                    Object[] formatArgs = {300};
                    threeHundredText = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, format, formatLabel);
                }
                threeHundredRadio.setText(threeHundredText);

                RadioButton fourHundredRadio = (RadioButton) findCachedViewById(R.id.fourHundredMgdl);
                String fourHundredText;
                // The flag is read again here instead of reusing useMmol.
                if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                    String format = getString(R.string.format_egv_units_mmol);
                    Object[] formatArgs = {ActionBarHelper.formatGlucose(GlucoseUnit.convertMgdlToMmol(400))};
                    fourHundredText = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, format, formatLabel);
                } else {
                    String format = getString(R.string.format_egv_units_mgdl);
                    Object[] formatArgs = {400};
                    fourHundredText = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, format, formatLabel);
                }
                fourHundredRadio.setText(fourHundredText);
                return null;
            }
            default:
                // Codes with no branch here go to the base class with the reduced action, not the
                // original whatToDo.
                return super.dispatchEntry(action, args);
        }
    }

    public static Object dispatchStatic(int whatToDo, Object... args) {
        // Reduced the same way as in dispatchInstance; a code with no matching branch returns null
        // and does nothing.
        switch (whatToDo % (0x119c49ba ^ Constants.getValue())) {
            case 32:
                // Reads the colour stored during creation, boxed as Integer for the Object return
                // type.
                return Integer.valueOf(((GraphHeightSettingActivity) args[0]).enabledColor);
            case 33:
                onSettingsLoaded((GraphHeightSettingActivity) args[0], (TripleHolder) args[1]);
                return null;
            case 34:
                onFourHundredClick((GraphHeightSettingActivity) args[0], (View) args[1]);
                return null;
            case 35:
                onLoadState((GraphHeightSettingActivity) args[0], (LoadState) args[1]);
                return null;
            case 36:
                onSaveEvent((GraphHeightSettingActivity) args[0], (AlertEvent) args[1]);
                return null;
            case 74:
                return Integer.valueOf(((GraphHeightSettingActivity) args[0]).progressColor);
            case 75: {
                GraphHeightSettingActivity activity = (GraphHeightSettingActivity) args[0];
                TripleHolder settings = (TripleHolder) args[1];
                // Null settings or a second delivery are ignored, so defaults load and listeners
                // attach only once per activity instance.
                if (settings == null || activity.isInitialized) {
                    return null;
                }
                // Items are loaded from the cache held in AlertSettingsPresenter.stateHolder,
                // which the radio branches overwrite, so an unsaved choice from earlier is used as
                // the default.
                AlertSettingsController.loadItemsWithDefaults(activity.presenter, AlertSettingsPresenter.stateHolder.getCache(), SCREEN_NAME, ActionBarHelper.getAlertLabels(activity), null, 8);
                activity.presenter.refreshSettings();
                // Set before the listeners are attached, so load-state and save events are passed
                // on from here onward.
                activity.isInitialized = true;
                activity.presenter.setAlertEnabled(false);
                RadioButton threeHundred = (RadioButton) activity.findCachedViewById(R.id.threeHundredMgdl);
                // Listeners are attached only now, so clicks made before settings arrive have no
                // effect.
                threeHundred.setOnClickListener(new ThreeHundredMgdlClickListener(activity));
                RadioButton fourHundred = (RadioButton) activity.findCachedViewById(R.id.fourHundredMgdl);
                fourHundred.setOnClickListener(new FourHundredMgdlClickListener(activity));
                TextView saveButton = (TextView) activity.findCachedViewById(R.id.saveButton);
                saveButton.setOnClickListener(new SaveClickListener(activity));
                return null;
            }
            case 76:
                onSaveClick((GraphHeightSettingActivity) args[0], (View) args[1]);
                return null;
            case 77: {
                GraphHeightSettingActivity activity = (GraphHeightSettingActivity) args[0];
                LoadState state = (LoadState) args[1];
                // Load states that arrive before initialization are dropped rather than kept for
                // later.
                if (state != null && activity.isInitialized) {
                    activity.presenter.handleSyncState(state);
                }
                return null;
            }
            case 78: {
                GraphHeightSettingActivity activity = (GraphHeightSettingActivity) args[0];
                AlertEvent event = (AlertEvent) args[1];
                // A null event is ignored; otherwise its content is cast to SaveResult, and a null
                // result or an uninitialized screen is ignored.
                if (event == null) {
                    return null;
                }
                SaveResult saveResult = (SaveResult) event.getContent();
                if (saveResult == null || !activity.isInitialized) {
                    return null;
                }
                activity.presenter.handleSaveResult(saveResult);
                return null;
            }
            case 79:
                onThreeHundredClick((GraphHeightSettingActivity) args[0], (View) args[1]);
                return null;
            case 80: {
                GraphHeightSettingActivity activity = (GraphHeightSettingActivity) args[0];
                TextView saveButton = (TextView) activity.findCachedViewById(R.id.saveButton);
                saveButton.setEnabled(true);
                // Selecting 300 enables Save and stores 300 as the presenter's high value.
                activity.presenter.setHighValue(300);
                // The store header is copied into the shared static cache, which the
                // settings-loaded branch reads as its defaults.
                AlertSettingsPresenter.stateHolder.setCache(AlertSettingsController.store.getHeader());
                return null;
            }
            case 91: {
                GraphHeightSettingActivity activity = (GraphHeightSettingActivity) args[0];
                TextView saveButton = (TextView) activity.findCachedViewById(R.id.saveButton);
                saveButton.setEnabled(true);
                // Same steps as the 300 branch, with 400 as the high value.
                activity.presenter.setHighValue(400);
                AlertSettingsPresenter.stateHolder.setCache(AlertSettingsController.store.getHeader());
                return null;
            }
            case 92: {
                GraphHeightSettingActivity activity = (GraphHeightSettingActivity) args[0];
                // Sends the current store header to the view model with
                // NotificationType.GraphHeight.
                activity.getViewModel().updateHeight(AlertSettingsController.store.getHeader(), NotificationType.GraphHeight);
                int seed = Constants.getValue();
                // Records the tap under a label built by KeyTable.encodeMode from a key derived
                // from Constants.getValue().
                activity.trackButtonTap(KeyTable.encodeMode("", (short) ((seed | 0x32af) & (~seed | ~12975))));
                TextView saveButton = (TextView) activity.findCachedViewById(R.id.saveButton);
                // Save returns to grey and disabled until another radio click, so a second tap
                // cannot send the same update again.
                saveButton.setTextColor(activity.disabledColor);
                TextView saveButton2 = (TextView) activity.findCachedViewById(R.id.saveButton);
                saveButton2.setEnabled(false);
                return null;
            }
            default:
                return null;
        }
    }
}
