/*
 * Settings screen with a switch for an enabled flag and a list of sharers; it pushes each toggle
 * to a presenter at once and saves the flag with the selected sharer when the back path runs. Each
 * member forwards to one of two numbered dispatchers: dispatchStatic serves the static helpers
 * that listener objects call, and dispatch serves instance methods, passing codes it does not
 * match to the base class's dispatchEntry. The setup case inflates the layout, builds an
 * IxsaLorSettingsPresenter over preferences and the injected StatusHelper, wires the RecyclerView
 * and Switch, and seeds the switch from the presenter. State shared across cases lives in public
 * fields, so the setup case must run before toggling or saving can succeed.
 */
package com.fendaria.follow.presentation.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionBarHelper;
import app.ui.ActivityView;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.CipherSeedB;
import app.ui.ConstantProviderB;
import app.ui.ConstantSource;
import app.ui.IxsaLorController;
import app.ui.QuickGlanceAdapter;
import app.ui.DispatchSeed;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.KeyTable;
import app.ui.IxsaLorSettingsPresenter;
import app.ui.ObfuscationUtil;
import app.ui.Preconditions2;
import app.ui.IxsaLorClickListener;
import app.ui.SeedSource;
import ixsalor.StatusHelper;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.ToggleListener;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Public and static methods here only forward; the real bodies live in the switch cases of
 * dispatchStatic and dispatch, so changing behaviour means editing a case rather than a forwarder.
 */
public final class IxsaLorSettingsActivity extends TrackedActivity {
    /**
     * Filled by injection; one dispatch case returns this field and fails instead of returning
     * null when it is unset.
     */
    @Inject
    public StatusHelper presenter;
    /**
     * Null until the setup case creates it; each case that uses it checks for null and fails
     * rather than skipping its work.
     */
    public IxsaLorSettingsPresenter controller;
    /**
     * Assigned during setup only after requireState has accepted the found view.
     */
    public RecyclerView sharerPickerRecyclerView;
    public QuickGlanceAdapter adapter;
    public Switch ixsaLorSwitch;
    /**
     * Mirrors the switch: set from controller.isNotificationEnabled() during setup, overwritten on
     * each toggle, and read when the save case runs.
     */
    public boolean ixsaLorEnabled;
    /**
     * Passed to setNotificationEnabledFor on save; changed only through the setSelectedSharer
     * helper.
     */
    public String selectedSharer = "";
    /**
     * Backs the view-lookup case, keyed by view id; only successful lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * These static helpers let listener objects reach fields and handlers; each packs its
     * arguments into args in the order the matching case unpacks them.
     */
    public static final QuickGlanceAdapter adapterOf(IxsaLorSettingsActivity activity) {
        return (QuickGlanceAdapter) dispatchStatic(142624, activity);
    }

    public static void navigationClicked(IxsaLorSettingsActivity activity, View view) {
        dispatchStatic(315465, activity, view);
    }

    public static void switchToggled(IxsaLorSettingsActivity activity, CompoundButton button, boolean isChecked) {
        dispatchStatic(337071, activity, button, isChecked);
    }

    public static final void setSelectedSharer(IxsaLorSettingsActivity activity, String sharer) {
        dispatchStatic(419171, activity, sharer);
    }

    public static final void onNavigationClicked(IxsaLorSettingsActivity activity, View view) {
        dispatchStatic(319789, activity, view);
    }

    public static final void onSwitchToggled(IxsaLorSettingsActivity activity, CompoundButton button, boolean isChecked) {
        dispatchStatic(82135, activity, button, isChecked);
    }

