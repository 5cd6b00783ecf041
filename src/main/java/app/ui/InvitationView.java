/*
 * Drives the invitation screen's views for an InvitationFragment. Each public method passes a
 * fixed code to handle, which switches on the remainder modulo a DispatchKey-derived divisor.
 * Those branches toggle the card and progress bar, fill the body text and avatar, or build a
 * non-cancelable error AlertDialog. That dialog is kept in a DialogHolder that its click and show
 * listeners receive. Given such a holder, handleStatic holds the branches that tint the positive
 * button, or dismiss the dialog and navigate from the host activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fendaria.follow.presentation.invitations.InvitationFragment;
import com.fendaria.follow.region1.mgdl.R;

/**
 * Each instance is bound to one fragment and its root view. Every update looks up its child view
 * again with findViewById rather than caching it.
 */
public final class InvitationView implements ViewCallbacks {

    public final InvitationFragment fragment;
    public final View view;

    public InvitationView(InvitationFragment invitationFragment, View view) {
        short key = (short) (SeedSource.next() ^ 0xffff8f37);
        short factor = (short) (SeedSource.next() ^ 0xffffd3ef);
        // The output array is sized to the source string's length, and each code point gives one
        // output code point. CharCodec turns it into a value, the value is added to index * factor
        // ^ key, and the sum is turned back into a code point.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Multiplication binds tighter than xor, so this is (index * factor) ^ key. At index 0
            // it is just key.
            int sum = index * factor ^ key;
            // Addition spelled out with xor and carry
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes[index] = codec.fromValue(sum);
            // (a & 1) + (a | 1) equals a + 1, because a & b plus a | b is always a + b. For
            // example, index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        Preconditions.requireArgument(invitationFragment, new String(codes, 0, index));
        int offset = OffsetSource.next();
        // 2977 is 0xBA1, so the mask ~2977 & offset | ~offset & 0xBA1 is offset ^ 0xBA1, cut to a
        // short.
        Preconditions.requireArgument(view, NameDecoder.decode("", (short) (~2977 & offset | ~offset & 0xba1)));
        this.fragment = invitationFragment;
        this.view = view;
    }

    /**
     * Static entry points for dialog events. Each forwards its holder, fragment and dialog with a
     * fixed code to handleStatic, and the click forms also pass the button index.
     */
    public static final void onDialogShown(DialogHolder holder, InvitationFragment invitationFragment, DialogInterface dialogInterface) {
        handleStatic(259271, holder, invitationFragment, dialogInterface);
    }

    public static void dispatchPositiveClick(DialogHolder holder, InvitationFragment invitationFragment, DialogInterface dialogInterface, int which) {
        handleStatic(198776, holder, invitationFragment, dialogInterface, which);
    }

    public static void dispatchShown(DialogHolder holder, InvitationFragment invitationFragment, DialogInterface dialogInterface) {
        handleStatic(328405, holder, invitationFragment, dialogInterface);
    }

    public static final void onPositiveClick(DialogHolder holder, InvitationFragment invitationFragment, DialogInterface dialogInterface, int which) {
        handleStatic(151247, holder, invitationFragment, dialogInterface, which);
    }

