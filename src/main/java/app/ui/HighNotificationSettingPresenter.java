/*
 * Drives the high-alert settings screen by writing straight into the views of one
 * HighNotificationSettingActivity, which is the only state the class holds. The two alert methods
 * fill the same detail views from a threshold text, a delay and a repeat interval in minutes, and
 * an alert level, and differ only in the switch state. The remaining methods show a snackbar, show
 * and hide a tinted progress bar, disable the save button, and build one of two modal dialogs
 * whose OK button dismisses them. Every view is fetched through the activity's cached lookup, so
 * the activity's layout must already be set before any method runs.
 */
package app.ui;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * View implementation for the high notification settings screen; each call looks its views up
 * again rather than holding them, so it stays valid as long as the activity's layout is.
 */
public final class HighNotificationSettingPresenter implements HighNotificationSettingView {
    /**
     * Supplies views, strings, colors and the dialog context for every method.
     */
    public final HighNotificationSettingActivity activity;

    public HighNotificationSettingPresenter(HighNotificationSettingActivity highNotificationSettingActivity) {
        this.activity = highNotificationSettingActivity;
    }

    /**
     * Shows the enabled state: str goes in unchanged as the threshold value, i is the delay in
     * minutes, and i2 is the repeat interval in minutes.
     */
    public void showAlertEnabled(String str, AlertLevel alertLevel, int i, int i2) {
        ((Switch) this.activity._$_findCachedViewById(R.id.highSettingDetail).findViewById(R.id.alertSwitch)).setChecked(true);
        ((TextView) this.activity._$_findCachedViewById(R.id.valueThreshold)).setText(this.activity.getString(R.string.alert_settings_notify_above));
        TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.valueSubtext);
        textView.setText(str);
        TextView textView2 = (TextView) this.activity._$_findCachedViewById(R.id.timeSubtext);
        // The activity's delay formatter turns the minute count into display text.
        textView2.setText(TimeFormatter.formatMinutesDelay(HighNotificationSettingActivity.getDelayFormatter(this.activity), i));
        TextView textView3 = (TextView) this.activity._$_findCachedViewById(R.id.repeatSubtext);
        // A repeat of 0 shows the "never" string instead of a formatted time; for example, i2 = 0
        // gives "never", and any other value is formatted like the delay.
        String quantityString = i2 == 0 ? this.activity.getString(R.string.never) : TimeFormatter.formatMinutesDelay(HighNotificationSettingActivity.getDelayFormatter(this.activity), i2);
        textView3.setText(quantityString);
        TextView textView4 = (TextView) this.activity._$_findCachedViewById(R.id.highSettingDetail).findViewById(R.id.soundSubtext);
        // The sound label depends only on the alert level.
        textView4.setText(ActionBarHelper.getAlertLabel(this.activity, alertLevel));
        // The title view id comes from the Material library's R, but it is still searched inside
        // the highSettingDetail container.
        TextView textView5 = (TextView) this.activity._$_findCachedViewById(R.id.highSettingDetail).findViewById(com.google.android.material.R.id.alertTitle);
        textView5.setText(this.activity.getString(R.string.action_high_notify));
        TextView textView6 = (TextView) this.activity._$_findCachedViewById(R.id.alert_info);
        String string = this.activity.getString(R.string.high_alert_settings_page_info);
        // The info string is formatted with a single argument, the summary of the first header
        // entry in the shared AlertSettingsController store; copying a one-element array to length
        // 1 leaves it as it was.
        String format = String.format(string, Arrays.copyOf(new Object[]{AlertSettingsController.store.getHeader().getFirst().getSummary()}, 1));
        textView6.setText(format);
    }

    /**
     * Same updates as showAlertEnabled except the switch is unchecked, so a change to one method's
     * view set belongs in both.
     */
    public void showAlertDisabled(String str, AlertLevel alertLevel, int i, int i2) {
        ((Switch) this.activity._$_findCachedViewById(R.id.highSettingDetail).findViewById(R.id.alertSwitch)).setChecked(false);
        ((TextView) this.activity._$_findCachedViewById(R.id.valueThreshold)).setText(this.activity.getString(R.string.alert_settings_notify_above));
        TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.valueSubtext);
        textView.setText(str);
        TextView textView2 = (TextView) this.activity._$_findCachedViewById(R.id.timeSubtext);
        textView2.setText(TimeFormatter.formatMinutesDelay(HighNotificationSettingActivity.getDelayFormatter(this.activity), i));
        TextView textView3 = (TextView) this.activity._$_findCachedViewById(R.id.repeatSubtext);
        String quantityString = i2 == 0 ? this.activity.getString(R.string.never) : TimeFormatter.formatMinutesDelay(HighNotificationSettingActivity.getDelayFormatter(this.activity), i2);
        textView3.setText(quantityString);
        TextView textView4 = (TextView) this.activity._$_findCachedViewById(R.id.highSettingDetail).findViewById(R.id.soundSubtext);
        textView4.setText(ActionBarHelper.getAlertLabel(this.activity, alertLevel));
        TextView textView5 = (TextView) this.activity._$_findCachedViewById(R.id.highSettingDetail).findViewById(com.google.android.material.R.id.alertTitle);
        textView5.setText(this.activity.getString(R.string.action_high_notify));
        TextView textView6 = (TextView) this.activity._$_findCachedViewById(R.id.alert_info);
        String string = this.activity.getString(R.string.high_alert_settings_page_info);
        String format = String.format(string, Arrays.copyOf(new Object[]{AlertSettingsController.store.getHeader().getFirst().getSummary()}, 1));
        textView6.setText(format);
    }

    @Override
    public void showSnackbar(int i) {
        // i is a string resource id, and -1 is Snackbar.LENGTH_SHORT; the snackbar anchors to the
        // highSettingDetail view.
        Snackbar.make(this.activity._$_findCachedViewById(R.id.highSettingDetail), i, -1).show();
    }

    @Override
    public void showProgress() {
        ((ProgressBar) this.activity._$_findCachedViewById(R.id.settingsProgressBar)).setVisibility(View.VISIBLE);
        ((ProgressBar) this.activity._$_findCachedViewById(R.id.settingsProgressBar)).getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(HighNotificationSettingActivity.getProgressBarColor(this.activity), PorterDuff.Mode.SRC_IN));
    }

    /**
     * The text is recolored before the button is disabled, so the disabled button shows the
     * activity's OK button color.
     */
    @Override
    public void disableSaveButton() {
        ((TextView) this.activity._$_findCachedViewById(R.id.saveButton)).setTextColor(HighNotificationSettingActivity.getOkButtonColor(this.activity));
        ((TextView) this.activity._$_findCachedViewById(R.id.saveButton)).setEnabled(false);
    }

    @Override
    public void showServerErrorDialog() {
        // The whole dialog build sits in one try, so any throwable, checked ones included, leaves
        // through rethrow unchanged.
        try {
            HighNotificationSettingActivity highNotificationSettingActivity = this.activity;
            // The color is read once here and passed to the show listener.
            int okButtonColor = HighNotificationSettingActivity.getOkButtonColor(highNotificationSettingActivity);
            AlertDialog.Builder builder = new AlertDialog.Builder(highNotificationSettingActivity);
            // The holder starts empty so the OK click listener can be built before the dialog
            // exists; it is filled right after create().
            DialogHolder dialogHolder = new DialogHolder<>();

            // Dialog texts are looked up reflectively through encoded class and method names.
            int titleClassKey = MaskSeed.value();
            int titleClassKey2 = MaskSeed.value();
            // Derives a class-name string from a literal and two shorts computed from the mask
            // seeds.
            String titleClassName = StringDecoder.decode("",
                    (short) ((titleClassKey | 0xffffafa5) & (~titleClassKey | ~-20571)),
                    (short) (~-27978 & titleClassKey2 | ~titleClassKey2 & ~0x6d49));
            // The per-character offset below adds this seed three times plus the character index.
            short titleSeed = (short) (ShiftSeed.value() ^ 0x15f5);
            int[] titleMethodChars = new int["".length()];
            CodePointReader titleReader = new CodePointReader("");
            int titleLength = 0;
            while (titleReader.hasNext()) {
                int codePoint = titleReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Each code point is turned into a number by its CharShifter, raised by 3 × seed +
                // index, and turned back; for example, with seed s the character at index 2 moves
                // by 3s + 2.
                titleMethodChars[titleLength] = shifter.fromValue(titleSeed + titleSeed + titleSeed + titleLength + shifter.toValue(codePoint));
                titleLength++;
            }
            // Only the first titleLength slots hold characters, so the string is cut to that
            // count.
            String titleMethodName = new String(titleMethodChars, 0, titleLength);
            Object title = highNotificationSettingActivity.getString(R.string.dialog_server_error_title);
            // setTitle returns the same builder, so the chain below still configures builder.
            AlertDialog.Builder titledBuilder = builder.setTitle((String) title);

            short messageClassSeed = (short) (ShiftSeed.value() ^ 0x4e0e);
            int messageClassKey = ShiftSeed.value();
            String messageClassName = TextDecoder.decode("", messageClassSeed,
                    (short) (~25145 & messageClassKey | ~messageClassKey & 0x6239));
            int messageMethodKey = MaskSeed.value();
            String messageMethodName = NameDecoder.decode("",
                    (short) (~-26807 & messageMethodKey | ~messageMethodKey & ~0x68b6));
            Object message = highNotificationSettingActivity.getString(R.string.dialog_server_error_text);
            AlertDialog.Builder messageBuilder = titledBuilder.setMessage((String) message);

            int okClassKey = BaseSeed.value();
            short okClassSeed = (short) (~9854 & okClassKey | ~okClassKey & 0x267e);
            int[] okClassChars = new int["".length()];
            CodePointReader okClassReader = new CodePointReader("");
            int okClassLength = 0;
            while (okClassReader.hasNext()) {
                int codePoint = okClassReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Each value is lowered by the index XORed with the seed; with seed s, index 0
                // moves by s and index 1 by s ^ 1.
                okClassChars[okClassLength] = shifter.fromValue(shifter.toValue(codePoint) - (okClassLength ^ okClassSeed));
                okClassLength++;
            }
            String okClassName = new String(okClassChars, 0, okClassLength);
            short okMethodSeed = (short) (OffsetSeed.value() ^ 0xffffcb3d);
            int okMethodKey = OffsetSeed.value();
            short okMethodStep = (short) (~-32508 & okMethodKey | ~okMethodKey & ~0x7efb);
            int[] okMethodChars = new int["".length()];
            CodePointReader okMethodReader = new CodePointReader("");
            int okMethodLength = 0;
            while (okMethodReader.hasNext()) {
                int codePoint = okMethodReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // The key table is used cyclically: with a table of length 3, index 3 reuses
                // TABLE[0].
                short tableKey = StringKeys.TABLE[okMethodLength % StringKeys.TABLE.length];
                // The mask grows by okMethodStep per character, starting at twice the seed.
                int mask = okMethodSeed + okMethodSeed + okMethodLength * okMethodStep;
                // The table key XORed with the mask is added to the character's value before it is
                // turned back.
                okMethodChars[okMethodLength] = shifter.fromValue((tableKey ^ mask) + shifter.toValue(codePoint));
                okMethodLength++;
            }
            String okMethodName = new String(okMethodChars, 0, okMethodLength);
            Object okText = highNotificationSettingActivity.getString(R.string.ok);
            // The listener shares the holder, so dismissal reaches the dialog that is stored in it
            // later.
            messageBuilder.setPositiveButton((String) okText, new DismissDialogClickListener(dialogHolder));
            // Created from builder itself, which carries the title, message and button set through
            // the chain.
            AlertDialog dialog = builder.create();
            // The holder must be filled before the show listener is set and show() runs, or the
            // listeners would see no dialog.
            dialogHolder.value = dialog;
            ((AlertDialog) dialogHolder.value).setOnShowListener(new DialogShowListener4(dialogHolder, okButtonColor));
            ((AlertDialog) dialogHolder.value).show();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler treat this as the
            // end of the method.
            throw rethrow(thrown);
        }
    }

    @Override
    public void showNoInternetDialog() {
        // Same structure as showServerErrorDialog, with the no-internet title and message.
        try {
            HighNotificationSettingActivity highNotificationSettingActivity = this.activity;
            int okButtonColor = HighNotificationSettingActivity.getOkButtonColor(highNotificationSettingActivity);
            AlertDialog.Builder builder = new AlertDialog.Builder(highNotificationSettingActivity);
            DialogHolder dialogHolder = new DialogHolder<>();

            // Dialog texts are looked up reflectively through encoded class and method names.
            int titleClassKey = BaseSeed.value();
            // Seed for the class-name string, derived from the base seed with a fixed mask.
            short titleClassSeed = (short) ((titleClassKey | 0x48) & (~titleClassKey | ~72));
            int[] titleClassChars = new int["".length()];
            CodePointReader titleClassReader = new CodePointReader("");
            int titleClassLength = 0;
            while (titleClassReader.hasNext()) {
                int codePoint = titleClassReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Each character value is raised by seed + index; with seed s, index 4 moves by s
                // + 4.
                titleClassChars[titleClassLength] = shifter.fromValue(titleClassSeed + titleClassLength + shifter.toValue(codePoint));
                titleClassLength++;
            }
            String titleClassName = new String(titleClassChars, 0, titleClassLength);
            int titleMethodKey = XorSeed.value();
            short titleMethodSeed = (short) ((titleMethodKey | 0xffffe4c6) & (~titleMethodKey | ~-6970));
            // Per-character step of the mask below, taken from a second read of the XOR seed.
            short titleMethodStep = (short) (XorSeed.value() ^ 0xffffd223);
            int[] titleMethodChars = new int["".length()];
            CodePointReader titleMethodReader = new CodePointReader("");
            int titleMethodLength = 0;
            while (titleMethodReader.hasNext()) {
                int codePoint = titleMethodReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                short tableKey = StringKeys.TABLE[titleMethodLength % StringKeys.TABLE.length];
                // The mask here is index × step + seed, so index 0 gets the seed alone.
                int mask = titleMethodLength * titleMethodStep + titleMethodSeed;
                // Unlike the OK name in the other dialog, the mask XOR table key is subtracted
                // here.
                titleMethodChars[titleMethodLength] = shifter.fromValue(shifter.toValue(codePoint) - (mask ^ tableKey));
                titleMethodLength++;
            }
            String titleMethodName = new String(titleMethodChars, 0, titleMethodLength);
            Object title = highNotificationSettingActivity.getString(R.string.dialog_no_internet_title);
            AlertDialog.Builder titledBuilder = builder.setTitle((String) title);

            short messageClassSeed = (short) (MixSeed.value() ^ 0x48e0);
            int[] messageClassChars = new int["".length()];
            CodePointReader messageClassReader = new CodePointReader("");
            int messageClassLength = 0;
            while (messageClassReader.hasNext()) {
                int codePoint = messageClassReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Each character value is lowered by seed + index.
                messageClassChars[messageClassLength] = shifter.fromValue(shifter.toValue(codePoint) - (messageClassSeed + messageClassLength));
                messageClassLength++;
            }
            String messageClassName = new String(messageClassChars, 0, messageClassLength);
            int messageMethodKey = BaseSeed.value();
            int messageMethodKey2 = BaseSeed.value();
            String messageMethodName = LiteralDecoder.decode("",
                    (short) ((messageMethodKey | 0x1120) & (~messageMethodKey | ~4384)),
                    (short) (~20037 & messageMethodKey2 | ~messageMethodKey2 & 0x4e45));
            Object message = highNotificationSettingActivity.getString(R.string.dialog_no_internet_text);
            AlertDialog.Builder messageBuilder = titledBuilder.setMessage((String) message);

            int okClassKey = RotateSeed.value();
            // Two values from the rotate seed: this one is subtracted with the index, and the next
            // one is added back.
            short okClassSeed = (short) ((okClassKey | 0xffff8dc8) & (~okClassKey | ~-29240));
            int okClassKey2 = RotateSeed.value();
            short okClassOffset = (short) (~-455 & okClassKey2 | ~okClassKey2 & ~0x1c6);
            int[] okClassChars = new int["".length()];
            CodePointReader okClassReader = new CodePointReader("");
            int okClassLength = 0;
            while (okClassReader.hasNext()) {
                int codePoint = okClassReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Net change per character is offset − (seed + index); for example, seed 5, offset
                // 2 and index 1 lower the value by 4.
                okClassChars[okClassLength] = shifter.fromValue(shifter.toValue(codePoint) - (okClassSeed + okClassLength) + okClassOffset);
                okClassLength++;
            }
            String okClassName = new String(okClassChars, 0, okClassLength);
            int okMethodKey = ShiftSeed.value();
            String okMethodName = SymbolDecoder.decode("",
                    (short) (~4191 & okMethodKey | ~okMethodKey & 0x105f));
            Object okText = highNotificationSettingActivity.getString(R.string.ok);
            // The OK button dismisses through the same holder pattern as the server error dialog.
            messageBuilder.setPositiveButton((String) okText, new DismissDialogClickListener(dialogHolder));
            AlertDialog dialog = builder.create();
            dialogHolder.value = dialog;
            ((AlertDialog) dialogHolder.value).setOnShowListener(new DialogShowListener4(dialogHolder, okButtonColor));
            ((AlertDialog) dialogHolder.value).show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void hideProgress() {
        ((ProgressBar) this.activity._$_findCachedViewById(R.id.settingsProgressBar)).setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is and checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
