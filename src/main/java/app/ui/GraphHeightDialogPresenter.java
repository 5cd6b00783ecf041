/*
 * Implements the RangeSelectionView callbacks for the graph-height settings screen by acting
 * directly on the activity's views and resources. The snackbar, progress and save-button methods
 * look views up through the activity's findCachedViewById and change them in place. The two dialog
 * methods each build an AlertDialog whose OK button gets a dismiss listener built on a
 * DialogHolder. Each stores the created dialog in that holder before attaching a show listener
 * that receives the activity's enabled color, and only then shows it. Any Throwable raised while a
 * dialog is built or shown is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bound to one GraphHeightSettingActivity, whose layout must hold graphHeightLayout as a
 * LinearLayout, graphHeightProgressBar as a ProgressBar and saveButton as a TextView, or the casts
 * below fail.
 */
public final class GraphHeightDialogPresenter implements RangeSelectionView {

    /**
     * Strong reference to the activity; it supplies every view, string and color used here.
     */
    public final GraphHeightSettingActivity activity;

    public GraphHeightDialogPresenter(GraphHeightSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showSnackbar(int messageResId) {
        // The duration -1 is Snackbar.LENGTH_SHORT, and the snackbar is anchored on the screen's
        // root LinearLayout.
        Snackbar.make((LinearLayout) this.activity.findCachedViewById(R.id.graphHeightLayout), messageResId, -1).show();
    }

    @Override
    public void hideProgress() {
        ((ProgressBar) this.activity.findCachedViewById(R.id.graphHeightProgressBar)).setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorDialog() {
        try {
            GraphHeightSettingActivity activity = this.activity;
            // Read before the dialog exists and handed to the show listener, which applies it once
            // the dialog is on screen.
            int buttonColor = GraphHeightSettingActivity.getEnabledColor(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Starts empty because the OK button's listener must be created before the dialog it
            // dismisses; the dialog is stored in it after create().
            DialogHolder<AlertDialog> holder = new DialogHolder<>();

            // Dialog texts are fetched reflectively; class and method names are stored encoded.
            String titleClassName = StringDecoder.decode("",
                    (short) (OffsetProvider.value() ^ 0xffffbaf2));
            // Each code point below is shifted by twice the key plus its index, mapped back
            // through the CharCodec chosen for that code point, and collected into a string.
            short titleMethodKey = (short) (SeedProvider.value() ^ 0xffffcf43);
            int[] titleMethodCodes = new int["".length()];
            CodePointReader titleMethodReader = new CodePointReader("");
            int titleMethodLength = 0;
            while (titleMethodReader.hasNext()) {
                int codePoint = titleMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                titleMethodCodes[titleMethodLength] = codec.fromInt(
                        titleMethodKey + titleMethodKey + titleMethodLength + codec.toInt(codePoint));
                titleMethodLength++;
            }
            String titleMethodName = new String(titleMethodCodes, 0, titleMethodLength);
            // getString already returns a String; the Object local only forces the cast on the
            // next line.
            Object title = activity.getString(R.string.dialog_server_error_title);
            builder.setTitle((String) title);

            // For this name the shift is key plus offset plus the character's index.
            short messageClassKey = (short) (OffsetProvider.value() ^ 0xffff84d6);
            short messageClassOffset = (short) (OffsetProvider.value() ^ 0xffffa8a6);
            int[] messageClassCodes = new int["".length()];
            CodePointReader messageClassReader = new CodePointReader("");
            int messageClassLength = 0;
            while (messageClassReader.hasNext()) {
                int codePoint = messageClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageClassCodes[messageClassLength] = codec.fromInt(
                        messageClassKey + messageClassLength + codec.toInt(codePoint) + messageClassOffset);
                messageClassLength++;
            }
            String messageClassName = new String(messageClassCodes, 0, messageClassLength);
            String messageMethodName = TableDecoder.decodeWithKey("",
                    (short) (ShiftProvider.value() ^ 0x512c));
            Object message = activity.getString(R.string.dialog_server_error_text);
            builder.setMessage((String) message);

            // Here each code point is reduced by a table entry XOR (index times step plus key).
            String buttonClassName = TableDecoder.decodeWithSeed("",
                    (short) (OffsetProvider.value() ^ ~0x351f));
            short buttonMethodKey = (short) (SaltProvider.value() ^ 0x377e);
            short buttonMethodStep = (short) (SaltProvider.value() ^ 0x4c2a);
            int[] buttonMethodCodes = new int["".length()];
            CodePointReader buttonMethodReader = new CodePointReader("");
            int buttonMethodLength = 0;
            while (buttonMethodReader.hasNext()) {
                int codePoint = buttonMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toInt(codePoint);
                // The index wraps modulo the table length, so names longer than the table reuse
                // its entries cyclically.
                short tableKey = TableDecoder.TABLE[buttonMethodLength % TableDecoder.TABLE.length];
                int mask = buttonMethodLength * buttonMethodStep + buttonMethodKey;
                buttonMethodCodes[buttonMethodLength] = codec.fromInt(decoded - (tableKey ^ mask));
                buttonMethodLength++;
            }
            String buttonMethodName = new String(buttonMethodCodes, 0, buttonMethodLength);
            Object buttonText = activity.getString(R.string.ok);
            builder.setPositiveButton((String) buttonText, new DismissDialogClickListener(holder));

            // The holder is filled before the show listener is attached and before show(), so
            // anything reading holder.value at show or click time finds the dialog.
            AlertDialog dialog = builder.create();
            holder.value = dialog;
            holder.value.setOnShowListener(new DialogShowListener6(holder, buttonColor));
            holder.value.show();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this throw
            // statement compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes the bar visible and tints its spinner on every call, so the color follows whatever
     * getProgressColor returns at that moment.
     */
    @Override
    public void showProgress() {
        ((ProgressBar) this.activity.findCachedViewById(R.id.graphHeightProgressBar)).setVisibility(View.VISIBLE);
        ((ProgressBar) this.activity.findCachedViewById(R.id.graphHeightProgressBar)).getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(GraphHeightSettingActivity.getProgressColor(this.activity), PorterDuff.Mode.SRC_IN));
    }

    /**
     * Only the save button's text color changes, to the value getEnabledColor returns; its enabled
     * and click state are left untouched.
     */
    @Override
    public void disableSaveButton() {
        ((TextView) this.activity.findCachedViewById(R.id.saveButton)).setTextColor(GraphHeightSettingActivity.getEnabledColor(this.activity));
    }

    /**
     * Same build, store, listen and show order as the server-error dialog, but with the
     * no-internet title and text and DialogShowListener4 as the show listener.
     */
    @Override
    public void showNoInternetDialog() {
        try {
            GraphHeightSettingActivity activity = this.activity;
            int buttonColor = GraphHeightSettingActivity.getEnabledColor(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            DialogHolder<AlertDialog> holder = new DialogHolder<>();

            // Dialog texts are fetched reflectively; class and method names are stored encoded.
            short titleClassKey = (short) (SaltProvider.value() ^ 0x3217);
            int[] titleClassCodes = new int["".length()];
            CodePointReader titleClassReader = new CodePointReader("");
            int titleClassLength = 0;
            while (titleClassReader.hasNext()) {
                int codePoint = titleClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                titleClassCodes[titleClassLength] = codec.fromInt(
                        titleClassKey + titleClassKey + titleClassKey + titleClassLength + codec.toInt(codePoint));
                titleClassLength++;
            }
            String titleClassName = new String(titleClassCodes, 0, titleClassLength);

            // Multiplication binds tighter than XOR, so each code point is raised by (index times
            // step) XOR key.
            short titleMethodKey = (short) (SeedProvider.value() ^ ~0x1689);
            short titleMethodStep = (short) (SeedProvider.value() ^ 0xffffefa1);
            int[] titleMethodCodes = new int["".length()];
            CodePointReader titleMethodReader = new CodePointReader("");
            int titleMethodLength = 0;
            while (titleMethodReader.hasNext()) {
                int codePoint = titleMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toInt(codePoint);
                int mask = titleMethodLength * titleMethodStep ^ titleMethodKey;
                titleMethodCodes[titleMethodLength] = codec.fromInt(mask + decoded);
                titleMethodLength++;
            }
            String titleMethodName = new String(titleMethodCodes, 0, titleMethodLength);
            Object title = activity.getString(R.string.dialog_no_internet_title);
            builder.setTitle((String) title);

            // Each code point is raised by index XOR key.
            short messageClassKey = (short) (ShiftProvider.value() ^ 0x13d2);
            int[] messageClassCodes = new int["".length()];
            CodePointReader messageClassReader = new CodePointReader("");
            int messageClassLength = 0;
            while (messageClassReader.hasNext()) {
                int codePoint = messageClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageClassCodes[messageClassLength] = codec.fromInt(
                        (messageClassLength ^ messageClassKey) + codec.toInt(codePoint));
                messageClassLength++;
            }
            String messageClassName = new String(messageClassCodes, 0, messageClassLength);

            // Same index XOR key mask as above, but subtracted rather than added.
            short messageMethodKey = (short) (SaltProvider.value() ^ 0x679f);
            int[] messageMethodCodes = new int["".length()];
            CodePointReader messageMethodReader = new CodePointReader("");
            int messageMethodLength = 0;
            while (messageMethodReader.hasNext()) {
                int codePoint = messageMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageMethodCodes[messageMethodLength] = codec.fromInt(
                        codec.toInt(codePoint) - (messageMethodLength ^ messageMethodKey));
                messageMethodLength++;
            }
            String messageMethodName = new String(messageMethodCodes, 0, messageMethodLength);
            Object message = activity.getString(R.string.dialog_no_internet_text);
            builder.setMessage((String) message);

            // Each code point is raised by the cycled table entry XOR (twice the key plus index
            // times step).
            short buttonClassKey = (short) (NoiseProvider.value() ^ 0x77fd);
            short buttonClassStep = (short) (NoiseProvider.value() ^ 0x1b1);
            int[] buttonClassCodes = new int["".length()];
            CodePointReader buttonClassReader = new CodePointReader("");
            int buttonClassLength = 0;
            while (buttonClassReader.hasNext()) {
                int codePoint = buttonClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toInt(codePoint);
                short tableKey = TableDecoder.TABLE[buttonClassLength % TableDecoder.TABLE.length];
                int mask = buttonClassKey + buttonClassKey + buttonClassLength * buttonClassStep;
                buttonClassCodes[buttonClassLength] = codec.fromInt((tableKey ^ mask) + decoded);
                buttonClassLength++;
            }
            String buttonClassName = new String(buttonClassCodes, 0, buttonClassLength);

            // Mask here is twice the key plus the index, XORed with the cycled table entry and
            // then added.
            short buttonMethodKey = (short) (MaskProvider.value() ^ 0xca1);
            int[] buttonMethodCodes = new int["".length()];
            CodePointReader buttonMethodReader = new CodePointReader("");
            int buttonMethodLength = 0;
            while (buttonMethodReader.hasNext()) {
                int codePoint = buttonMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toInt(codePoint);
                short tableKey = TableDecoder.TABLE[buttonMethodLength % TableDecoder.TABLE.length];
                int mask = buttonMethodKey + buttonMethodKey + buttonMethodLength;
                buttonMethodCodes[buttonMethodLength] = codec.fromInt((mask ^ tableKey) + decoded);
                buttonMethodLength++;
            }
            String buttonMethodName = new String(buttonMethodCodes, 0, buttonMethodLength);
            Object buttonText = activity.getString(R.string.ok);
            builder.setPositiveButton((String) buttonText, new DismissDialogClickListener(holder));

            AlertDialog dialog = builder.create();
            holder.value = dialog;
            holder.value.setOnShowListener(new DialogShowListener4(holder, buttonColor));
            holder.value.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable, checked or not,
     * propagates unchanged; at the call sites T is inferred as RuntimeException, so no throws
     * clause is needed.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
