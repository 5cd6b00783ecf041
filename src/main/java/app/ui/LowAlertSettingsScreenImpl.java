/*
 * Updates the views of a low alert settings activity. It fills the alert switch and the value,
 * time, repeat, sound and info texts for the on and off states, shows or hides a tinted progress
 * bar, disables the save button, shows a short snackbar, and builds and shows two error dialogs.
 * Each public method passes an integer id and its arguments to dispatch, which reduces the id
 * modulo a divisor taken from Constants.value() and switches on the remainder. The only state is
 * the activity kept in a final field, and every view is looked up again on each call. Any
 * throwable raised inside dispatch leaves through rethrow with its original type.
 */
package app.ui;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Implements LowAlertListener by writing straight into the activity's views, so calls carry no
 * ordering rule between them; like any Android view work they belong on the main thread.
 */
public final class LowAlertSettingsScreenImpl implements LowAlertListener {
    /**
     * Supplies every view, string, color and accessor used below; it is set once in the
     * constructor, after the argument check.
     */
    public final LowNotificationSettingActivity activity;

    public LowAlertSettingsScreenImpl(LowNotificationSettingActivity activity) {
        // (x | C) & (~x | ~C) with the same constant on both sides is x XOR C, so base and step
        // are each seed XOR a fixed constant, narrowed to 16 bits.
        int seedA = ConstantSource.value();
        short base = (short) ((seedA | 0xffffc3ac) & (~seedA | ~-15444));
        int seedB = ConstantSource.value();
        short step = (short) ((seedB | 0xffff9708) & (~seedB | ~-26872));
        int[] codes = new int["".length()];
        // Builds the name handed to requireArgument one code point at a time; the array is sized
        // by the source string's char length, which is never less than its code point count.
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Keys cycle through KeyTable.KEYS by index modulo its length, so a string longer than
            // the table reuses keys from the start.
            short key = keys[index % keys.length];
            int mix = index * step + base;
            // Each value is lowered by key XOR (index * step + base): with index 2, step 3, base 5
            // and key 6, mix is 11, 6 XOR 11 is 13, and the value drops by 13.
            codes[index] = mapper.fromValue(value - ((key | mix) & (~key | ~mix)));
            int carry = 1;
            // Adds 1 to index without the plus operator: XOR gives the sum bits, AND shifted left
            // gives the carry, repeated until no carry is left; from 3 it passes through 2 and 0
            // before settling at 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // The field below is assigned only after requireArgument returns for the activity.
        Preconditions2.requireArgument(activity, new String(codes, 0, index));
        this.activity = activity;
    }

