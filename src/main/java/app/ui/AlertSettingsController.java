/*
 * Runs the alert-settings screens for high, low, urgent-low and no-data glucose alerts. It loads a
 * selected alert into a shared static store, renders it through whichever listener is present,
 * applies each edit as a copied SharerAlertSettings, and turns save and sync outcomes into
 * snackbars, dialogs and progress changes. Every public method forwards a fixed code and its
 * arguments to dispatch, which switches on the remainder of that code modulo a seed-derived
 * divisor; the show and apply helpers re-enter dispatch the same way. All editable state lives in
 * the static ResourceStore, so all instances share it, and the load step must run before refresh,
 * edit or save handling reads its header and record.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Has no logic outside its two dispatch methods. The instance fields are fixed by the constructor,
 * while the editable state sits in static fields, chiefly store. Two controllers alive at once
 * therefore read and overwrite the same selected alert.
 */
public final class AlertSettingsController {
    public static int[] highValues;

    public static int[] urgentValues;

    public static AlertLevel[] noDataLevels;

    /**
     * Null when bit 32 of the constructor mask is set. The range case casts it to
     * GraphHeightDialogPresenter, so any other implementation passed here throws
     * ClassCastException there.
     */
    public final RangeSelectionView rangeView;

    public static AlertLevel[] allLevels;

    /**
     * Passed to AlertThresholds.INSTANCE.formatWithUnits when glucose alerts are on. When they are
     * off it is cast to StringResources to fetch the mg/dL format string, so both render paths
     * need it to implement both types.
     */
    public final MutableState context;

    public static HighThresholdType presenterType;

    public static int[] lowValues;

    public static AlertLevel[] allowedLevels;

    public static ArrayList<String> labels;

    /**
     * Assigned by the apply-options case to a header copy that carries the newly chosen settings.
     * Being static, it keeps the latest such copy across every controller.
     */
    public static TripleHolder pendingItem;

    public static AlertLevel[] urgentLevels;

    public static ArrayList<AlertLevel> selectedLevels;

    public static AlertLevel[] highLevels;

    public static AlertLevel[] lowLevels;

    /**
     * Static holder for the selected alert (header), its presenter type (record), the level tables
     * and the filtered names and entries. The load case resets and fills it, and most other cases
     * read from it.
     */
    public static final ResourceStore store = new ResourceStore(null);

    /**
     * Null when bit 4 of the constructor mask is set. The low rendering case casts it to
     * LowAlertSettingsScreenImpl.
     */
    public final LowAlertListener lowListener;

    /**
     * Null when bit 2 of the constructor mask is set. The high rendering case casts it to
     * HighNotificationSettingPresenter.
     */
    public final HighAlertListener highListener;

    /**
     * Set in the constructor to the first non-null listener. It is null only when every listener
     * and the range view were left out; then all snackbar, dialog, progress and save-button calls
     * are skipped.
     */
    public final SettingsCallback callback;

    /**
     * Null when bit 8 of the constructor mask is set. The no-data case casts it to
     * NoDataAlertSettingsView and edits that view's activity directly.
     */
    public final NoDataAlertListener noDataListener;

    /**
     * Null when bit 16 of the constructor mask is set. The urgent-low case casts it to
     * UrgentLowSettingsPresenter.
     */
    public final UrgentLowAlertListener urgentLowListener;

    /**
     * Hands a save outcome to dispatch. The handling case shows a snackbar on success or a dialog
     * on failure, and publishes the stored header on success.
     */
    public final void handleSaveResult(SaveResult saveResult) {
        dispatch(276548, saveResult);
    }

    /**
     * Static counterpart of dispatch, for calls that start without an instance. Its one handled
     * case fills in an omitted levels argument and then calls loadItems on the given controller.
     */
    public static Object dispatchStatic(int code, Object... params) {
        // The divisor comes from RouteSeed.value(). All codes used in this class are positive, and
        // Java's remainder takes the sign of the dividend, so the remainder is never negative. A
        // divisor of zero would throw ArithmeticException.
        switch (code % (0x119c49ba ^ RouteSeed.value())) {
            case 16: {
                AlertSettingsController controller = (AlertSettingsController) params[0];
                TripleHolder selectedAlert = (TripleHolder) params[1];
                HighThresholdType thresholdType = (HighThresholdType) params[2];
                ArrayList valueNames = (ArrayList) params[3];
                int[] dropdownLevels = (int[]) params[4];
                // Bit 8 of the mask marks the omitted levels argument.
                if (-1 - (-1 - ((Integer) params[5]).intValue() | -1 - 8) != 0) {
                    int index = 0;
                    // When the levels argument is omitted, the replacement is copied from this
                    // zero-length array. loadItems then receives an empty int array instead of the
                    // caller's value.
                    Integer[] defaults = new Integer[0];
                    int seed = ShiftSeed.value();
                    Preconditions2.requireArgument(defaults,
                            MessageDecoder.decode("", (short) (~-7877 & seed | ~seed & ~0x1ec4),
                            (short) (ShiftSeed.value() ^ 0xffffab21)));
                    int length = defaults.length;
                    dropdownLevels = new int[length];
                    for (; index < length; index++) {
                        dropdownLevels[index] = defaults[index];
                    }
                }
                // Enters the instance load path through dispatch. A null controller throws
                // NullPointerException here.
                controller.loadItems(selectedAlert, thresholdType, valueNames, dropdownLevels);
                return null;
            }
            default:
                return null;
        }
    }

    public final void setSoundEnabled(boolean isEnabled) {
        dispatch(311121, Boolean.valueOf(isEnabled));
    }

    /**
     * Boxes the int because dispatch only takes Object varargs. Any case reading it must unbox it
     * again from params[0].
     */
    public final void setRangeHigh(int maxRange) {
        dispatch(86422, Integer.valueOf(maxRange));
    }

    public final void setHighValue(int newValue) {
        dispatch(8650, Integer.valueOf(newValue));
    }

    private void showUrgentLowAlert(TripleHolder selectedAlert) {
        dispatch(371626, selectedAlert);
    }

    private void showLowAlert(TripleHolder selectedAlert) {
        dispatch(237673, selectedAlert);
    }

    /**
     * Passes the alert, presenter type, level names and value array in that order, since dispatch
     * cases read their arguments by position.
     */
    public final void loadItems(TripleHolder selectedAlert, HighThresholdType thresholdType, ArrayList<String> valueNames, int[] dropdownLevels) {
        dispatch(229016, selectedAlert, thresholdType, valueNames, dropdownLevels);
    }