    // Static members are routed through a numbered dispatcher; the case is picked at runtime.
    public static Object dispatchStatic(int code, Object... args) {
        // Only the adapter-read case assigns this, so every other case makes dispatchStatic return
        // null.
        QuickGlanceAdapter adapterResult = null;
        // The case is chosen by the remainder of code against a divisor mixed with
        // DispatchSeed.nextValue(), so which code reaches which case cannot be read from the
        // literals alone; a remainder matching no case returns null with no side effects.
        switch (code % (0x119c49ba ^ DispatchSeed.nextValue())) {
            case 31:
                adapterResult = ((IxsaLorSettingsActivity) args[0]).adapter;
                break;
            case 32:
                // These two cases re-enter dispatchStatic through onNavigationClicked and
                // onSwitchToggled with other codes, so their effect also depends on the next seed
                // value.
                onNavigationClicked((IxsaLorSettingsActivity) args[0], (View) args[1]);
                break;
            case 33:
                onSwitchToggled((IxsaLorSettingsActivity) args[0], (CompoundButton) args[1], ((Boolean) args[2]).booleanValue());
                break;
            case 34:
                ((IxsaLorSettingsActivity) args[0]).selectedSharer = (String) args[1];
                break;
            case 35:
                {
                    IxsaLorSettingsActivity activity = (IxsaLorSettingsActivity) args[0];
                    View view = (View) args[1];
                    int seed = DispatchSeed.nextValue();
                    // Key and step are 16-bit values from XOR-ing seeds with constants; ~c & a |
                    // ~a & c and (a | c) & (~a | ~c) are both a ^ c.
                    short key = (short) (~880 & seed | ~seed & 0x370);
                    int seed2 = DispatchSeed.nextValue();
                    short step = (short) ((seed2 | 0x623a) & (~seed2 | ~25146));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int value = decoder.decodeChar(ch);
                        int product = index * step;
                        int shift = ~key & product | ~product & key;
                        // Adds shift and value without +: XOR gives the carry-free sum and the
                        // shifted AND the carries, repeated until no carry is left; for 5 and 3
                        // the pairs go 6 with carry 2, 4 with carry 4, 0 with carry 8, then 8.
                        while (value != 0) {
                            int partial = shift ^ value;
                            value = (shift & value) << 1;
                            shift = partial;
                        }
                        codes[index] = decoder.encodeChar(shift);
                        // (index & 1) + (index | 1) equals index + 1; for index 2 it is 0 + 3 = 3,
                        // for index 3 it is 1 + 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    // The argument check runs before onBackPressed, so a failed check stops the
                    // navigation before the activity's back handling starts.
                    Preconditions2.requireArgument(activity, new String(codes, 0, index));
                    activity.onBackPressed();
                    break;
                }
            case 36:
                {
                    IxsaLorSettingsActivity activity = (IxsaLorSettingsActivity) args[0];
                    CompoundButton button = (CompoundButton) args[1];
                    boolean isChecked = (Boolean) args[2];
                    int seed = ConstantSource.nextValue();
                    short key = (short) ((seed | 0xffffafe7) & (~seed | ~-20505));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int value = decoder.decodeChar(ch);
                        int shift = key ^ index;
                        // (shift & value) + (shift | value) is shift + value, since the AND and OR
                        // together count every set bit once per operand.
                        codes[index] = decoder.encodeChar((shift & value) + (shift | value));
                        index = (index & 1) + (index | 1);
                    }
                    Preconditions2.requireArgument(activity, new String(codes, 0, index));
                    String event;
                    // The tracked event label differs by the new state; the checked branch builds
                    // it inline and the unchecked branch uses a helper call with two seeded keys.
                    if (isChecked) {
                        short onKey = (short) (ConstantSource.nextValue() ^ 0xffffc553);
                        int[] onCodes = new int["".length()];
                        CharCursor onCursor = new CharCursor("");
                        int onIndex = 0;
                        while (onCursor.hasNext()) {
                            int ch = onCursor.nextChar();
                            CharDecoder decoder = CharDecoder.of(ch);
                            // (onKey | onIndex) & (~onKey | ~onIndex) is onKey ^ onIndex and is
                            // subtracted from each decoded char; the carry loop below then adds
                            // one to onIndex.
                            onCodes[onIndex] = decoder.encodeChar(decoder.decodeChar(ch) - ((onKey | onIndex) & (~onKey | ~onIndex)));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = onIndex ^ carry;
                                carry = (onIndex & carry) << 1;
                                onIndex = partial;
                            }
                        }
                        event = new String(onCodes, 0, onIndex);
                    } else {
                        int seedA = IntSourceB.nextValue();
                        int seedB = IntSourceB.nextValue();
                        event = ObfuscationUtil.decodeText("",
                                (short) (~-22416 & seedA | ~seedA & ~0x578f), (short) (~-12098 & seedB | ~seedB & ~0x2f41));
                    }
                    // The tap is tracked first, and the field is updated before the controller
                    // check, so even when that check fails ixsaLorEnabled already matches the
                    // switch.
                    activity.trackButtonTap(event);
                    activity.ixsaLorEnabled = isChecked;
                    IxsaLorSettingsPresenter controller = activity.controller;
                    // With a controller the change is pushed immediately and the case ends; the
                    // save case later sends the same flag again together with the sharer.
                    if (controller != null) {
                        controller.setNotificationEnabled(isChecked);
                        break;
                    }
                    // Reached only when controller is null; the case then fails rather than
                    // dropping the change.
                    int errorSeed = IntSourceB.nextValue();
                    short errorKey = (short) (~-19913 & errorSeed | ~errorSeed & ~0x4dc8);
                    int[] errorCodes = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int value = decoder.decodeChar(ch);
                        short[] table = KeyTable.table;
                        // Each char's offset XORs a table entry, picked by errorIndex modulo the
                        // table length so indexes wrap around, with 2 × errorKey + errorIndex
                        // summed by the carry loop.
                        short mask = table[errorIndex % table.length];
                        int shift = errorKey + errorKey;
                        int carry = errorIndex;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        int sum = mask ^ shift;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        errorCodes[errorIndex] = decoder.encodeChar(sum);
                        errorIndex++;
                    }
                    Preconditions2.fail(new String(errorCodes, 0, errorIndex));
                    // If fail returns, throw null raises a NullPointerException, so control never
                    // falls out of this case.
                    throw null;
                }
            default:
                return null;
        }
        return adapterResult;
    }

    // Instance members are routed through a numbered dispatcher; unknown codes go to the base class.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // Same divisor scheme as dispatchStatic; remainders matching no case go to the base
        // class's dispatchEntry.
        int member = code % (0x119c49ba ^ DispatchSeed.nextValue());
        switch (member) {
            case 1:
                {
                    // Checks viewCache first, then findViewById; a miss returns null and is not
                    // cached, so a later call for the same id searches the view tree again.
                    int viewId = (Integer) args[0];
                    Map<Integer, View> map = viewCache;
                    result = map.get(viewId);
                    if (result == null) {
                        result = findViewById(viewId);
                        if (result == null) {
                            result = null;
                            break;
                        }
                        map.put(viewId, (View) result);
                    }
                    break;
                }
            case 4:
                {
                    // Returns the injected StatusHelper; a null field is treated as a setup error
                    // and ends in fail.
                    result = presenter;
                    if (result != null) {
                        break;
                    }
                    int seedA = IntSourceB.nextValue();
                    short key = (short) (~-19733 & seedA | ~seedA & ~0x4d14);
                    int seedB = IntSourceB.nextValue();
                    short step = (short) ((seedB | 0xffffaf50) & (~seedB | ~-20656));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int value = decoder.decodeChar(ch);
                        short[] table = KeyTable.table;
                        short mask = table[index % table.length];
                        // shift is index × step plus key via carry addition; (mask | shift) &
                        // (~mask | ~shift) is mask ^ shift, which is subtracted from the decoded
                        // char.
                        int shift = index * step;
                        int carry = key;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        codes[index] = decoder.encodeChar(value - ((mask | shift) & (~mask | ~shift)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    Preconditions2.fail(new String(codes, 0, index));
                    throw null;
                }
            case 27:
                {
                    // Returns whatever KeyTable.keyAt yields, with no null check.
                    int seed = ConstantProviderB.nextValue();
                    result = KeyTable.keyAt("",
                            (short) ((seed | 0x6f6d) & (~seed | ~28525)));
                    break;
                }
            case 74:
                {
                    // Saving needs the controller, so a null controller fails before anything is
                    // written or the activity finishes.
                    IxsaLorSettingsPresenter controller = this.controller;
                    if (controller == null) {
                        Preconditions2.fail(KeyTable.decodeWithKey("",
                                (short) (ConstantProviderB.nextValue() ^ 0x5da2)));
                        throw null;
                    }
                    // The flag and selected sharer are written together, then finish() closes the
                    // screen; super.onBackPressed is not called in this case.
                    controller.setNotificationEnabledFor(ixsaLorEnabled, selectedSharer);
                    finish();
                    break;
                }
            case 75:
                {
                    // super.onCreate runs first, and setContentView must precede every
                    // findViewById below, or the lookups return null and the requireState checks
                    // fail.
                    super.onCreate((Bundle) args[0]);
                    setContentView(R.layout.quick_glance_settings_activity);
                    // The controller is built before any view wiring, since refresh and
                    // isNotificationEnabled below read from it.
                    this.controller = new IxsaLorSettingsPresenter(new ActivityView(this), getPreferences(), (IxsaLorController) getQuickGlanceController());
                    this.adapter = new QuickGlanceAdapter(this);
                    View recyclerView = findViewById(R.id.sharerPickerRecyclerView);
                    short key = (short) (IntSource.nextValue() ^ 0x5432);
                    int seed = IntSource.nextValue();
                    short step = (short) (~12682 & seed | ~seed & 0x318a);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int value = decoder.decodeChar(ch);
                        int product = index * step;
                        // ~key & product | ~product & key is key ^ product with product = index ×
                        // step; for index 0 the subtracted offset is key itself.
                        codes[index] = decoder.encodeChar(value - (~key & product | ~product & key));
                        index++;
                    }
                    // requireState rejects a missing view before the cast to RecyclerView on the
                    // next line.
                    Preconditions2.requireState(recyclerView, new String(codes, 0, index));
                    this.sharerPickerRecyclerView = (RecyclerView) recyclerView;
                    View switchView = findViewById(R.id.ixsaLorSwitch);
                    int switchSeedA = ConstantSource.nextValue();
                    int switchSeedB = ConstantSource.nextValue();
                    Preconditions2.requireState(switchView,
                            StringDecoder.decode("",
                            (short) (~-12840 & switchSeedA | ~switchSeedA & ~0x3227), (short) ((switchSeedB | 0xffff9f3b) & (~switchSeedB | ~-24773))));
                    this.ixsaLorSwitch = (Switch) switchView;
                    RecyclerView pickerView = this.sharerPickerRecyclerView;
                    int pickerSeed = SeedSource.nextValue();
                    short pickerKey = (short) ((pickerSeed | 0xffffae9d) & (~pickerSeed | ~-20835));
                    int[] pickerCodes = new int["".length()];
                    CharCursor pickerCursor = new CharCursor("");
                    int pickerIndex = 0;
                    while (pickerCursor.hasNext()) {
                        int ch = pickerCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int value = decoder.decodeChar(ch);
                        short[] table = KeyTable.table;
                        short mask = table[pickerIndex % table.length];
                        // The offset per char is the table entry XOR (pickerKey + pickerIndex),
                        // subtracted from the decoded value.
                        int shift = pickerKey + pickerIndex;
                        pickerCodes[pickerIndex] = decoder.encodeChar(value - (~shift & mask | ~mask & shift));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = pickerIndex ^ increment;
                            increment = (pickerIndex & increment) << 1;
                            pickerIndex = partial;
                        }
                    }
                    String pickerName = new String(pickerCodes, 0, pickerIndex);
                    // The field is re-read and checked before each use; both checks reuse the
                    // message built above.
                    if (pickerView == null) {
                        Preconditions2.fail(pickerName);
                        throw null;
                    }
                    pickerView.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView pickerView2 = this.sharerPickerRecyclerView;
                    if (pickerView2 == null) {
                        Preconditions2.fail(pickerName);
                        throw null;
                    }
                    QuickGlanceAdapter adapter = this.adapter;
                    if (adapter == null) {
                        int adapterSeed = IntSource.nextValue();
                        Preconditions2.fail(KeyTable.decodeWithSeed("",
                                (short) (~5645 & adapterSeed | ~adapterSeed & 0x160d)));
                        throw null;
                    }
                    pickerView2.setAdapter(adapter);
                    IxsaLorSettingsPresenter controller = this.controller;
                    short controllerKey = (short) (CipherSeedB.nextValue() ^ 0x2127);
                    int[] controllerCodes = new int["".length()];
                    CharCursor controllerCursor = new CharCursor("");
                    int controllerIndex = 0;
                    while (controllerCursor.hasNext()) {
                        int ch = controllerCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int value = decoder.decodeChar(ch);
                        // doubled is 2 × controllerKey, since x & x and x | x are both x; shift
                        // adds controllerIndex, and the char gets shift added.
                        int doubled = (controllerKey & controllerKey) + (controllerKey | controllerKey);
                        int shift = (doubled & controllerIndex) + (doubled | controllerIndex);
                        controllerCodes[controllerIndex] = decoder.encodeChar((shift & value) + (shift | value));
                        controllerIndex = (controllerIndex & 1) + (controllerIndex | 1);
                    }
                    String controllerName = new String(controllerCodes, 0, controllerIndex);
                    if (controller == null) {
                        Preconditions2.fail(controllerName);
                        throw null;
                    }
                    // refresh runs once per creation, after the list has its layout manager and
                    // adapter.
                    controller.refresh();
                    // The toolbar becomes the support action bar first, because
                    // getSupportActionBar() in the next line returns the bar that
                    // setSupportActionBar installed.
                    setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
                    ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.quick_glance_settings, 0, 4);
                    IxsaLorSettingsPresenter controller2 = this.controller;
                    if (controller2 == null) {
                        Preconditions2.fail(controllerName);
                        throw null;
                    }
                    // ixsaLorEnabled is read from the controller before the switch is touched, so
                    // field and switch start in agreement.
                    ixsaLorEnabled = controller2.isNotificationEnabled();
                    Switch ixsaLorSwitch = this.ixsaLorSwitch;
                    int switchNameSeed = CipherSeedB.nextValue();
                    String switchName = TextDecoder.decode("", (short) ((switchNameSeed | 0xb80) & (~switchNameSeed | ~2944)),
                            (short) (CipherSeedB.nextValue() ^ 0x65be));
                    if (ixsaLorSwitch == null) {
                        Preconditions2.fail(switchName);
                        throw null;
                    }
                    // setChecked runs before ToggleListener is attached, so showing the stored
                    // state does not track an event or call setNotificationEnabled.
                    ixsaLorSwitch.setChecked(ixsaLorEnabled);
                    Switch ixsaLorSwitch2 = this.ixsaLorSwitch;
                    if (ixsaLorSwitch2 == null) {
                        Preconditions2.fail(switchName);
                        throw null;
                    }
                    ixsaLorSwitch2.setOnCheckedChangeListener(new ToggleListener(this));
                    ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new IxsaLorClickListener(this));
                    break;
                }
            default:
                // Unmatched calls are forwarded with the already reduced member value, not the
                // original code.
                return super.dispatchEntry(member, args);
        }
        return result;
    }

    /**
     * Each forwarder casts dispatch's result to the caller's type, so a case returning another
     * type would throw ClassCastException here.
     */
    public View findCachedView(int i) {
        return (View) dispatch(337039, i);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here; the back behaviour is whatever the dispatched
        // case does.
        dispatch(298223);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The saved-state bundle travels as args[0] to the dispatched case.
        dispatch(285261, bundle);
    }

    @Override
    public String getScreenName() {
        // A null from dispatch comes back as a null screen name.
        return (String) dispatch(129657);
    }

    /**
     * Typed as StatusHelper; the setup case casts this value to IxsaLorController before handing
     * it to the presenter.
     */
    public final StatusHelper getQuickGlanceController() {
        return (StatusHelper) dispatch(380252);
    }

    @Override
    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