    /**
     * Static counterpart of handle. Args are read by position, so callers must pass the holder,
     * the fragment, the dialog and, for clicks, a boxed Integer. A remainder matching no case
     * returns null without effect.
     */
    public static Object handleStatic(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.next())) {
            // These two branches re-enter through onDialogShown and onPositiveClick, which pass
            // their own codes back into handleStatic.
            case 9:
                onDialogShown((DialogHolder) args[0], (InvitationFragment) args[1], (DialogInterface) args[2]);
                break;
            case 10:
                onPositiveClick((DialogHolder) args[0], (InvitationFragment) args[1], (DialogInterface) args[2], (Integer) args[3]);
                break;
            case 11:
                {
                    DialogHolder holder = (DialogHolder) args[0];
                    InvitationFragment invitationFragment = (InvitationFragment) args[1];
                    DialogInterface dialogInterface = (DialogInterface) args[2];
                    Preconditions.requireArgument(holder, LabelDecoder.decode("", (short) (DispatchKey.next() ^ 0x4795)));
                    short base = (short) (MaskSource.next() ^ 0x633a);
                    int mask = MaskSource.next();
                    // 8144 is 0x1FD0, so factor is mask ^ 0x1FD0, cut to 16 bits.
                    short factor = (short) (~8144 & mask | ~mask & 0x1fd0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[index % keys.length];
                        // The carry loop adds base to itself, leaving sum at 2 * base; base 3
                        // gives 6.
                        int sum = base;
                        int addend = base;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        // Addition binds tighter than xor, so mixed is tableKey ^ (2 * base +
                        // index * factor). The loop below then adds the code point value.
                        int mixed = tableKey ^ sum + index * factor;
                        while (value != 0) {
                            int next = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = next;
                        }
                        codes[index] = codec.fromValue(mixed);
                        index++;
                    }
                    Preconditions.requireArgument(invitationFragment, new String(codes, 0, index));
                    Object dialog = holder.value;
                    // Button -1 is DialogInterface.BUTTON_POSITIVE. If no dialog is stored, the
                    // branch builds a message and calls throwUninitialized. The throw null after
                    // it ends the branch even if that call returns.
                    if (dialog != null) {
                        ((AlertDialog) dialog).getButton(-1).setTextColor(InvitationFragment.getProgressColor(invitationFragment));
                        break;
                    }
                    short salt = (short) (SaltSource.next() ^ 0xffffa7d9);
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorIndex = 0;
                    while (errorReader.hasNext()) {
                        int codePoint = errorReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short tableKey = keys[errorIndex % keys.length];
                        int shift = salt + salt + errorIndex;
                        // (k | s) & (~k | ~s) equals k ^ s, so each output is value + (tableKey ^
                        // (2 * salt + errorIndex)). Table keys repeat in a cycle through
                        // errorIndex % keys.length.
                        errorCodes[errorIndex] = codec.fromValue(((tableKey | shift) & (~tableKey | ~shift)) + value);
                        errorIndex = (errorIndex & 1) + (errorIndex | 1);
                    }
                    Preconditions.throwUninitialized(new String(errorCodes, 0, errorIndex));
                    throw null;
                }
            case 12:
                {
                    DialogHolder holder = (DialogHolder) args[0];
                    Fragment hostFragment = (InvitationFragment) args[1];
                    DialogInterface dialogInterface = (DialogInterface) args[2];
                    ((Integer) args[3]).intValue();
                    short key = (short) (MaskSource.next() ^ 0x2bb2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubled = key + key;
                        // (d & i) + (d | i) equals d + i, so each value drops by 2 * key + index.
                        // For example, key 5 at index 1 subtracts 11.
                        codes[index] = codec.fromValue(value - ((doubled & index) + (doubled | index)));
                        index++;
                    }
                    Preconditions.requireArgument(holder, new String(codes, 0, index));
                    int offset = OffsetSource.next();
                    // 22528 is 0x5800, and (o | m) & (~o | ~m) is o ^ m, so base is offset ^
                    // 0x5800.
                    short base = (short) ((offset | 0x5800) & (~offset | ~22528));
                    short factor = (short) (OffsetSource.next() ^ 0x3341);
                    int[] fragmentCodes = new int["".length()];
                    CodePointReader fragmentReader = new CodePointReader("");
                    int fragmentIndex = 0;
                    while (fragmentReader.hasNext()) {
                        int codePoint = fragmentReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int scaled = fragmentIndex * factor;
                        // ~b & s | ~s & b is b ^ s, so the amount subtracted is base ^
                        // (fragmentIndex * factor).
                        fragmentCodes[fragmentIndex] = codec.fromValue(value - (~base & scaled | ~scaled & base));
                        fragmentIndex = (fragmentIndex & 1) + (fragmentIndex | 1);
                    }
                    Preconditions.requireArgument(hostFragment, new String(fragmentCodes, 0, fragmentIndex));
                    Object dialog = holder.value;
                    // A missing dialog ends the branch here, before anything is dismissed or
                    // navigated.
                    if (dialog == null) {
                        Preconditions.throwUninitialized(TextDecoder.decode("", (short) (TweakSource.next() ^ 0x3c3b)));
                        throw null;
                    }
                    ((AlertDialog) dialog).dismiss();
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so navigation only runs from a live activity.
                    FragmentActivity activity = hostFragment.requireActivity();
                    short salt = (short) (SaltSource.next() ^ 0xffff972a);
                    int saltMask = SaltSource.next();
                    // -9250 is 0xFFFFDBDE as an int, so shift is saltMask ^ 0xFFFFDBDE, cut to a
                    // short.
                    short shift = (short) ((saltMask | 0xffffdbde) & (~saltMask | ~-9250));
                    int[] activityCodes = new int["".length()];
                    CodePointReader activityReader = new CodePointReader("");
                    int activityIndex = 0;
                    while (activityReader.hasNext()) {
                        int codePoint = activityReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        activityCodes[activityIndex] = codec.fromValue(codec.toValue(codePoint) - (salt + activityIndex) - shift);
                        activityIndex++;
                    }
                    Preconditions.requireValue(activity, new String(activityCodes, 0, activityIndex));
                    ActivityNavigator.navigate(activity);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Dispatcher for view updates on the bound view. A code whose remainder matches no case
     * changes nothing, and every branch returns null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.next())) {
            // Branches 1 and 6 hide and show the whole invitation card; branches 5 and 7 hide and
            // show the progress bar.
            case 1:
                ((ConstraintLayout) view.findViewById(R.id.invitationParent)).setVisibility(View.GONE);
                break;
            case 2:
                {
                    Bitmap bitmap = (Bitmap) args[0];
                    // A null bitmap leaves whatever image the sharer view already shows.
                    if (bitmap != null) {
                        ((ImageView) view.findViewById(R.id.sharerImage)).setImageBitmap(bitmap);
                        ((ImageView) view.findViewById(R.id.sharerImage)).setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ((ImageView) view.findViewById(R.id.sharerImage)).getClipToOutline();
                    }
                    break;
                }
            case 3:
                {
                    String str = (String) args[0];
                    int shiftKey = ShiftSource.next();
                    // -15768 is 0xFFFFC268 as an int, so the short passed is shiftKey ^
                    // 0xFFFFC268.
                    Preconditions.requireArgument(str, KeyTable.decode("", (short) ((shiftKey | 0xffffc268) & (~shiftKey | ~-15768))));
                    ((TextView) view.findViewById(R.id.sharerInvitationBody)).setText(str);
                    ((TextView) view.findViewById(R.id.sharerInvitationBody)).setTextColor(InvitationFragment.getTextColor(fragment));
                    break;
                }
            // Error dialog branch: str becomes the title and str2 the message.
            case 4:
                {
                    String str = (String) args[0];
                    String str2 = (String) args[1];
                    int seed = SeedSource.next();
                    // -2726 is 0xFFFFF55A, so base is seed ^ 0xFFFFF55A, cut to 16 bits.
                    short base = (short) ((seed | 0xfffff55a) & (~seed | ~-2726));
                    short offset = (short) (SeedSource.next() ^ 0xffffd9f9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // (b & i) + (b | i) is b + i. The two loops then add the code point value
                        // and offset, so each output is value + base + index + offset.
                        int sum = (base & index) + (base | index);
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        int addend = offset;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        codes[index] = codec.fromValue(sum);
                        // This carry loop adds one to index, and it is the only place the loop
                        // counter advances.
                        int one = 1;
                        while (one != 0) {
                            int next = index ^ one;
                            one = (index & one) << 1;
                            index = next;
                        }
                    }
                    Preconditions.requireArgument(str, new String(codes, 0, index));
                    Preconditions.requireArgument(str2, KeyTable.decodeAlt("", (short) (TweakSource.next() ^ 0x3391)));
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                    DialogHolder holder = new DialogHolder<>();
                    AlertDialog.Builder configured = builder.setTitle(str).setMessage(str2);
                    String okText = fragment.getString(R.string.ok);
                    InvitationFragment clickFragment = fragment;
                    // setCancelable(false) stops back presses and outside taps from closing the
                    // dialog, so the positive button is the way to close it.
                    configured.setPositiveButton(okText, new InvitationErrorOkClickListener(holder, clickFragment)).setCancelable(false);
                    AlertDialog alertDialog = builder.create();
                    int saltKey = SaltSource.next();
                    // ~-13041 is 0x32F0 and ~0x32F0 is -13041, so the mask term equals ~(saltKey ^
                    // 0x32F0), the complement of an xor.
                    Preconditions.requireValue(alertDialog,
                            KeyTable.decodeMixed("",
                            (short) (~-13041 & saltKey | ~saltKey & ~0x32f0)));
                    // Storing the dialog in the holder lets the listeners built around that holder
                    // reach this same instance later.
                    holder.value = alertDialog;
                    Object current = holder.value;
                    int seed2 = SeedSource.next();
                    // The same complement-of-xor form appears with 0x3821, since ~-14370 is 14369.
                    // One decoded message serves both null checks below.
                    String decoded = PairKeyDecoder.decode("", (short) (~-14370 & seed2 | ~seed2 & ~0x3821),
                            (short) (SeedSource.next() ^ 0xffffabfc));
                    if (current == null) {
                        Preconditions.throwUninitialized(decoded);
                        throw null;
                    }
                    AlertDialog shownDialog = (AlertDialog) current;
                    InvitationFragment showFragment = fragment;
                    // The show listener is attached before show, so it is in place when the dialog
                    // first appears.
                    shownDialog.setOnShowListener(new InvitationDialogListener(holder, showFragment));
                    Object toShow = holder.value;
                    if (toShow == null) {
                        Preconditions.throwUninitialized(decoded);
                        throw null;
                    }
                    ((AlertDialog) toShow).show();
                    break;
                }
            case 5:
                ((ProgressBar) view.findViewById(R.id.progressBar)).setVisibility(View.GONE);
                break;
            case 6:
                ((ConstraintLayout) view.findViewById(R.id.invitationParent)).setVisibility(View.VISIBLE);
                break;
            // SRC_IN keeps the spinner drawable's shape and replaces its colour with the
            // fragment's spinner colour.
            case 7:
                ((ProgressBar) view.findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
                ((ProgressBar) view.findViewById(R.id.progressBar)).getIndeterminateDrawable()
                        .setColorFilter(new PorterDuffColorFilter(InvitationFragment.getSpinnerColor(fragment), PorterDuff.Mode.SRC_IN));
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Each public view operation passes a fixed code to handle and ignores the null it returns.
     */
    public void showBody(String str) {
        handle(354325, str);
    }

    public void showLoading() {
        handle(38896);
    }

    /**
     * Lets callers supply a code directly and returns handle's result, which is null in every
     * branch.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void hideLoading() {
        handle(155561);
    }

    public void resetViews() {
        handle(367286);
    }

    public void showErrorDialog(String str, String str2) {
        handle(21609, str, str2);
    }

    public void showSharerCard() {
        handle(181488);
    }

    public void showAvatar(Bitmap bitmap) {
        handle(21607, bitmap);
    }
}