    // Routes each public call by its id to the matching screen action.
    private Object dispatch(int methodID, Object... params) {
        // All cases share one try block, so any throwable, checked or not, is handed to rethrow
        // instead of being wrapped.
        try {
            // Java's % keeps the dividend's sign, so a negative id gives a remainder no case
            // matches and falls to default; a zero divisor makes % throw ArithmeticException,
            // which the catch rethrows.
            switch (methodID % (0x119c49ba ^ Constants.value())) {
                // Binds the off state: the switch is unchecked and the value, time, repeat, sound
                // and info texts are filled from the four parameters.
                case 1:
                    {
                        // params must hold a String, an AlertLevel and two Integers in that order;
                        // fewer entries throw ArrayIndexOutOfBoundsException, a wrong type
                        // ClassCastException, and a null Integer a NullPointerException on
                        // unboxing.
                        String text = (String) params[0];
                        AlertLevel alertLevel = (AlertLevel) params[1];
                        int lowAlertThreshold = (Integer) params[2];
                        int lowAlertDelay = (Integer) params[3];
                        // shift is the IntSource value XOR 0x2a, cut to a short.
                        short shift = (short) (IntSource.value() ^ 0x2a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // The inner carry loop adds index to shift, so each value is lowered
                            // by shift + index; shift 3 at index 2 subtracts 5.
                            int sum = shift;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.fromValue(value - sum);
                            index++;
                        }
                        // The String argument is checked against the name built above before any
                        // view is touched.
                        Preconditions2.requireArgument(text, new String(codes, 0, index));
                        int seedA = Constants.value();
                        // Both keys reduce to seed XOR a constant, since the hex and decimal
                        // constants in each expression are equal.
                        short base = (short) ((seedA | 0x64fc) & (~seedA | ~25852));
                        int seedB = Constants.value();
                        short offset = (short) (~18786 & seedB | ~seedB & 0x4962);
                        int[] levelCodes = new int["".length()];
                        CodePointReader levelReader = new CodePointReader("");
                        int levelIndex = 0;
                        while (levelReader.hasNext()) {
                            int codePoint = levelReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // (a & b) + (a | b) equals a + b, so mix is base + levelIndex and the
                            // code is value + mix - offset; base 4, levelIndex 1, value 100 and
                            // offset 10 give 95.
                            int mix = (base & levelIndex) + (base | levelIndex);
                            levelCodes[levelIndex] = mapper.fromValue((mix & value) + (mix | value) - offset);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = levelIndex ^ carry;
                                carry = (levelIndex & carry) << 1;
                                levelIndex = sum;
                            }
                        }
                        // alertLevel is checked the same way before it reaches getAlertLabel.
                        Preconditions2.requireArgument(alertLevel, new String(levelCodes, 0, levelIndex));
                        ((Switch) this.activity.findView(R.id.lowSettingDetail).findViewById(R.id.alertSwitch)).setChecked(false);
                        ((TextView) this.activity.findView(R.id.valueSubtext)).setText(text);
                        TextView timeView = (TextView) this.activity.findView(R.id.timeSubtext);
                        // appContext reads a nullable MutableState from the activity;
                        // formatMinutesDelay needs it, so a null ends the call through
                        // Preconditions2.fail with the property name decoded here.
                        MutableState appContext = LowNotificationSettingActivity.appContext(this.activity);
                        int seedC = ConstantSource.value();
                        int seedD = ConstantSource.value();
                        String propertyName = NameDecoder.decode("",
                                (short) ((seedC | 0xfffff97b) & (~seedC | ~-1669)), (short) (~-27139 & seedD | ~seedD & ~0x6a02));
                        if (appContext == null) {
                            Preconditions2.fail(propertyName);
                            // throw null ends the branch for the compiler; if fail ever returns,
                            // throwing null raises a NullPointerException, so the lines below
                            // never run with a null appContext.
                            throw null;
                        }
                        // The third argument goes to formatMinutesDelay as it is; no range check
                        // is made here.
                        timeView.setText(TimeFormatter.formatMinutesDelay(appContext, lowAlertThreshold));
                        TextView repeatView = (TextView) this.activity.findView(R.id.repeatSubtext);
                        LowNotificationSettingActivity activity = this.activity;
                        String repeatText;
                        // A fourth argument of zero shows the never string without touching
                        // appContext; any other value, negatives included, is formatted as a
                        // delay.
                        if (lowAlertDelay == 0) {
                            repeatText = activity.getString(R.string.never);
                        } else {
                            // The accessor is called again rather than reusing appContext, and
                            // this result gets its own null check with the same property name.
                            MutableState repeatContext = LowNotificationSettingActivity.appContext(activity);
                            if (repeatContext == null) {
                                Preconditions2.fail(propertyName);
                                throw null;
                            }
                            repeatText = TimeFormatter.formatMinutesDelay(repeatContext, lowAlertDelay);
                        }
                        repeatView.setText(repeatText);
                        ((TextView) this.activity.findView(R.id.lowSettingDetail).findViewById(R.id.soundSubtext))
                                .setText(ActionBarHelper.getAlertLabel(this.activity, alertLevel));
                        ((TextView) this.activity.findView(R.id.lowSettingDetail)
                                .findViewById(com.google.android.material.R.id.alertTitle))
                                .setText(this.activity.getString(R.string.action_low_notify));
                        // The info line comes from a format template whose one argument is the
                        // summary of the first header entry in the static
                        // AlertSettingsController.store, reached through static state rather than
                        // the activity.
                        TextView infoView = (TextView) this.activity.findView(R.id.alert_info);
                        String infoTemplate = this.activity.getString(R.string.low_alert_settings_page_info);
                        int seedE = IntSourceB.value();
                        // The template is checked with requireState before it is formatted.
                        Preconditions2.requireState(infoTemplate,
                                ExpressionDecoder.decode("",
                                (short) ((seedE | 0xffffded1) & (~seedE | ~-8495))));
                        Object[] formatArgs = {AlertSettingsController.store.getHeader().getFirst().getSummary()};
                        // Arrays.copyOf hands String.format a fresh array as its varargs; a
                        // template with more placeholders than that one argument throws
                        // MissingFormatArgumentException.
                        String infoText = String.format(infoTemplate, Arrays.copyOf(formatArgs, formatArgs.length));
                        // mask and factor are CipherSeedC XOR constants; each code below is value
                        // + (mask XOR index * factor), so at index 0 only the mask is added.
                        short mask = (short) (CipherSeedC.value() ^ 0xffff9e91);
                        short factor = (short) (CipherSeedC.value() ^ 0xffffda74);
                        int[] infoCodes = new int["".length()];
                        CodePointReader infoReader = new CodePointReader("");
                        int infoIndex = 0;
                        while (infoReader.hasNext()) {
                            int codePoint = infoReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int scaled = infoIndex * factor;
                            infoCodes[infoIndex] = mapper.fromValue((~mask & scaled | ~scaled & mask) + value);
                            infoIndex++;
                        }
                        // The formatted text is checked before it is shown.
                        Preconditions2.requireState(infoText, new String(infoCodes, 0, infoIndex));
                        infoView.setText(infoText);
                        break;
                    }
                // Binds the on state with the same parameter layout as the off case; here the
                // switch ends up checked and the checks use differently derived names.
                case 2:
                    {
                        String text = (String) params[0];
                        AlertLevel alertLevel = (AlertLevel) params[1];
                        int lowAlertThreshold = (Integer) params[2];
                        int lowAlertDelay = (Integer) params[3];
                        int seedA = Constants.value();
                        // Both keys are seed XOR a constant; the loop adds base, index, value and
                        // offset, so base 1, index 2, value 50 and offset 3 give 56.
                        short base = (short) ((seedA | 0x7684) & (~seedA | ~30340));
                        int seedB = Constants.value();
                        short offset = (short) ((seedB | 0x5d93) & (~seedB | ~23955));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int mix = (base & index) + (base | index);
                            int partial = (mix & value) + (mix | value);
                            codes[index] = mapper.fromValue((partial & offset) + (partial | offset));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        Preconditions2.requireArgument(text, new String(codes, 0, index));
                        int seedC = CipherSeedC.value();
                        // (C & x) | (~x & ~C) is the complement of x XOR C, so shift is the
                        // inverted XOR of the seed and the constant.
                        short shift = (short) (~-31619 & seedC | ~seedC & ~0x7b82);
                        int[] levelCodes = new int["".length()];
                        CodePointReader levelReader = new CodePointReader("");
                        int levelIndex = 0;
                        while (levelReader.hasNext()) {
                            int codePoint = levelReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // doubled is 2 * shift and sum 3 * shift; the carry loop then adds
                            // levelIndex, so shift 2 at index 1 lowers the value by 7.
                            int doubled = (shift & shift) + (shift | shift);
                            int sum = (doubled & shift) + (doubled | shift);
                            int carry = levelIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            levelCodes[levelIndex] = mapper.fromValue(value - sum);
                            levelIndex++;
                        }
                        Preconditions2.requireArgument(alertLevel, new String(levelCodes, 0, levelIndex));
                        ((Switch) this.activity.findView(R.id.lowSettingDetail).findViewById(R.id.alertSwitch)).setChecked(true);
                        ((TextView) this.activity.findView(R.id.valueSubtext)).setText(text);
                        TextView timeView = (TextView) this.activity.findView(R.id.timeSubtext);
                        // appContext is needed for both time texts, so a null fails through the
                        // property name decoded below.
                        MutableState appContext = LowNotificationSettingActivity.appContext(this.activity);
                        int seedD = IntSourceB.value();
                        // propertyShift is seed XOR a constant; each name code is propertyShift +
                        // index + value, and (i & 1) + (i | 1) is i + 1.
                        short propertyShift = (short) ((seedD | 0xffffb5fc) & (~seedD | ~-18948));
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameIndex = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            nameCodes[nameIndex] = mapper.fromValue((propertyShift & nameIndex) + (propertyShift | nameIndex) + mapper.toValue(codePoint));
                            nameIndex = (nameIndex & 1) + (nameIndex | 1);
                        }
                        String propertyName = new String(nameCodes, 0, nameIndex);
                        if (appContext == null) {
                            Preconditions2.fail(propertyName);
                            throw null;
                        }
                        timeView.setText(TimeFormatter.formatMinutesDelay(appContext, lowAlertThreshold));
                        TextView repeatView = (TextView) this.activity.findView(R.id.repeatSubtext);
                        LowNotificationSettingActivity activity = this.activity;
                        String repeatText;
                        // Zero shows the never string; any other value needs appContext again and
                        // is checked on its own.
                        if (lowAlertDelay == 0) {
                            repeatText = activity.getString(R.string.never);
                        } else {
                            MutableState repeatContext = LowNotificationSettingActivity.appContext(activity);
                            if (repeatContext == null) {
                                Preconditions2.fail(propertyName);
                                throw null;
                            }
                            repeatText = TimeFormatter.formatMinutesDelay(repeatContext, lowAlertDelay);
                        }
                        repeatView.setText(repeatText);
                        ((TextView) this.activity.findView(R.id.lowSettingDetail).findViewById(R.id.soundSubtext))
                                .setText(ActionBarHelper.getAlertLabel(this.activity, alertLevel));
                        ((TextView) this.activity.findView(R.id.lowSettingDetail)
                                .findViewById(com.google.android.material.R.id.alertTitle))
                                .setText(this.activity.getString(R.string.action_low_notify));
                        TextView infoView = (TextView) this.activity.findView(R.id.alert_info);
                        String infoTemplate = this.activity.getString(R.string.low_alert_settings_page_info);
                        // The template and the formatted text are checked with names from
                        // LabelDecoder and KeyTable instead of inline loops.
                        short labelShift = (short) (IntSourceB.value() ^ 0xffff950c);
                        int seedE = IntSourceB.value();
                        Preconditions2.requireState(infoTemplate,
                                LabelDecoder.decode("",
                                labelShift, (short) ((seedE | 0xffffca65) & (~seedE | ~-13723))));
                        // Reads the same static header summary as the off case, so both states
                        // show the same info text.
                        Object[] formatArgs = {AlertSettingsController.store.getHeader().getFirst().getSummary()};
                        String infoText = String.format(infoTemplate, Arrays.copyOf(formatArgs, formatArgs.length));
                        Preconditions2.requireState(infoText,
                                KeyTable.decodeLabel("",
                                (short) (IntSourceB.value() ^ 0xffff9c21)));
                        infoView.setText(infoText);
                        break;
                    }
                // Hides the progress bar with GONE, so it also gives up its layout space.
                case 444:
                    ((ProgressBar) this.activity.findView(R.id.settingsProgressBar)).setVisibility(View.GONE);
                    break;
                case 445:
                    {
                        // params[0] must be a string resource id; -1 is Snackbar.LENGTH_SHORT, and
                        // the snackbar is anchored on the lowSettingDetail view.
                        int messageId = (Integer) params[0];
                        Snackbar.make(this.activity.findView(R.id.lowSettingDetail), messageId, -1).show();
                        break;
                    }
                // Builds and shows the server error dialog with a title, a message and an OK
                // button, and tints it through an on-show listener given the accent color.
                case 672:
                    {
                        LowNotificationSettingActivity activity = this.activity;
                        // The accent color is read before the builder exists and handed later to
                        // the show listener.
                        int color = LowNotificationSettingActivity.getAccentColor(activity);
                        Preconditions2.requireArgument(activity, StreamCodec.decodeString("", (short) (ConstantSource.value() ^ 0xfffffd83)));
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // The holder starts empty because the click and show listeners are built
                        // before the dialog they act on; value is filled only after create.
                        DialogHolder reference = new DialogHolder<>();
                        short shift = (short) (SeedSource.value() ^ 0x4165);
                        int[] classCodes = new int[""
                                .length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // (~i & s) | (~s & i) is i XOR s, so each value is lowered by index
                            // XOR shift; shift 5 at index 3 subtracts 6.
                            classCodes[classIndex] = mapper.fromValue(mapper.toValue(codePoint) - (~classIndex & shift | ~shift & classIndex));
                            classIndex++;
                        }
                        String titleClassName = new String(classCodes, 0, classIndex);
                        Class[] titleTypes = {int.class};
                        Object[] titleArgs = {R.string.dialog_server_error_title};
                        int seedA = IntSource.value();
                        int seedB = IntSource.value();
                        String titleMethodName = NameDecoder.decodeMethodName("",
                                (short) ((seedA | 0x2f6b) & (~seedA | ~12139)), (short) ((seedB | 0x53eb) & (~seedB | ~21483)));
                        Object title = activity.getString(R.string.dialog_server_error_title);
                        // AlertDialog.Builder setters return the same builder, so titled and
                        // withMessage are the builder created above.
                        AlertDialog.Builder titled = builder.setTitle((String) title);
                        int seedC = SeedSource.value();
                        // messageBase is seed XOR a constant.
                        short messageBase = (short) (~16923 & seedC | ~seedC & 0x421b);
                        int[] messageClassCodes = new int["".length()];
                        CodePointReader messageClassReader = new CodePointReader("");
                        int messageClassIndex = 0;
                        while (messageClassReader.hasNext()) {
                            int codePoint = messageClassReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short key = keys[messageClassIndex % keys.length];
                            int doubled = (messageBase & messageBase) + (messageBase | messageBase);
                            // Each value gains key XOR (2 * messageBase + index); base 1, index 0
                            // and key 5 add 5 XOR 2, which is 7.
                            int mix = (doubled & messageClassIndex) + (doubled | messageClassIndex);
                            int keyed = (key | mix) & (~key | ~mix);
                            messageClassCodes[messageClassIndex] = mapper.fromValue((keyed & value) + (keyed | value));
                            messageClassIndex++;
                        }
                        String messageClassName = new String(messageClassCodes, 0, messageClassIndex);
                        Class[] messageTypes = {int.class};
                        Object[] messageArgs = {R.string.dialog_server_error_text};
                        int seedD = Constants.value();
                        // nameShift is seed XOR a constant.
                        short nameShift = (short) ((seedD | 0x6b1) & (~seedD | ~1713));
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int doubled = (nameShift & nameShift) + (nameShift | nameShift);
                            // Each value is lowered by 2 * nameShift + methodIndex; nameShift 3 at
                            // index 1 subtracts 7.
                            methodCodes[methodIndex] = mapper.fromValue(value - ((doubled & methodIndex) + (doubled | methodIndex)));
                            methodIndex++;
                        }
                        String messageMethodName = new String(methodCodes, 0, methodIndex);
                        Object message = activity.getString(R.string.dialog_server_error_text);
                        AlertDialog.Builder withMessage = titled.setMessage((String) message);
                        int seedE = ConstantSource.value();
                        int seedF = ConstantSource.value();
                        String buttonClassName = ClassNameDecoder.decode("",
                                (short) (~-5906 & seedE | ~seedE & ~0x1711), (short) ((seedF | 0xffffcace) & (~seedF | ~-13618)));
                        Class[] buttonTypes = {int.class};
                        Object[] buttonArgs = {R.string.ok};
                        int seedG = IntSourceB.value();
                        int seedH = IntSourceB.value();
                        String buttonMethodName = MethodNameDecoder.decode("",
                                (short) (~-14985 & seedG | ~seedG & ~0x3a88), (short) (~-19834 & seedH | ~seedH & ~0x4d79));
                        Object buttonLabel = activity.getString(R.string.ok);
                        // The click listener receives the holder while it is still empty; it can
                        // reach the dialog only after value is assigned below.
                        withMessage.setPositiveButton((String) buttonLabel, new DismissDialogClickListener(reference));
                        // create is called on the first builder, which already carries the title,
                        // message and button set through the chained calls.
                        AlertDialog dialog = builder.create();
                        Preconditions2.requireState(dialog,
                                ResultDecoder.decode("",
                                (short) (CipherSeedC.value() ^ 0xffff9c54)));
                        // Storing the dialog here is what lets both listeners reach it.
                        reference.value = dialog;
                        Object shown = reference.value;
                        int seedI = ConstantSource.value();
                        String propertyName = KeyTable.decodeProperty("",
                                (short) (~-20332 & seedI | ~seedI & ~0x4f6b));
                        if (shown == null) {
                            Preconditions2.fail(propertyName);
                            throw null;
                        }
                        ((AlertDialog) shown).setOnShowListener(new DialogShowListener6(reference, color));
                        Object toShow = reference.value;
                        // value is read and null-checked again before show, with the same property
                        // name as above.
                        if (toShow == null) {
                            Preconditions2.fail(propertyName);
                            throw null;
                        }
                        ((AlertDialog) toShow).show();
                        break;
                    }
                // Makes the progress bar visible and tints its indeterminate drawable with the
                // progress color; SRC_IN keeps the drawable's shape and replaces its color.
                case 707:
                    ((ProgressBar) this.activity.findView(R.id.settingsProgressBar)).setVisibility(View.VISIBLE);
                    ((ProgressBar) this.activity.findView(R.id.settingsProgressBar)).getIndeterminateDrawable()
                            .setColorFilter(new PorterDuffColorFilter(LowNotificationSettingActivity.getProgressColor(this.activity),
                            PorterDuff.Mode.SRC_IN));
                    break;
                // The save button is treated as a TextView; its text takes the accent color and it
                // stops accepting clicks.
                case 887:
                    ((TextView) this.activity.findView(R.id.saveButton)).setTextColor(LowNotificationSettingActivity.getAccentColor(this.activity));
                    ((TextView) this.activity.findView(R.id.saveButton)).setEnabled(false);
                    break;
                // Builds and shows the no internet dialog in the same steps as the server error
                // case, with its own strings and DialogShowListener4.
                case 982:
                    {
                        LowNotificationSettingActivity activity2 = this.activity;
                        int color2 = LowNotificationSettingActivity.getAccentColor(activity2);
                        int seedA = SeedSource.value();
                        // base and offset are seed XOR constants; the carry loop adds base + index
                        // to the value and offset is then subtracted, so base 10, index 1, value
                        // 40 and offset 6 give 45.
                        short base = (short) ((seedA | 0x62b) & (~seedA | ~1579));
                        int seedB = SeedSource.value();
                        short offset = (short) (~26111 & seedB | ~seedB & 0x65ff);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int sum = base + index;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[index] = mapper.fromValue(sum - offset);
                            // (i & 1) + (i | 1) equals i + 1.
                            index = (index & 1) + (index | 1);
                        }
                        Preconditions2.requireArgument(activity2, new String(codes, 0, index));
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity2);
                        DialogHolder dialogHolder = new DialogHolder<>();
                        int seedC = ConstantSource.value();
                        String titleClassName = NameDecoder.decode("",
                                (short) ((seedC | 0xffffdfcb) & (~seedC | ~-8245)), (short) (ConstantSource.value() ^ 0xffffbed2));
                        Class[] titleTypes = {int.class};
                        Object[] titleArgs = {R.string.dialog_no_internet_title};
                        short shift = (short) (SeedSource.value() ^ 0x2e82);
                        int[] titleCodes = new int["".length()];
                        CodePointReader titleReader = new CodePointReader("");
                        int titleIndex = 0;
                        while (titleReader.hasNext()) {
                            int codePoint = titleReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // sum starts at 2 * shift and the first carry loop adds shift again,
                            // giving 3 * shift; the second adds titleIndex and the value, so shift
                            // 2, index 1 and value 30 give 37.
                            int sum = (shift & shift) + (shift | shift);
                            int carry = shift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = sum + titleIndex;
                            while (value != 0) {
                                int partial = total ^ value;
                                value = (total & value) << 1;
                                total = partial;
                            }
                            titleCodes[titleIndex] = mapper.fromValue(total);
                            int step = 1;
                            // Increments titleIndex by the same carry method as above.
                            while (step != 0) {
                                int next = titleIndex ^ step;
                                step = (titleIndex & step) << 1;
                                titleIndex = next;
                            }
                        }
                        String titleMethodName = new String(titleCodes, 0, titleIndex);
                        Object title = activity2.getString(R.string.dialog_no_internet_title);
                        AlertDialog.Builder titled = builder2.setTitle((String) title);
                        int seedD = Constants.value();
                        int seedE = Constants.value();
                        String messageClassName = TypeNameDecoder.decode("",
                                (short) (~14346 & seedD | ~seedD & 0x380a), (short) ((seedE | 0x456d) & (~seedE | ~17773)));
                        Class[] messageTypes = {int.class};
                        Object[] messageArgs = {R.string.dialog_no_internet_text};
                        int seedF = ConstantSource.value();
                        short messageShift = (short) ((seedF | 0xffffa48c) & (~seedF | ~-23412));
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // sum is messageShift XOR methodIndex, then the carry loop adds the
                            // value; shift 4, index 1 and value 20 give 25.
                            int sum = messageShift ^ methodIndex;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            methodCodes[methodIndex] = mapper.fromValue(sum);
                            methodIndex++;
                        }
                        String messageMethodName = new String(methodCodes, 0, methodIndex);
                        Object message = activity2.getString(R.string.dialog_no_internet_text);
                        AlertDialog.Builder withMessage = titled.setMessage((String) message);
                        int seedG = IntSourceB.value();
                        String buttonClassName = NameDecoder.decodeClassName("",
                                (short) ((seedG | 0xfffff532) & (~seedG | ~-2766)));
                        Class[] buttonTypes = {int.class};
                        Object[] buttonArgs = {R.string.ok};
                        int seedH = IntSource.value();
                        // buttonBase and buttonStep are seed XOR constants.
                        short buttonBase = (short) (~10140 & seedH | ~seedH & 0x279c);
                        int seedI = IntSource.value();
                        short buttonStep = (short) ((seedI | 0x7a3e) & (~seedI | ~31294));
                        int[] buttonCodes = new int["".length()];
                        CodePointReader buttonReader = new CodePointReader("");
                        int buttonIndex = 0;
                        while (buttonReader.hasNext()) {
                            int codePoint = buttonReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short key = keys[buttonIndex % keys.length];
                            int doubled = buttonBase + buttonBase;
                            int scaled = buttonIndex * buttonStep;
                            int mix = (doubled & scaled) + (doubled | scaled);
                            // ~mix & key | ~key & mix is key XOR mix, where mix is 2 * buttonBase
                            // + index * buttonStep; the loop then adds the value.
                            int sum = ~mix & key | ~key & mix;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            buttonCodes[buttonIndex] = mapper.fromValue(sum);
                            buttonIndex++;
                        }
                        String buttonMethodName = new String(buttonCodes, 0, buttonIndex);
                        Object buttonLabel = activity2.getString(R.string.ok);
                        // As in the server error case, the click listener gets the holder before
                        // the dialog exists.
                        withMessage.setPositiveButton((String) buttonLabel, new DismissDialogClickListener(dialogHolder));
                        AlertDialog d = builder2.create();
                        int seedJ = IntSourceF.value();
                        Preconditions2.requireState(d,
                                DialogNameDecoder.decode("",
                                (short) ((seedJ | 0x23e3) & (~seedJ | ~9187))));
                        // Assigned after create so both listeners can reach the dialog through the
                        // holder.
                        dialogHolder.value = d;
                        Object shown = dialogHolder.value;
                        int seedK = CipherSeedC.value();
                        String propertyName = KeyTable.decodeFieldName("",
                                (short) ((seedK | 0xffff9dba) & (~seedK | ~-25158)));
                        if (shown == null) {
                            Preconditions2.fail(propertyName);
                            throw null;
                        }
                        ((AlertDialog) shown).setOnShowListener(new DialogShowListener4(dialogHolder, color2));
                        Object toShow = dialogHolder.value;
                        if (toShow == null) {
                            Preconditions2.fail(propertyName);
                            throw null;
                        }
                        ((AlertDialog) toShow).show();
                        break;
                    }
                // Unmatched remainders return null and change no view, and interceptMenuItem hands
                // that null back to its caller.
                default:
                    return null;
            }
            // Every handled case also ends here with null.
            return null;
        } catch (Throwable t) {
            // rethrow always throws, so this throw never runs; it only lets the compiler see that
            // the catch block ends.
            throw rethrow(t);
        }
    }

    @Override
    public void hideProgress() {
        // Sends a fixed id with no arguments, so the case it selects must read no params.
        dispatch(428223);
    }

    @Override
    public void showSnackbar(int messageId) {
        // messageId is boxed into the params array that the snackbar case unboxes.
        dispatch(337483, messageId);
    }

    public void bindAlertOff(String displayValue, AlertLevel level, int hours, int mins) {
        // Passes its four arguments in the order the state-binding cases read them: text, level,
        // the value formatted for the time line, and the value that picks the repeat line.
        dispatch(298150, displayValue, level, hours, mins);
    }

    @Override
    public void showServerErrorDialog() {
        // Sends a fixed id with no arguments; the dialog is built fresh on every call.
        dispatch(164870);
    }

    public void bindAlertOn(String displayValue, AlertLevel level, int hours, int mins) {
        // Uses the same argument order as bindAlertOff; only the id differs.
        dispatch(51854, displayValue, level, hours, mins);
    }

    @Override
    public void showProgress() {
        // Sends a fixed id with no arguments; repeated calls re-apply the same visibility and
        // tint.
        dispatch(311819);
    }

    @Override
    public void disableSaveButton() {
        // Sends a fixed id with no arguments; nothing here re-enables the button.
        dispatch(277431);
    }

    @Override
    public void showNoInternetDialog() {
        // Sends a fixed id with no arguments; each call builds and shows a new dialog.
        dispatch(57155);
    }

    @Override
    public Object interceptMenuItem(int methodID, Object... params) {
        // Passes any id and params straight to dispatch without checks and returns its result.
        return dispatch(methodID, params);
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the throwable passes unchanged; at the
        // call site T is inferred as RuntimeException, which lets checked exceptions through with
        // no throws clause.
        throw (T) thrown;
    }
}