    // Routes an operation code to its implementation.
    private Object dispatch(int code, Object... params) {
        // Each case casts params by position. A code that arrives with other argument types or
        // fewer arguments throws ClassCastException or ArrayIndexOutOfBoundsException. Remainders
        // with no case fall to default and return null.
        switch (code % (0x119c49ba ^ RouteSeed.value())) {
            // Redraws the stored header with the renderer for the stored presenter type. Each show
            // helper re-enters dispatch with its own code, and any type outside the four named
            // ones goes to applyItem.
            case 1: {
                HighThresholdType selectedType = store.getRecord();
                switch (selectedType) {
                    case HighPresenter:
                        showHighAlert(store.getHeader());
                        break;
                    case LowPresenter:
                        showLowAlert(store.getHeader());
                        break;
                    case UrgentLowPresenter:
                        showUrgentLowAlert(store.getHeader());
                        break;
                    case NoDataPresenter:
                        showNoDataAlert(store.getHeader());
                        break;
                    default:
                        applyItem(store.getHeader());
                        break;
                }
                return null;
            }
            // Writes one integer from params into the stored settings. The field depends on the
            // presenter type: one for High, one for Low, and one shared by every other type,
            // including UrgentLow and NoData.
            case 2: {
                HighThresholdType thresholdType = store.getRecord();
                switch (thresholdType) {
                    case HighPresenter:
                        // copyDefault takes the current settings, twenty further arguments and an
                        // int mask. Here 1048543 is 0xFFFDF: the low twenty bits with only bit 5
                        // clear. Bit 5 is the position of the sixth extra argument, where
                        // params[0] sits. In every copyDefault call in this class, the single
                        // clear bit lines up with the one argument taken from params, and the
                        // zero, false and null arguments sit under set bits.
                        SharerAlertSettings newOptions1 = SharerAlertSettings.copyDefault(store.getHeader().getSecond(), false, false, false, false, 0, ((Integer) params[0]).intValue(), 0, null, 0, 0, 0, null, 0, null, 0, null, false, null, 0, 0, 1048543);
                        // applyUpdate re-enters dispatch, so every edit reaches the same apply
                        // handling.
                        applyUpdate(newOptions1);
                        break;
                    case LowPresenter:
                        // Mask 1048063 clears only bit 9, matching params[0] in the tenth extra
                        // argument.
                        SharerAlertSettings newOptions2 = SharerAlertSettings.copyDefault(store.getHeader().getSecond(), false, false, false, false, 0, 0, 0, null, 0, ((Integer) params[0]).intValue(), 0, null, 0, null, 0, null, false, null, 0, 0, 1048063);
                        applyUpdate(newOptions2);
                        break;
                    default:
                        // Mask 1032191 clears only bit 14, matching params[0] in the fifteenth
                        // extra argument.
                        SharerAlertSettings newOptions3 = SharerAlertSettings.copyDefault(store.getHeader().getSecond(), false, false, false, false, 0, 0, 0, null, 0, 0, 0, null, 0, null, ((Integer) params[0]).intValue(), null, false, null, 0, 0, 1032191);
                        applyUpdate(newOptions3);
                        break;
                }
                return null;
            }
            // Load step. It checks its four arguments, resets the shared store for the given alert
            // and presenter type, and then builds the filtered level names and entries.
            case 3: {
                TripleHolder selectedAlert = (TripleHolder) params[0];
                HighThresholdType presenterType2 = (HighThresholdType) params[1];
                ArrayList<String> names = (ArrayList<String>) params[2];
                int[] values = (int[]) params[3];
                short alertKey = (short) (ShiftSeed.value() ^ 0xffffe908);
                int alertSeed = ShiftSeed.value();
                // requireArgument gets each argument with a message built on the spot. The loops
                // below assemble such messages one character at a time from a CharCursor.
                Preconditions2.requireArgument(selectedAlert,
                        LabelDecoder.decode("", alertKey, (short) (~-6678 & alertSeed | ~alertSeed & ~0x1a15)));
                Preconditions2.requireArgument(presenterType2,
                        StringTable.decodeWithKey("", (short) (OffsetSeed.value() ^ 0x211b)));
                short namesKey = (short) (SaltSeed.value() ^ 0xffff861e);
                // The array gets one slot per character of the source text. namesLength counts the
                // characters actually written, and the String is built from that prefix.
                int[] namesChars = new int["".length()];
                CharCursor namesCursor = new CharCursor("");
                int namesLength = 0;
                while (namesCursor.hasNext()) {
                    int ch = namesCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int glyph = codec.toCode(ch);
                    int sum = namesKey;
                    int carry = namesLength;
                    // Adds carry into sum using bit operations only. XOR adds without carries, AND
                    // shifted left gives the carries, and the loop repeats until none remain. For
                    // sum 5 and carry 3 the steps give 6 and 2, then 4 and 4, then 0 and 8, then 8
                    // and 0, ending at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    namesChars[namesLength] = codec.fromCode(sum + glyph);
                    int increment = 1;
                    // The same carry loop used as an increment. It adds 1 to namesLength, so each
                    // written character moves the write position on by one.
                    while (increment != 0) {
                        int partial = namesLength ^ increment;
                        increment = (namesLength & increment) << 1;
                        namesLength = partial;
                    }
                }
                Preconditions2.requireArgument(names, new String(namesChars, 0, namesLength));
                int baseSeed = PadSeed.value();
                short baseKey = (short) (~10183 & baseSeed | ~baseSeed & 0x27c7);
                int stepSeed = PadSeed.value();
                short stepKey = (short) (~22512 & stepSeed | ~stepSeed & 0x57f0);
                int[] valuesChars = new int["".length()];
                CharCursor valuesCursor = new CharCursor("");
                int valuesLength = 0;
                while (valuesCursor.hasNext()) {
                    int ch = valuesCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int glyph = codec.toCode(ch);
                    short[] keys = StringTable.KEYS;
                    // Picks entries of StringTable.KEYS in turn by position, so the table must not
                    // be empty or the modulo throws ArithmeticException.
                    short tableKey = keys[valuesLength % keys.length];
                    int sum = valuesLength * stepKey;
                    int carry = baseKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (a | b) & (~a | ~b) equals a ^ b. Each character code is therefore lowered
                    // by the table key XOR the position-based sum.
                    valuesChars[valuesLength] = codec.fromCode(glyph - ((tableKey | sum) & (~tableKey | ~sum)));
                    valuesLength++;
                }
                Preconditions2.requireArgument(values, new String(valuesChars, 0, valuesLength));
                // Replaces the header, blocks, name and entry lists and record before anything is
                // read, so no names or entries from an earlier load survive into this one.
                store.setHeader(selectedAlert);
                // blocks holds every AlertLevel in declaration order. The filter below walks it by
                // index, which ties each name to that same order.
                store.setBlocks(AlertLevel.values());
                store.setNames(new ArrayList<String>());
                store.setEntries(new ArrayList<AlertLevel>());
                store.setRecord(presenterType2);
                // Each branch stores the value array and a fixed list of levels in store fields
                // chosen by presenter type, then sets items from a store field. The filter below
                // leaves out the levels found in items.
                switch (presenterType2) {
                    case HighPresenter:
                        store.setIndices(values);
                        store.setTable(new AlertLevel[]{AlertLevel.LowAttentive, AlertLevel.Low, AlertLevel.NoDataAttentive, AlertLevel.NoData, AlertLevel.LongNoDataAttentive, AlertLevel.UrgentLowAttentive, AlertLevel.UrgentLow});
                        store.setItems(store.getSlots());
                        break;
                    case LowPresenter:
                        store.setCodes(values);
                        store.setSlots(new AlertLevel[]{AlertLevel.UrgentLowAttentive, AlertLevel.UrgentLow, AlertLevel.NoDataAttentive, AlertLevel.NoData, AlertLevel.LongNoDataAttentive, AlertLevel.High, AlertLevel.HighAttentive});
                        store.setItems(store.getChunks());
                        break;
                    case UrgentLowPresenter:
                        store.setOffsets(values);
                        store.setChunks(new AlertLevel[]{AlertLevel.LowAttentive, AlertLevel.Low, AlertLevel.NoDataAttentive, AlertLevel.NoData, AlertLevel.LongNoDataAttentive, AlertLevel.High, AlertLevel.HighAttentive});
                        store.setItems(store.getBuffersList());
                        break;
                    default:
                        // The default branch, reached by NoData and any other type, stores no
                        // value array.
                        store.setBuffers(new AlertLevel[]{AlertLevel.UrgentLowAttentive, AlertLevel.UrgentLow, AlertLevel.Low, AlertLevel.LowAttentive, AlertLevel.High, AlertLevel.HighAttentive});
                        store.setItems(store.getQueues());
                        break;
                }
                // Keeps every level that is not in items, appending the level and the name at the
                // same index. names must have at least as many entries as AlertLevel has values,
                // or get(index) throws IndexOutOfBoundsException. If items held only High and
                // HighAttentive, every other level would be kept in declaration order with its
                // matching name.
                int length = store.getBlocks().length;
                int next;
                for (int index = 0; index < length; index = next) {
                    next = index + 1;
                    // Arrays.asList wraps items, so a null items array throws NullPointerException
                    // here. Duplicate levels in items do not change the result.
                    if (!java.util.Arrays.asList(store.getItems()).contains(store.getBlocks()[index])) {
                        store.getNames().add(names.get(index));
                        store.getEntries().add(store.getBlocks()[index]);
                    }
                }
                return null;
            }
            // Turns a save outcome into user feedback and, on success, publishes the result.
            case 4: {
                SaveResult saveResult = (SaveResult) params[0];
                int seed = SaltSeed.value();
                Preconditions2.requireArgument(saveResult,
                        StringTable.decodeWithMask("", (short) (~-26640 & seed | ~seed & ~0x680f)));
                // Success, ServerError and every other value take three branches. Any result other
                // than the first two is treated as a connectivity failure and shows the
                // no-internet dialog.
                switch (saveResult) {
                    case Success:
                        SettingsCallback settingsCallback = this.callback;
                        if (settingsCallback != null) {
                            // The callback is read into a local and null-checked. A controller
                            // with no listeners skips the snackbar but still publishes on success.
                            settingsCallback.showSnackbar(R.string.snackbar_update_settings_success);
                        }
                        // Publishing happens only on success and uses the store's header. Edits
                        // applied locally reach AlertThresholds from here only after a successful
                        // save.
                        AlertThresholds.INSTANCE.setSettings(store.getHeader());
                        break;
                    case ServerError:
                        SettingsCallback settingsCallback2 = this.callback;
                        if (settingsCallback2 != null) {
                            settingsCallback2.showServerErrorDialog();
                            break;
                        }
                        break;
                    default:
                        SettingsCallback settingsCallback3 = this.callback;
                        if (settingsCallback3 != null) {
                            settingsCallback3.showNoInternetDialog();
                            break;
                        }
                        break;
                }
                return null;
            }
            // Maps a load state to the progress indicator: Idle hides it and any other state shows
            // it.
            case 5: {
                LoadState syncState = (LoadState) params[0];
                short baseKey = (short) (SaltSeed.value() ^ 0xfffff4fd);
                short offsetKey = (short) (SaltSeed.value() ^ 0xffffc4d6);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int glyph = codec.toCode(ch);
                    int sum = baseKey;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each character code has baseKey plus its position added and offsetKey
                    // subtracted.
                    chars[length] = codec.fromCode(sum + glyph - offsetKey);
                    length++;
                }
                Preconditions2.requireArgument(syncState, new String(chars, 0, length));
                switch (syncState) {
                    case Idle:
                        SettingsCallback settingsCallback4 = this.callback;
                        if (settingsCallback4 != null) {
                            settingsCallback4.hideProgress();
                            break;
                        }
                        break;
                    default:
                        SettingsCallback settingsCallback5 = this.callback;
                        if (settingsCallback5 != null) {
                            settingsCallback5.showProgress();
                            break;
                        }
                        break;
                }
                return null;
            }
            // Turns a level name from params into an AlertLevel and stores it in the level field
            // that belongs to the stored presenter type.
            case 6: {
                String compositeName = (String) params[0];
                int firstSeed = CipherSeed.value();
                short shiftKey = (short) (~-3409 & firstSeed | ~firstSeed & ~0xd50);
                int secondSeed = CipherSeed.value();
                short offsetKey = (short) (~-17996 & secondSeed | ~secondSeed & ~0x464b);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    // Each character code is lowered by shiftKey plus its position and raised by
                    // offsetKey.
                    chars[length] = codec.fromCode(codec.toCode(ch) - (shiftKey + length) + offsetKey);
                    length++;
                }
                Preconditions2.requireArgument(compositeName, new String(chars, 0, length));
                HighThresholdType presenterType3 = store.getRecord();
                switch (presenterType3) {
                    case HighPresenter:
                        // AlertLevel.Companion.fromString does the conversion. Masks 1048447,
                        // 1046527, 1040383 and 1015807 clear bits 7, 11, 13 and 15, the level
                        // slots for High, Low, UrgentLow and every other type.
                        SharerAlertSettings newOptions4 = SharerAlertSettings.copyDefault(store.getHeader().getSecond(), false, false, false, false, 0, 0, 0, AlertLevel.Companion.fromString(compositeName), 0, 0, 0, null, 0, null, 0, null, false, null, 0, 0, 1048447);
                        applyUpdate(newOptions4);
                        break;
                    case LowPresenter:
                        SharerAlertSettings newOptions5 = SharerAlertSettings.copyDefault(store.getHeader().getSecond(), false, false, false, false, 0, 0, 0, null, 0, 0, 0, AlertLevel.Companion.fromString(compositeName), 0, null, 0, null, false, null, 0, 0, 1046527);
                        applyUpdate(newOptions5);
                        break;
                    case UrgentLowPresenter:
                        SharerAlertSettings newOptions6 = SharerAlertSettings.copyDefault(store.getHeader().getSecond(), false, false, false, false, 0, 0, 0, null, 0, 0, 0, null, 0, AlertLevel.Companion.fromString(compositeName), 0, null, false, null, 0, 0, 1040383);
                        applyUpdate(newOptions6);
                        break;
                    default:
                        SharerAlertSettings newOptions7 = SharerAlertSettings.copyDefault(store.getHeader().getSecond(), false, false, false, false, 0, 0, 0, null, 0, 0, 0, null, 0, null, 0, AlertLevel.Companion.fromString(compositeName), false, null, 0, 0, 1015807);
                        applyUpdate(newOptions7);
                        break;
                }
                return null;
            }
            // Shows progress for true and hides it for false. With no callback the flag is
            // ignored.
            case 7: {
                if (((Boolean) params[0]).booleanValue()) {
                    SettingsCallback settingsCallback6 = this.callback;
                    if (settingsCallback6 != null) {
                        settingsCallback6.showProgress();
                    }
                } else {
                    SettingsCallback settingsCallback7 = this.callback;
                    if (settingsCallback7 != null) {
                        settingsCallback7.hideProgress();
                    }
                }
                return null;
            }
            // Stores one integer in the nineteenth extra argument whatever the presenter type.
            // Mask 786431 is 0xBFFFF, which clears only bit 18.
            case 8: {
                SharerAlertSettings newOptions8 = SharerAlertSettings.copyDefault(store.getHeader().getSecond(), false, false, false, false, 0, 0, 0, null, 0, 0, 0, null, 0, null, 0, null, false, null, ((Integer) params[0]).intValue(), 0, 786431);
                applyUpdate(newOptions8);
                return null;
            }
            // Sets one of the four leading boolean flags, chosen by presenter type: the first for
            // High, the second for Low, the third for UrgentLow and the fourth for any other.
            // Masks 1048574, 1048573, 1048571 and 1048567 clear bits 0 to 3 in that order.
            case 9: {
                HighThresholdType thresholdType = store.getRecord();
                SharerAlertSettings options2 = store.getHeader().getSecond();
                switch (thresholdType) {
                    case HighPresenter:
                        SharerAlertSettings options22 = SharerAlertSettings.copyDefault(options2, ((Boolean) params[0]).booleanValue(), false, false, false, 0, 0, 0, null, 0, 0, 0, null, 0, null, 0, null, false, null, 0, 0, 1048574);
                        applyUpdate(options22);
                        break;
                    case LowPresenter:
                        SharerAlertSettings options23 = SharerAlertSettings.copyDefault(options2, false, ((Boolean) params[0]).booleanValue(), false, false, 0, 0, 0, null, 0, 0, 0, null, 0, null, 0, null, false, null, 0, 0, 1048573);
                        applyUpdate(options23);
                        break;
                    case UrgentLowPresenter:
                        SharerAlertSettings options24 = SharerAlertSettings.copyDefault(options2, false, false, ((Boolean) params[0]).booleanValue(), false, 0, 0, 0, null, 0, 0, 0, null, 0, null, 0, null, false, null, 0, 0, 1048571);
                        applyUpdate(options24);
                        break;
                    default:
                        SharerAlertSettings options25 = SharerAlertSettings.copyDefault(options2, false, false, false, ((Boolean) params[0]).booleanValue(), 0, 0, 0, null, 0, 0, 0, null, 0, null, 0, null, false, null, 0, 0, 1048567);
                        applyUpdate(options25);
                        break;
                }
                return null;
            }
            // Treats params[0] as an index into a stored array, not as a value. Index 2 stores the
            // third element of the chosen array, and an index outside that array throws
            // ArrayIndexOutOfBoundsException.
            case 11: {
                HighThresholdType thresholdType = store.getRecord();
                SharerAlertSettings options3 = store.getHeader().getSecond();
                switch (thresholdType) {
                    case HighPresenter:
                        // High reads getOffsets, Low reads getCounts and every other type reads
                        // getCodes. The masks clear bits 4, 8 and 12 in that order.
                        SharerAlertSettings options26 = SharerAlertSettings.copyDefault(options3, false, false, false, false, store.getOffsets()[((Integer) params[0]).intValue()], 0, 0, null, 0, 0, 0, null, 0, null, 0, null, false, null, 0, 0, 1048559);
                        applyUpdate(options26);
                        break;
                    case LowPresenter:
                        SharerAlertSettings options27 = SharerAlertSettings.copyDefault(options3, false, false, false, false, 0, 0, 0, null, store.getCounts()[((Integer) params[0]).intValue()], 0, 0, null, 0, null, 0, null, false, null, 0, 0, 1048319);
                        applyUpdate(options27);
                        break;
                    default:
                        SharerAlertSettings options28 = SharerAlertSettings.copyDefault(options3, false, false, false, false, 0, 0, 0, null, 0, 0, 0, null, store.getCodes()[((Integer) params[0]).intValue()], null, 0, null, false, null, 0, 0, 1044479);
                        applyUpdate(options28);
                        break;
                }
                return null;
            }
            // Writes an integer into the seventh extra argument for High (bit 6 clear) and into
            // the eleventh for every other type (bit 10 clear).
            case 10: {
                HighThresholdType thresholdType = store.getRecord();
                SharerAlertSettings options4 = store.getHeader().getSecond();
                switch (thresholdType) {
                    case HighPresenter:
                        SharerAlertSettings options29 = SharerAlertSettings.copyDefault(options4, false, false, false, false, 0, 0, ((Integer) params[0]).intValue(), null, 0, 0, 0, null, 0, null, 0, null, false, null, 0, 0, 1048511);
                        applyUpdate(options29);
                        break;
                    default:
                        SharerAlertSettings options210 = SharerAlertSettings.copyDefault(options4, false, false, false, false, 0, 0, 0, null, 0, 0, ((Integer) params[0]).intValue(), null, 0, null, 0, null, false, null, 0, 0, 1047551);
                        applyUpdate(options210);
                        break;
                }
                return null;
            }
            case 14: {
                // Only a spacing of exactly 300 selects the 300 button. Any other spacing, such as
                // 250 or 350, selects the 400 button.
                int refreshed = ((TripleHolder) params[0]).getSecond().getSpacing() == 300 ? 300 : 400;
                RangeSelectionView rangeSelectionView = this.rangeView;
                if (rangeSelectionView != null) {
                    // The cast expects a GraphHeightDialogPresenter. When the range view was left
                    // out, no button is touched.
                    GraphHeightDialogPresenter graphHeightDialogPresenter = (GraphHeightDialogPresenter) rangeSelectionView;
                    if (refreshed == 300) {
                        ((RadioButton) graphHeightDialogPresenter.activity.findCachedViewById(R.id.threeHundredMgdl)).setChecked(true);
                    } else {
                        ((RadioButton) graphHeightDialogPresenter.activity.findCachedViewById(R.id.fourHundredMgdl)).setChecked(true);
                    }
                }
                return null;
            }
            // Applies new options. It copies the header with the given settings as its second
            // part, keeps that copy in pendingItem, redraws, and disables the save button.
            case 15: {
                SharerAlertSettings selectedOptions = (SharerAlertSettings) params[0];
                // copy keeps the header's first and third parts, so only the settings part
                // changes.
                TripleHolder finalItem = store.getHeader().copy(store.getHeader().getFirst(), selectedOptions, store.getHeader().getThird());
                short key = (short) (CipherSeed.value() ^ 0xffffdc06);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int glyph = codec.toCode(ch);
                    // (a & b) + (a | b) equals a + b. So doubled is 2 × key, tripled is 3 × key,
                    // and sum is 3 × key plus the position; the carry loop then adds the character
                    // code.
                    int doubled = (key & key) + (key | key);
                    int tripled = (doubled & key) + (doubled | key);
                    int sum = (tripled & length) + (tripled | length);
                    while (glyph != 0) {
                        int partial = sum ^ glyph;
                        glyph = (sum & glyph) << 1;
                        sum = partial;
                    }
                    chars[length] = codec.fromCode(sum);
                    // (n & 1) + (n | 1) equals n + 1; for n = 2 it gives 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                Preconditions2.requireArgument(finalItem, new String(chars, 0, length));
                // Static, so the latest applied copy is visible to every controller.
                pendingItem = finalItem;
                // Uses the same presenter-type routing as the refresh case.
                switch (store.getRecord()) {
                    case HighPresenter:
                        showHighAlert(store.getHeader());
                        break;
                    case LowPresenter:
                        showLowAlert(store.getHeader());
                        break;
                    case UrgentLowPresenter:
                        showUrgentLowAlert(store.getHeader());
                        break;
                    case NoDataPresenter:
                        showNoDataAlert(store.getHeader());
                        break;
                    default:
                        applyItem(store.getHeader());
                        break;
                }
                // The save button is disabled after each apply, and only when a callback exists.
                SettingsCallback settingsCallback8 = this.callback;
                if (settingsCallback8 != null) {
                    settingsCallback8.disableSaveButton();
                }
                return null;
            }
            // Renders the high alert. isWrapped on the settings picks showAlertEnabled or
            // showAlertDisabled, and GlucoseDisplay.isGlucoseAlertsEnabled picks how the threshold
            // from getDepth is formatted. Title, width and height pass through unchanged.
            case 17: {
                TripleHolder alertHolder = (TripleHolder) params[0];
                boolean z = alertHolder.getSecond().isWrapped();
                int seed = SaltSeed.value();
                short key = (short) (~-1607 & seed | ~seed & ~0x646);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int glyph = codec.toCode(ch);
                    // Each step adds key XOR position to the character code using the carry loop.
                    int sum = key ^ length;
                    while (glyph != 0) {
                        int partial = sum ^ glyph;
                        glyph = (sum & glyph) << 1;
                        sum = partial;
                    }
                    chars[length] = codec.fromCode(sum);
                    length++;
                }
                String sound = new String(chars, 0, length);
                if (z) {
                    // With glucose alerts on, AlertThresholds formats the threshold with units
                    // from context. Otherwise StringMathHelper.formatAndReport fills the mg/dL
                    // format resource with the threshold and also receives the string built above.
                    if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                        HighAlertListener highAlertListener = this.highListener;
                        if (highAlertListener != null) {
                            String format = AlertThresholds.INSTANCE.formatWithUnits(this.context, alertHolder.getSecond().getDepth());
                            AlertLevel title = alertHolder.getSecond().getTitle();
                            int width = alertHolder.getSecond().getWidth();
                            int height = alertHolder.getSecond().getHeight();
                            ((HighNotificationSettingPresenter) highAlertListener).showAlertEnabled(format, title, width, height);
                        }
                    } else {
                        HighAlertListener highAlertListener2 = this.highListener;
                        if (highAlertListener2 != null) {
                            String unitsFormat = ((StringResources) this.context).getString2(R.string.format_egv_units_mgdl);
                            Object[] formatArgs = {alertHolder.getSecond().getDepth()};
                            String format2 = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, unitsFormat, sound);
                            AlertLevel title2 = alertHolder.getSecond().getTitle();
                            int width2 = alertHolder.getSecond().getWidth();
                            int height2 = alertHolder.getSecond().getHeight();
                            ((HighNotificationSettingPresenter) highAlertListener2).showAlertEnabled(format2, title2, width2, height2);
                        }
                    }
                } else if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                    HighAlertListener highAlertListener3 = this.highListener;
                    if (highAlertListener3 != null) {
                        String format3 = AlertThresholds.INSTANCE.formatWithUnits(this.context, alertHolder.getSecond().getDepth());
                        AlertLevel title3 = alertHolder.getSecond().getTitle();
                        int width3 = alertHolder.getSecond().getWidth();
                        int height3 = alertHolder.getSecond().getHeight();
                        ((HighNotificationSettingPresenter) highAlertListener3).showAlertDisabled(format3, title3, width3, height3);
                    }
                } else {
                    HighAlertListener highAlertListener4 = this.highListener;
                    if (highAlertListener4 != null) {
                        String unitsFormat = ((StringResources) this.context).getString2(R.string.format_egv_units_mgdl);
                        Object[] formatArgs = {alertHolder.getSecond().getDepth()};
                        String format4 = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, unitsFormat, sound);
                        AlertLevel title4 = alertHolder.getSecond().getTitle();
                        int width4 = alertHolder.getSecond().getWidth();
                        int height4 = alertHolder.getSecond().getHeight();
                        ((HighNotificationSettingPresenter) highAlertListener4).showAlertDisabled(format4, title4, width4, height4);
                    }
                }
                return null;
            }
            // Low-alert counterpart. isLocked picks bindAlertOn or bindAlertOff, and getZ supplies
            // the threshold, formatted the same two ways as in the high case. Label, margin and y
            // pass through unchanged.
            case 18: {
                TripleHolder alertHolder2 = (TripleHolder) params[0];
                boolean z2 = alertHolder2.getSecond().isLocked();
                int seed = SaltSeed.value();
                short key = (short) (~-16022 & seed | ~seed & ~0x3e95);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    // Lowers each character code by key XOR position.
                    chars[length] = codec.fromCode(codec.toCode(ch) - ((key | length) & (~key | ~length)));
                    length++;
                }
                String sound2 = new String(chars, 0, length);
                if (z2) {
                    if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                        LowAlertListener lowAlertListener = this.lowListener;
                        if (lowAlertListener != null) {
                            String format5 = AlertThresholds.INSTANCE.formatWithUnits(this.context, alertHolder2.getSecond().getZ());
                            AlertLevel label = alertHolder2.getSecond().getLabel();
                            int margin = alertHolder2.getSecond().getMargin();
                            int y = alertHolder2.getSecond().getY();
                            ((LowAlertSettingsScreenImpl) lowAlertListener).bindAlertOn(format5, label, margin, y);
                        }
                    } else {
                        LowAlertListener lowAlertListener2 = this.lowListener;
                        if (lowAlertListener2 != null) {
                            String unitsFormat = ((StringResources) this.context).getString2(R.string.format_egv_units_mgdl);
                            Object[] formatArgs = {alertHolder2.getSecond().getZ()};
                            String format6 = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, unitsFormat, sound2);
                            AlertLevel label2 = alertHolder2.getSecond().getLabel();
                            int margin2 = alertHolder2.getSecond().getMargin();
                            int y2 = alertHolder2.getSecond().getY();
                            ((LowAlertSettingsScreenImpl) lowAlertListener2).bindAlertOn(format6, label2, margin2, y2);
                        }
                    }
                } else if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                    LowAlertListener lowAlertListener3 = this.lowListener;
                    if (lowAlertListener3 != null) {
                        String format7 = AlertThresholds.INSTANCE.formatWithUnits(this.context, alertHolder2.getSecond().getZ());
                        AlertLevel label3 = alertHolder2.getSecond().getLabel();
                        int margin3 = alertHolder2.getSecond().getMargin();
                        int y3 = alertHolder2.getSecond().getY();
                        ((LowAlertSettingsScreenImpl) lowAlertListener3).bindAlertOff(format7, label3, margin3, y3);
                    }
                } else {
                    LowAlertListener lowAlertListener4 = this.lowListener;
                    if (lowAlertListener4 != null) {
                        String unitsFormat = ((StringResources) this.context).getString2(R.string.format_egv_units_mgdl);
                        Object[] formatArgs = {alertHolder2.getSecond().getZ()};
                        String format8 = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, unitsFormat, sound2);
                        AlertLevel label4 = alertHolder2.getSecond().getLabel();
                        int margin4 = alertHolder2.getSecond().getMargin();
                        int y4 = alertHolder2.getSecond().getY();
                        ((LowAlertSettingsScreenImpl) lowAlertListener4).bindAlertOff(format8, label4, margin4, y4);
                    }
                }
                return null;
            }
            // No-data rendering. isVisible sets the alert switch on or off. Both branches then
            // hide the value and repeat rows, show the sound row with the caption's label, and
            // fill the delay, title and info texts the same way.
            case 19: {
                TripleHolder alertHolder3 = (TripleHolder) params[0];
                boolean z3 = alertHolder3.getSecond().isVisible();
                int messageSeed = ShiftSeed.value();
                // Built up front because both branches pass it to Preconditions2.fail when the
                // activity has no color helper.
                String contextMessage = StringDecoder.decodeTextAlt("", (short) ((messageSeed | 0xffffc727) & (~messageSeed | ~-14553)),
                        (short) (ShiftSeed.value() ^ 0xfffffd52));
                int soundSeed = SaltSeed.value();
                short soundKey = (short) ((soundSeed | 0xffff96c0) & (~soundSeed | ~-26944));
                int[] soundChars = new int["".length()];
                CharCursor soundCursor = new CharCursor("");
                int soundLength = 0;
                while (soundCursor.hasNext()) {
                    int ch = soundCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int glyph = codec.toCode(ch);
                    short[] keys = StringTable.KEYS;
                    short tableKey = keys[soundLength % keys.length];
                    // sum is twice soundKey plus the position. That sum, XORed with the table key,
                    // is added to each character code.
                    int sum = soundKey + soundKey + soundLength;
                    soundChars[soundLength] = codec.fromCode(((tableKey | sum) & (~tableKey | ~sum)) + glyph);
                    soundLength = (soundLength & 1) + (soundLength | 1);
                }
                String sound3 = new String(soundChars, 0, soundLength);
                if (z3) {
                    NoDataAlertListener noDataAlertListener = this.noDataListener;
                    if (noDataAlertListener != null) {
                        AlertLevel caption = alertHolder3.getSecond().getCaption();
                        int x = alertHolder3.getSecond().getX();
                        // Writes to the activity's cached views directly, through the listener
                        // cast to NoDataAlertSettingsView.
                        NoDataAlertSettingsView noDataSettingPresenter2 = (NoDataAlertSettingsView) noDataAlertListener;
                        Preconditions2.requireArgument(caption, sound3);
                        ((Switch) noDataSettingPresenter2.activity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.alertSwitch)).setChecked(true);
                        ((LinearLayout) noDataSettingPresenter2.activity.findViewCached(R.id.valueHolder)).setVisibility(View.GONE);
                        ((LinearLayout) noDataSettingPresenter2.activity.findViewCached(R.id.repeatHolder)).setVisibility(View.GONE);
                        TextView textView = (TextView) noDataSettingPresenter2.activity.findViewCached(R.id.timeSubtext);
                        MutableState colorHelper = NoDataNotificationSettingActivity.access$getColorHelper$c(noDataSettingPresenter2.activity);
                        // Without a color helper, Preconditions2.fail is called. If it returns,
                        // throw null raises NullPointerException, so the delay text is never
                        // formatted without a helper.
                        if (colorHelper == null) {
                            Preconditions2.fail(contextMessage);
                            throw null;
                        }
                        textView.setText(TimeFormatter.formatMinutesDelay(colorHelper, x));
                        ((LinearLayout) noDataSettingPresenter2.activity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.soundHolder)).setVisibility(View.VISIBLE);
                        ((TextView) noDataSettingPresenter2.activity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.soundSubtext)).setText(ActionBarHelper.getAlertLabel(noDataSettingPresenter2.activity, caption));
                        ((TextView) noDataSettingPresenter2.activity.findViewCached(R.id.noDataSettingDetail).findViewById(com.google.android.material.R.id.alertTitle)).setText(noDataSettingPresenter2.activity.getString(R.string.action_no_data_notify));
                        TextView textView2 = (TextView) noDataSettingPresenter2.activity.findViewCached(R.id.alert_info);
                        String string = noDataSettingPresenter2.activity.getString(R.string.no_data_alert_settings_page_info);
                        int infoSeed = RouteSeed.value();
                        Preconditions2.requireState(string, StringTable.decodeWithShift("", (short) (~9406 & infoSeed | ~infoSeed & 0x24be)));
                        // The info text is the page-info resource filled with the summary of the
                        // header's first part. Arrays.copyOf only supplies a one-element argument
                        // array.
                        String format9 = String.format(string, Arrays.copyOf(new Object[]{store.getHeader().getFirst().getSummary()}, 1));
                        int maskSeed = SaltSeed.value();
                        short maskKey = (short) (~-31721 & maskSeed | ~maskSeed & ~0x7be8);
                        short stepKey = (short) (SaltSeed.value() ^ 0xffff9124);
                        int[] formatChars = new int["".length()];
                        CharCursor formatCursor = new CharCursor("");
                        int formatLength = 0;
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            // Each character code is lowered by position × stepKey XOR maskKey.
                            formatChars[formatLength] = codec.fromCode(codec.toCode(ch) - (formatLength * stepKey ^ maskKey));
                            formatLength = (formatLength & 1) + (formatLength | 1);
                        }
                        Preconditions2.requireState(format9, new String(formatChars, 0, formatLength));
                        textView2.setText(format9);
                    }
                } else {
                    // Same render as the branch above, with the switch unchecked. The checked
                    // state is the only thing the two branches set differently.
                    NoDataAlertListener noDataAlertListener2 = this.noDataListener;
                    if (noDataAlertListener2 != null) {
                        AlertLevel caption2 = alertHolder3.getSecond().getCaption();
                        int x2 = alertHolder3.getSecond().getX();
                        NoDataAlertSettingsView noDataSettingPresenter22 = (NoDataAlertSettingsView) noDataAlertListener2;
                        Preconditions2.requireArgument(caption2, sound3);
                        ((Switch) noDataSettingPresenter22.activity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.alertSwitch)).setChecked(false);
                        ((LinearLayout) noDataSettingPresenter22.activity.findViewCached(R.id.valueHolder)).setVisibility(View.GONE);
                        ((LinearLayout) noDataSettingPresenter22.activity.findViewCached(R.id.repeatHolder)).setVisibility(View.GONE);
                        TextView textView3 = (TextView) noDataSettingPresenter22.activity.findViewCached(R.id.timeSubtext);
                        MutableState colorHelper2 = NoDataNotificationSettingActivity.access$getColorHelper$c(noDataSettingPresenter22.activity);
                        if (colorHelper2 == null) {
                            Preconditions2.fail(contextMessage);
                            throw null;
                        }
                        textView3.setText(TimeFormatter.formatMinutesDelay(colorHelper2, x2));
                        ((LinearLayout) noDataSettingPresenter22.activity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.soundHolder)).setVisibility(View.VISIBLE);
                        ((TextView) noDataSettingPresenter22.activity.findViewCached(R.id.noDataSettingDetail).findViewById(R.id.soundSubtext)).setText(ActionBarHelper.getAlertLabel(noDataSettingPresenter22.activity, caption2));
                        ((TextView) noDataSettingPresenter22.activity.findViewCached(R.id.noDataSettingDetail).findViewById(com.google.android.material.R.id.alertTitle)).setText(noDataSettingPresenter22.activity.getString(R.string.action_no_data_notify));
                        TextView textView4 = (TextView) noDataSettingPresenter22.activity.findViewCached(R.id.alert_info);
                        String string2 = noDataSettingPresenter22.activity.getString(R.string.no_data_alert_settings_page_info);
                        short infoKey = (short) (PadSeed.value() ^ 0x2363);
                        int infoSeed = PadSeed.value();
                        short infoOffset = (short) (~18771 & infoSeed | ~infoSeed & 0x4953);
                        int[] infoChars = new int["".length()];
                        CharCursor infoCursor = new CharCursor("");
                        int infoLength = 0;
                        while (infoCursor.hasNext()) {
                            int ch = infoCursor.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            // Each character code is lowered by infoKey plus its position and by
                            // infoOffset.
                            infoChars[infoLength] = codec.fromCode(codec.toCode(ch) - ((infoKey & infoLength) + (infoKey | infoLength)) - infoOffset);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = infoLength ^ increment;
                                increment = (infoLength & increment) << 1;
                                infoLength = partial;
                            }
                        }
                        Preconditions2.requireState(string2, new String(infoChars, 0, infoLength));
                        String format10 = String.format(string2, Arrays.copyOf(new Object[]{store.getHeader().getFirst().getSummary()}, 1));
                        short formatKey = (short) (CipherSeed.value() ^ 0xffff88e0);
                        int[] formatChars = new int["".length()];
                        CharCursor formatCursor = new CharCursor("");
                        int formatLength = 0;
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int glyph = codec.toCode(ch);
                            short[] keys = StringTable.KEYS;
                            short tableKey = keys[formatLength % keys.length];
                            int sum = (formatKey & formatLength) + (formatKey | formatLength);
                            formatChars[formatLength] = codec.fromCode(glyph - ((tableKey | sum) & (~tableKey | ~sum)));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = formatLength ^ increment;
                                increment = (formatLength & increment) << 1;
                                formatLength = partial;
                            }
                        }
                        Preconditions2.requireState(format10, new String(formatChars, 0, formatLength));
                        textView4.setText(format10);
                    }
                }
                return null;
            }
            // Urgent-low rendering. isEnabled picks showAlertOn or showAlertOff, and getPadding
            // supplies the threshold, formatted as in the other alert cases. The footer level
            // passes through.
            case 20: {
                TripleHolder alertHolder4 = (TripleHolder) params[0];
                boolean z4 = alertHolder4.getSecond().isEnabled();
                // Built once and read only on the two fallback paths, as the extra string for
                // formatAndReport.
                String sound4 = StringTable.decodeWithXor("", (short) (TweakSeed.value() ^ 0xffffc35e));
                if (z4) {
                    if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                        UrgentLowAlertListener urgentLowAlertListener = this.urgentLowListener;
                        if (urgentLowAlertListener != null) {
                            String format11 = AlertThresholds.INSTANCE.formatWithUnits(this.context, alertHolder4.getSecond().getPadding());
                            AlertLevel footer = alertHolder4.getSecond().getFooter();
                            ((UrgentLowSettingsPresenter) urgentLowAlertListener).showAlertOn(format11, footer);
                        }
                    } else {
                        UrgentLowAlertListener urgentLowAlertListener2 = this.urgentLowListener;
                        if (urgentLowAlertListener2 != null) {
                            String unitsFormat = ((StringResources) this.context).getString2(R.string.format_egv_units_mgdl);
                            Object[] formatArgs = {alertHolder4.getSecond().getPadding()};
                            String format12 = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, unitsFormat, sound4);
                            AlertLevel footer2 = alertHolder4.getSecond().getFooter();
                            ((UrgentLowSettingsPresenter) urgentLowAlertListener2).showAlertOn(format12, footer2);
                        }
                    }
                } else if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                    UrgentLowAlertListener urgentLowAlertListener3 = this.urgentLowListener;
                    if (urgentLowAlertListener3 != null) {
                        String format13 = AlertThresholds.INSTANCE.formatWithUnits(this.context, alertHolder4.getSecond().getPadding());
                        AlertLevel footer3 = alertHolder4.getSecond().getFooter();
                        ((UrgentLowSettingsPresenter) urgentLowAlertListener3).showAlertOff(format13, footer3);
                    }
                } else {
                    UrgentLowAlertListener urgentLowAlertListener4 = this.urgentLowListener;
                    if (urgentLowAlertListener4 != null) {
                        String unitsFormat = ((StringResources) this.context).getString2(R.string.format_egv_units_mgdl);
                        Object[] formatArgs = {alertHolder4.getSecond().getPadding()};
                        String format14 = StringMathHelper.formatAndReport(formatArgs, formatArgs.length, unitsFormat, sound4);
                        AlertLevel footer4 = alertHolder4.getSecond().getFooter();
                        ((UrgentLowSettingsPresenter) urgentLowAlertListener4).showAlertOff(format14, footer4);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards the alert to dispatch. The refresh and apply cases use it as the renderer for
     * presenter types outside the four named ones.
     */
    private void applyItem(TripleHolder selectedAlert) {
        dispatch(125323, selectedAlert);
    }

    /**
     * Every settings-edit case sends its new SharerAlertSettings through here, so the apply
     * handling is shared.
     */
    private void applyUpdate(SharerAlertSettings selectedOptions) {
        dispatch(319769, selectedOptions);
    }

    /**
     * Takes no arguments, so the case it reaches can only work from state a previous load put in
     * the store.
     */
    public final void refreshSettings() {
        dispatch(337039, new Object[0]);
    }

    private void showHighAlert(TripleHolder selectedAlert) {
        dispatch(319771, selectedAlert);
    }

    public final void setUnitsLabel(String label) {
        dispatch(108031, label);
    }

    public final void setUrgentValue(int newValue) {
        dispatch(267913, Integer.valueOf(newValue));
    }

    public final void setAlertEnabled(boolean isEnabled) {
        dispatch(185810, Boolean.valueOf(isEnabled));
    }

    public final void setLowValue(int newValue) {
        dispatch(362974, Integer.valueOf(newValue));
    }

    private void showNoDataAlert(TripleHolder selectedAlert) {
        dispatch(121007, selectedAlert);
    }

    /**
     * Exposes dispatch with a code the caller chooses. The arguments must match the casts of
     * whichever case that code reaches.
     */
    public Object invoke(int code, Object... params) {
        return dispatch(code, params);
    }

    public final void handleSyncState(LoadState syncState) {
        dispatch(423463, syncState);
    }

    /**
     * context is required. The mask chooses which listeners are kept, and the first one kept
     * becomes the general callback.
     */
    public AlertSettingsController(MutableState context, HighAlertListener highListener, LowAlertListener lowListener, NoDataAlertListener noDataListener, UrgentLowAlertListener urgentLowListener, RangeSelectionView rangeView, int defaultMarker) {
        SettingsCallback settingsCallback;
        int seed = CipherSeed.value();
        Preconditions2.requireArgument(context, StringDecoder.decodeText("", (short) ((seed | 0xffff9980) & (~seed | ~-26240)), (short) (CipherSeed.value() ^ 0xffffd9ba)));
        // Set bits in defaultMarker mark listeners that were left out.
        int defaultInt = ((defaultMarker + 2) - (2 | defaultMarker)) ^ 0;
        // (m + 2) - (2 | m) equals m & 2, because a + b = (a & b) + (a | b). The other tests
        // reduce to m & 4, m & 8, m & 16 and m & 32 in the same way. For mask 40 (32 + 8) the
        // no-data listener and the range view become null, while the high, low and urgent-low
        // listeners are kept.
        HighAlertListener highListener2 = defaultInt != 0 ? null : highListener;
        // -1 - x equals ~x, so this is ~(~m | ~4), which by De Morgan is m & 4.
        int defaultInt2 = -1 - ((-1 - defaultMarker) | (-1 - 4));
        LowAlertListener lowListener2 = defaultInt2 != 0 ? null : lowListener;
        int defaultInt3 = -1 - ((-1 - defaultMarker) | (-1 - 8));
        NoDataAlertListener noDataListener2 = defaultInt3 != 0 ? null : noDataListener;
        int defaultInt4 = ((defaultMarker + 16) - (16 | defaultMarker)) ^ 0;
        UrgentLowAlertListener urgentLowListener2 = defaultInt4 != 0 ? null : urgentLowListener;
        int defaultInt5 = ((defaultMarker + 32) - (32 | defaultMarker)) ^ 0;
        RangeSelectionView rangeView2 = defaultInt5 != 0 ? null : rangeView;
        this.context = context;
        this.highListener = highListener2;
        this.lowListener = lowListener2;
        this.noDataListener = noDataListener2;
        this.urgentLowListener = urgentLowListener2;
        this.rangeView = rangeView2;
        // The first listener present also receives the general callbacks.
        SettingsCallback settingsCallback2 = this.highListener;
        // The search order is high, low, urgent-low, no-data and then the range view. When a high
        // listener is present, it alone receives snackbars, dialogs, progress changes and
        // save-button updates.
        if (settingsCallback2 == null) {
            settingsCallback2 = this.lowListener;
            if (settingsCallback2 == null) {
                settingsCallback2 = this.urgentLowListener;
                if (settingsCallback2 == null) {
                    settingsCallback = this.noDataListener;
                    if (settingsCallback == null) {
                        settingsCallback2 = this.rangeView;
                    } else {
                        settingsCallback2 = settingsCallback;
                    }
                }
            }
        }
        settingsCallback = settingsCallback2;
        this.callback = settingsCallback;
    }

    /**
     * Passes defaultMask through to dispatchStatic, whose only case reads bit 8 of the mask and
     * empties dropdownLevels before loading.
     */
    public static void loadItemsWithDefaults(AlertSettingsController controller, TripleHolder selectedAlert, HighThresholdType thresholdType, ArrayList valueNames, int[] dropdownLevels, int defaultMask) {
        dispatchStatic(332733, controller, selectedAlert, thresholdType, valueNames, dropdownLevels, defaultMask);
    }
}
