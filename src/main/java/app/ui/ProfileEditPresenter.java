/*
 * Presents and updates a sharer profile edit screen, forwarding every public entry point to one
 * dispatch method that reduces an integer code by a divisor computed at runtime and switches on
 * the remainder. The cases read or replace a profile triple held by the static Companion and push
 * its first element's summary and label into the view. Other cases turn a save result into a
 * snackbar or an error dialog, show or hide a progress bar, and build altered copies of the
 * current Sharer. Most cases check their argument with Preconditions2 before using it, and
 * dispatch rethrows any Throwable unchanged through sneakyThrow.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps only the view per instance; the profile data lives in the static Companion and
 * pendingUpdate, so every instance reads and writes the same shared state.
 */
public final class ProfileEditPresenter {
    /**
     * Static and public, so a value written by one presenter is seen by all; one dispatch case
     * assigns it a copy of the current triple whose first element has been replaced.
     */
    public static TripleHolder pendingUpdate;
    /**
     * Shared holder of the current profile triple; the dispatch cases read it through current()
     * and replace it through set(), so the order in which those cases run decides what later reads
     * see.
     */
    public static final PresenterCompanion Companion = new PresenterCompanion(null);
    /**
     * Cast to SharerProfileEditPresenter in the cases that touch the UI, so a view of any other
     * ProfileView type passes the constructor but fails with ClassCastException once one of those
     * cases runs.
     */
    public final ProfileView view;

    public ProfileEditPresenter(ProfileView profileView) {
        // The view is checked with Preconditions2 before it is stored; the check message comes
        // from KeyTable with a key that is ConstantSource.next() XOR a fixed constant, truncated
        // to 16 bits.
        Preconditions2.requireArgument(profileView, KeyTable.decodeKey("", (short) (ConstantSource.next() ^ 0xffff93fc)));
        this.view = profileView;
    }

    /**
     * Wraps a Sharer in the argument array and hands it to dispatch; like every other entry code,
     * 146924 only picks a case after reduction by the runtime divisor.
     */
    private final void sendAction(Sharer descriptor2) {
        dispatch(146924, descriptor2);
    }

    // Routes every entry point to its case; the divisor is computed at runtime.
    private Object dispatch(int op, Object... args) {
        // Any Throwable raised by a case, including the ArithmeticException of a zero divisor, is
        // caught below and rethrown as is.
        try {
            // Java's % gives a result with the sign of the dividend, so the positive entry codes
            // always give a remainder of zero or more; remainders with no case, such as 0, 8 or 9,
            // reach the default and return null with no effect.
            switch (op % (0x119c49ba ^ Constants.next())) {
                case 1:
                    {
                        // Reads the shared triple at the moment of the call; the summary and label
                        // shown both come from its first element.
                        TripleHolder current = Companion.current();
                        ProfileView profileView = this.view;
                        String summary = current.getFirst().getSummary();
                        String label = current.getFirst().getLabel();
                        // A null label becomes the empty string so populate never receives a null
                        // label, while the summary is passed on as it is.
                        String labelOrEmpty = label == null ? "" : label;
                        ((SharerProfileEditPresenter) profileView).populate(summary, labelOrEmpty);
                        break;
                    }
                case 2:
                    {
                        // Stores the given triple as the shared one after checking it, so later
                        // calls to Companion.current() see this value.
                        TripleHolder tripleHolder = (TripleHolder) args[0];
                        int seed = IntSourceB.next();
                        // The pattern (x | K) & (~x | ~K) equals x XOR K, so offset is the seed
                        // XOR 0x4b87 (19335 in decimal), cast to short to keep the low 16 bits.
                        short offset = (short) ((seed | 0x4b87) & (~seed | ~19335));
                        int shiftSeed = IntSourceB.next();
                        short shift = (short) ((shiftSeed | 0x3aa5) & (~shiftSeed | ~15013));
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        // Builds the check message one code point at a time: each CharDecoder maps
                        // a code point to an index, the index is moved by the position-dependent
                        // amount, and encode maps it back.
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forCode(code);
                            int index = decoder.index(code);
                            int sum = offset;
                            int carry = pos;
                            // Adds pos into sum without +: XOR gives the bits without carry and
                            // AND shifted left gives the carry, repeated until no carry remains;
                            // for sum 5 and carry 3 the steps are 6 with carry 2, then 4 with
                            // carry 4, then 0 with carry 8, then 8 with carry 0.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            decoded[pos] = decoder.encode(index - sum + shift);
                            // (pos & 1) + (pos | 1) equals pos + 1, because (a & b) + (a | b)
                            // always equals a + b; for pos 2 it is 0 + 3 = 3.
                            pos = (pos & 1) + (pos | 1);
                        }
                        // Only the first pos slots are turned into the string, so the message
                        // length equals the number of characters produced.
                        Preconditions2.requireArgument(tripleHolder, new String(decoded, 0, pos));
                        Companion.set(tripleHolder);
                        break;
                    }
                case 3:
                    {
                        // Turns the outcome of a save into feedback: ordinal 0 reports success,
                        // ordinals 1 and 2 show an error dialog, and any other ordinal shows
                        // nothing.
                        SaveResult saveResult = (SaveResult) args[0];
                        int seed = Constants.next();
                        // ~475 & seed | ~seed & 0x1db is seed XOR 475, since 0x1db and 475 are the
                        // same value.
                        short key = (short) (~475 & seed | ~seed & 0x1db);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forCode(code);
                            int index = decoder.index(code);
                            // Each character's shift is three times the key plus its position, so
                            // equal input characters map to different outputs at different
                            // positions.
                            int shift = key + key + key + pos;
                            // (shift & index) + (shift | index) equals shift + index by the same
                            // AND-plus-OR identity.
                            decoded[pos] = decoder.encode((shift & index) + (shift | index));
                            // Increments pos by one through carries; for pos 3 the steps are 2
                            // with carry 2, then 0 with carry 4, then 4 with carry 0.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = pos ^ carry;
                                carry = (pos & carry) << 1;
                                pos = partial;
                            }
                        }
                        Preconditions2.requireArgument(saveResult, new String(decoded, 0, pos));
                        // The branches rely on the declaration order of SaveResult, so reordering
                        // its constants changes which feedback each result produces.
                        int ordinal = saveResult.ordinal();
                        switch (ordinal) {
                            case 0:
                                // Duration -1 is Snackbar.LENGTH_SHORT; the snackbar is attached
                                // to the profile layout looked up through the activity's cached
                                // views.
                                Snackbar.make((ConstraintLayout) ((SharerProfileEditPresenter) this.view).activity.findCachedView(R.id.profileLayout),
                                        R.string.snackbar_update_settings_success, -1).show();
                                // The current shared triple is handed to AlertThresholds only on
                                // this success path, so a failed save leaves those settings as
                                // they were.
                                AlertThresholds.INSTANCE.setSettings(Companion.current());
                                break;
                            default:
                                {
                                    // The failure, dialog-check and activity-check messages are
                                    // built once here, before the inner switch, so both dialog
                                    // branches use the same three strings.
                                    int seedA = KeySource.next();
                                    int seedB = KeySource.next();
                                    String failMessage = CryptoUtils.decodeTitle("",
                                            (short) ((seedA | 0xffffed16) & (~seedA | ~-4842)),
                                            (short) ((seedB | 0xffff89db) & (~seedB | ~-30245)));
                                    short dialogKey = (short) (IntSourceB.next() ^ 0x5989);
                                    int[] dialogDecoded = new int["".length()];
                                    CharCursor dialogCursor = new CharCursor("");
                                    int dialogPos = 0;
                                    while (dialogCursor.hasNext()) {
                                        int code = dialogCursor.next();
                                        CharDecoder decoder = CharDecoder.forCode(code);
                                        // Each character's index is moved by dialogKey XOR its
                                        // position before being encoded back.
                                        dialogDecoded[dialogPos] = decoder.encode((dialogKey ^ dialogPos) + decoder.index(code));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = dialogPos ^ carry;
                                            carry = (dialogPos & carry) << 1;
                                            dialogPos = partial;
                                        }
                                    }
                                    String dialogCheckMessage = new String(dialogDecoded, 0, dialogPos);
                                    int seedC = IntSource.next();
                                    String activityCheckMessage = StringDecoder.decodeSummary("", (short) ((seedC | 0x7c29) & (~seedC | ~31785)));
                                    switch (ordinal) {
                                        case 1:
                                            {
                                                // The activity is reached through the concrete view,
                                                // so both dialog branches need the same cast as the
                                                // snackbar path.
                                                SharerProfileEditActivity activity = ((SharerProfileEditPresenter) this.view).activity;
                                                // The enabled text colour is read here and later
                                                // handed to the show listener together with the
                                                // dialog holder.
                                                int textColor = SharerProfileEditActivity.getEnabledTextColor(activity);
                                                Preconditions2.requireArgument(activity, activityCheckMessage);
                                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                                // The holder exists before the dialog so the button
                                                // listener, made before create(), can reach the
                                                // dialog once its value is filled in.
                                                DialogHolder dialogHolder = new DialogHolder<>();
                                                // Resource strings are looked up reflectively on the activity.
                                                String titleClassName = KeyTable.decodeValue("",
                                                        (short) (Constants.next() ^ 0x625d));
                                                Class[] titleTypes = {int.class};
                                                Object[] titleArgs = {R.string.dialog_server_error_title};
                                                // titleKey is RandomSource.next() XOR a fixed
                                                // constant, and the second key uses the same XOR
                                                // pattern on titleSeed.
                                                short titleKey = (short) (RandomSource.next() ^ 0xffffeadf);
                                                int titleSeed = RandomSource.next();
                                                String titleMethodName = StringCodec.decode("", titleKey,
                                                        (short) ((titleSeed | 0xffff9d1a) & (~titleSeed | ~-25318)));
                                                // The title text is resolved from the activity's
                                                // resources by id and set on the builder.
                                                Object title = activity.getString(R.string.dialog_server_error_title);
                                                AlertDialog.Builder titledBuilder = builder.setTitle((String) title);
                                                int messageClassSeed = IntSource.next();
                                                String messageClassName = KeyTable.decodeName("",
                                                        (short) (~18484 & messageClassSeed | ~messageClassSeed & 0x4834));
                                                Class[] messageTypes = {int.class};
                                                Object[] messageArgs = {R.string.dialog_server_error_text};
                                                int messageSeed = IntSourceF.next();
                                                String messageMethodName = KeyTable.decodeMember("",
                                                        (short) ((messageSeed | 0x7c9d) & (~messageSeed | ~31901)));
                                                Object message = activity.getString(R.string.dialog_server_error_text);
                                                // AlertDialog.Builder setters return the same
                                                // builder, so title, message and button all land on
                                                // the one builder that create() uses.
                                                AlertDialog.Builder messageBuilder = titledBuilder.setMessage((String) message);
                                                int buttonSeedA = IntSourceB.next();
                                                int buttonSeedB = IntSourceB.next();
                                                String buttonClassName = TextCodec.decode("",
                                                        (short) (~25947 & buttonSeedA | ~buttonSeedA & 0x655b),
                                                        (short) ((buttonSeedB | 0x467f) & (~buttonSeedB | ~18047)));
                                                Class[] buttonTypes = {int.class};
                                                Object[] buttonArgs = {R.string.ok};
                                                int buttonSeed = KeySource.next();
                                                // buttonKey is buttonSeed XOR -13047, written in the
                                                // (x | K) & (~x | ~K) form.
                                                short buttonKey = (short) ((buttonSeed | 0xffffcd09) & (~buttonSeed | ~-13047));
                                                int[] buttonDecoded = new int["".length()];
                                                CharCursor buttonCursor = new CharCursor("");
                                                int buttonPos = 0;
                                                while (buttonCursor.hasNext()) {
                                                    int code = buttonCursor.next();
                                                    CharDecoder decoder = CharDecoder.forCode(code);
                                                    int index = decoder.index(code);
                                                    // Adds the position to buttonKey through the carry
                                                    // loop; for key 5 and position 3 the sum is 8, and
                                                    // the index is then reduced by that sum.
                                                    int sum = buttonKey;
                                                    int carry = buttonPos;
                                                    while (carry != 0) {
                                                        int partial = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = partial;
                                                    }
                                                    buttonDecoded[buttonPos] = decoder.encode(index - sum);
                                                    // Advances the position by one using (a & 1) + (a |
                                                    // 1) = a + 1.
                                                    buttonPos = (buttonPos & 1) + (buttonPos | 1);
                                                }
                                                String buttonMethodName = new String(buttonDecoded, 0, buttonPos);
                                                Object buttonText = activity.getString(R.string.ok);
                                                // The OK button gets a listener holding the dialog
                                                // holder rather than the dialog, which does not
                                                // exist yet at this point.
                                                messageBuilder.setPositiveButton((String) buttonText, new DismissDialogClickListener(dialogHolder));
                                                AlertDialog dialog = builder.create();
                                                // The created dialog is checked before it is placed
                                                // in the holder the listeners share.
                                                Preconditions2.requireState(dialog, dialogCheckMessage);
                                                // Filling the holder here lets the button listener
                                                // and show listener reach this dialog.
                                                dialogHolder.value = dialog;
                                                Object shownDialog = dialogHolder.value;
                                                // If Preconditions2.fail returns instead of
                                                // throwing, throw null raises a
                                                // NullPointerException, so execution never goes past
                                                // an empty holder.
                                                if (shownDialog == null) {
                                                    Preconditions2.fail(failMessage);
                                                    throw null;
                                                }
                                                ((AlertDialog) shownDialog).setOnShowListener(new DialogShowListener6(dialogHolder, textColor));
                                                Object dialogToShow = dialogHolder.value;
                                                if (dialogToShow == null) {
                                                    Preconditions2.fail(failMessage);
                                                    throw null;
                                                }
                                                ((AlertDialog) dialogToShow).show();
                                                break;
                                            }
                                        case 2:
                                            {
                                                // Same steps as the server error branch, but with
                                                // the no-internet title and text and a different
                                                // show listener class.
                                                SharerProfileEditActivity activity = ((SharerProfileEditPresenter) this.view).activity;
                                                int textColor = SharerProfileEditActivity.getEnabledTextColor(activity);
                                                Preconditions2.requireArgument(activity, activityCheckMessage);
                                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                                DialogHolder dialogHolder = new DialogHolder<>();
                                                int classSeed = IntSourceF.next();
                                                // classOffset is classSeed XOR 0x1ab3, and classStep
                                                // is another IntSourceF value XOR 0x262b.
                                                short classOffset = (short) (~6835 & classSeed | ~classSeed & 0x1ab3);
                                                short classStep = (short) (IntSourceF.next() ^ 0x262b);
                                                int[] classDecoded = new int["".length()];
                                                CharCursor classCursor = new CharCursor("");
                                                int classPos = 0;
                                                while (classCursor.hasNext()) {
                                                    int code = classCursor.next();
                                                    CharDecoder decoder = CharDecoder.forCode(code);
                                                    int index = decoder.index(code);
                                                    short[] keys = KeyTable.keys;
                                                    // The mixing key cycles through KeyTable.keys by
                                                    // position; an empty keys array would make the
                                                    // modulo throw ArithmeticException.
                                                    short mix = keys[classPos % keys.length];
                                                    // Adds classOffset to itself, so sum ends as twice
                                                    // the offset; for offset 5 the loop gives 0 with
                                                    // carry 10, then 10 with carry 0.
                                                    int sum = classOffset;
                                                    int carry = classOffset;
                                                    while (carry != 0) {
                                                        int partial = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = partial;
                                                    }
                                                    int step = classPos * classStep;
                                                    // total is sum + step, with step growing by
                                                    // classStep for each position.
                                                    int total = (sum & step) + (sum | step);
                                                    // ~total & mix | ~mix & total is total XOR mix, and
                                                    // that mask is added to the index on the next line.
                                                    int mask = ~total & mix | ~mix & total;
                                                    classDecoded[classPos] = decoder.encode((mask & index) + (mask | index));
                                                    classPos = (classPos & 1) + (classPos | 1);
                                                }
                                                String titleClassName = new String(classDecoded, 0, classPos);
                                                Class[] titleTypes = {int.class};
                                                Object[] titleArgs = {R.string.dialog_no_internet_title};
                                                int titleSeed = IntSourceB.next();
                                                short titleOffset = (short) ((titleSeed | 0x57c) & (~titleSeed | ~1404));
                                                int[] titleDecoded = new int["".length()];
                                                CharCursor titleCursor = new CharCursor("");
                                                int titlePos = 0;
                                                while (titleCursor.hasNext()) {
                                                    int code = titleCursor.next();
                                                    CharDecoder decoder = CharDecoder.forCode(code);
                                                    int index = decoder.index(code);
                                                    short[] keys = KeyTable.keys;
                                                    short mix = keys[titlePos % keys.length];
                                                    // (x & x) + (x | x) is x + x, so sum starts at twice
                                                    // titleOffset before the position is added.
                                                    int sum = (titleOffset & titleOffset) + (titleOffset | titleOffset);
                                                    int carry = titlePos;
                                                    while (carry != 0) {
                                                        int partial = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = partial;
                                                    }
                                                    // The mask is sum XOR the cycled key, and encode
                                                    // receives mask + index.
                                                    int mask = ~sum & mix | ~mix & sum;
                                                    titleDecoded[titlePos] = decoder.encode((mask & index) + (mask | index));
                                                    titlePos = (titlePos & 1) + (titlePos | 1);
                                                }
                                                String titleMethodName = new String(titleDecoded, 0, titlePos);
                                                Object title = activity.getString(R.string.dialog_no_internet_title);
                                                AlertDialog.Builder titledBuilder = builder.setTitle((String) title);
                                                int messageClassSeed = IntSourceF.next();
                                                String messageClassName = KeyTable.decodeClass("",
                                                        (short) ((messageClassSeed | 0x10d8) & (~messageClassSeed | ~4312)));
                                                Class[] messageTypes = {int.class};
                                                Object[] messageArgs = {R.string.dialog_no_internet_text};
                                                short messageOffset = (short) (RandomSource.next() ^ 0xffff8ce1);
                                                int messageSeed = RandomSource.next();
                                                // ~0x2d8f equals -11664, so this expression is
                                                // messageSeed XOR -11664.
                                                short messageStep = (short) (~-11664 & messageSeed | ~messageSeed & ~0x2d8f);
                                                int[] messageDecoded = new int["".length()];
                                                CharCursor messageCursor = new CharCursor("");
                                                int messagePos = 0;
                                                while (messageCursor.hasNext()) {
                                                    int code = messageCursor.next();
                                                    CharDecoder decoder = CharDecoder.forCode(code);
                                                    int index = decoder.index(code);
                                                    int step = messagePos * messageStep;
                                                    // (step | offset) & (~step | ~offset) is step XOR
                                                    // messageOffset, which is subtracted from each
                                                    // index.
                                                    messageDecoded[messagePos] = decoder.encode(index - ((step | messageOffset) & (~step | ~messageOffset)));
                                                    int carry = 1;
                                                    while (carry != 0) {
                                                        int partial = messagePos ^ carry;
                                                        carry = (messagePos & carry) << 1;
                                                        messagePos = partial;
                                                    }
                                                }
                                                String messageMethodName = new String(messageDecoded, 0, messagePos);
                                                Object message = activity.getString(R.string.dialog_no_internet_text);
                                                AlertDialog.Builder messageBuilder = titledBuilder.setMessage((String) message);
                                                int buttonClassSeed = IntSourceB.next();
                                                String buttonClassName = NameCodec.decode("",
                                                        (short) ((buttonClassSeed | 0x193e) & (~buttonClassSeed | ~6462)),
                                                        (short) (IntSourceB.next() ^ 0x6fb4));
                                                Class[] buttonTypes = {int.class};
                                                Object[] buttonArgs = {R.string.ok};
                                                int buttonSeed = IntSourceF.next();
                                                short buttonOffset = (short) (~6501 & buttonSeed | ~buttonSeed & 0x1965);
                                                int[] buttonDecoded = new int["".length()];
                                                CharCursor buttonCursor = new CharCursor("");
                                                int buttonPos = 0;
                                                while (buttonCursor.hasNext()) {
                                                    int code = buttonCursor.next();
                                                    CharDecoder decoder = CharDecoder.forCode(code);
                                                    int index = decoder.index(code);
                                                    short[] keys = KeyTable.keys;
                                                    short mix = keys[buttonPos % keys.length];
                                                    // Adds the position to buttonOffset, then the index
                                                    // is reduced by that sum XOR the cycled key.
                                                    int sum = buttonOffset;
                                                    int carry = buttonPos;
                                                    while (carry != 0) {
                                                        int partial = sum ^ carry;
                                                        carry = (sum & carry) << 1;
                                                        sum = partial;
                                                    }
                                                    buttonDecoded[buttonPos] = decoder.encode(index - (mix ^ sum));
                                                    buttonPos = (buttonPos & 1) + (buttonPos | 1);
                                                }
                                                String buttonMethodName = new String(buttonDecoded, 0, buttonPos);
                                                Object buttonText = activity.getString(R.string.ok);
                                                // As in the other branch, the OK listener gets the
                                                // holder, not the dialog.
                                                messageBuilder.setPositiveButton((String) buttonText, new DismissDialogClickListener(dialogHolder));
                                                AlertDialog dialog = builder.create();
                                                Preconditions2.requireState(dialog, dialogCheckMessage);
                                                dialogHolder.value = dialog;
                                                Object shownDialog = dialogHolder.value;
                                                if (shownDialog == null) {
                                                    Preconditions2.fail(failMessage);
                                                    throw null;
                                                }
                                                ((AlertDialog) shownDialog).setOnShowListener(new DialogShowListener4(dialogHolder, textColor));
                                                Object dialogToShow = dialogHolder.value;
                                                if (dialogToShow == null) {
                                                    Preconditions2.fail(failMessage);
                                                    throw null;
                                                }
                                                ((AlertDialog) dialogToShow).show();
                                                break;
                                            }
                                        default:
                                            // Ordinals above 2 reach this default, so they show
                                            // neither snackbar nor dialog.
                                            break;
                                    }
                                    break;
                                }
                        }
                        break;
                    }
                case 4:
                    {
                        LoadState loadState = (LoadState) args[0];
                        // The load state is checked first, so a null state fails here before the
                        // switch would throw on it.
                        Preconditions2.requireArgument(loadState,
                                LabelCodec.decode("", (short) (IntSource.next() ^ 0x7fea),
                                (short) (IntSource.next() ^ 0x6c70)));
                        // Idle hides the progress bar with GONE, which also frees its layout
                        // space; Pending calls getTimestamp on the view; any other state does
                        // nothing.
                        switch (loadState) {
                            case Idle:
                                ((ProgressBar) ((SharerProfileEditPresenter) this.view).activity.findCachedView(R.id.settingsProgressBar2)).setVisibility(View.GONE);
                                break;
                            case Pending:
                                ((SharerProfileEditPresenter) this.view).getTimestamp();
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                case 5:
                    {
                        String value = (String) args[0];
                        int offsetSeed = Constants.next();
                        // offset is offsetSeed XOR 0x601 (1537), and shift is shiftSeed XOR 0x248c
                        // (9356).
                        short offset = (short) ((offsetSeed | 0x601) & (~offsetSeed | ~1537));
                        int shiftSeed = Constants.next();
                        short shift = (short) (~9356 & shiftSeed | ~shiftSeed & 0x248c);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forCode(code);
                            // (offset & pos) + (offset | pos) is offset + pos, so each index is
                            // reduced by offset plus position and then raised by shift.
                            decoded[pos] = decoder.encode(decoder.index(code) - ((offset & pos) + (offset | pos)) + shift);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = pos ^ carry;
                                carry = (pos & carry) << 1;
                                pos = partial;
                            }
                        }
                        Preconditions2.requireArgument(value, new String(decoded, 0, pos));
                        // Copies the current first Sharer with the given value in copyDefault's
                        // fourth parameter and the other fields passed as null; sendAction then
                        // sends that copy back through dispatch.
                        sendAction(Sharer.copyDefault(Companion.current().getFirst(), null, null, value, null, null, 27));
                        ((SharerProfileEditPresenter) this.view).getTimestamp();
                        break;
                    }
                case 6:
                    // Unboxing args[0] throws NullPointerException if it is null; true calls
                    // getTimestamp on the view, false hides the progress bar.
                    if ((Boolean) args[0]) {
                        ((SharerProfileEditPresenter) this.view).getTimestamp();
                        break;
                    }
                    ((ProgressBar) ((SharerProfileEditPresenter) this.view).activity.findCachedView(R.id.settingsProgressBar2)).setVisibility(View.GONE);
                    break;
                case 7:
                    {
                        String value = (String) args[0];
                        int seed = Constants.next();
                        // offset is seed XOR 0x2dc4, written in the ~K & x | ~x & K form.
                        short offset = (short) (~11716 & seed | ~seed & 0x2dc4);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forCode(code);
                            int index = decoder.index(code);
                            // The carry loop doubles offset, and total then becomes three times
                            // offset plus the position; offset 4 at position 2 gives 8 + 4 + 2 =
                            // 14.
                            int sum = offset;
                            int carry = offset;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = sum + offset + pos;
                            // Adds index into total through carries, clearing index; for total 14
                            // and index 5 the result is 19.
                            while (index != 0) {
                                int partial = total ^ index;
                                index = (total & index) << 1;
                                total = partial;
                            }
                            decoded[pos] = decoder.encode(total);
                            int step = 1;
                            while (step != 0) {
                                int partial = pos ^ step;
                                step = (pos & step) << 1;
                                pos = partial;
                            }
                        }
                        Preconditions2.requireArgument(value, new String(decoded, 0, pos));
                        // Same flow as the earlier update case, but the value goes into
                        // copyDefault's third parameter and the final argument is 29.
                        sendAction(Sharer.copyDefault(Companion.current().getFirst(), null, value, null, null, null, 29));
                        ((SharerProfileEditPresenter) this.view).getTimestamp();
                        break;
                    }
                case 10:
                    {
                        Sharer descriptor2 = (Sharer) args[0];
                        // Builds a new triple with the given Sharer as its first element, keeping
                        // the second and third elements of the shared triple.
                        TripleHolder copy = Companion.current().copy(descriptor2, Companion.current().getSecond(), Companion.current().getThird());
                        short offset = (short) (IntSourceB.next() ^ 0x2ace);
                        int seed = IntSourceB.next();
                        short shift = (short) ((seed | 0x4ac0) & (~seed | ~19136));
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forCode(code);
                            int index = decoder.index(code);
                            int sum = offset + pos;
                            // (sum & index) + (sum | index) is sum + index, and shift is
                            // subtracted from that; sum is offset plus the position.
                            decoded[pos] = decoder.encode((sum & index) + (sum | index) - shift);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = pos ^ carry;
                                carry = (pos & carry) << 1;
                                pos = partial;
                            }
                        }
                        Preconditions2.requireArgument(copy, new String(decoded, 0, pos));
                        // The copy goes into the static pendingUpdate, not through Companion.set,
                        // and refreshView runs right after it.
                        ProfileEditPresenter.pendingUpdate = copy;
                        refreshView();
                        break;
                    }
                default:
                    // Unmatched remainders end here and return null without touching the view or
                    // shared state.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable without wrapping it; the throw in front
            // only tells the compiler this path ends, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public final void refreshView() {
        // Passes no arguments, so args is an empty array and only a case that does not read
        // args[0] can run without ArrayIndexOutOfBoundsException.
        dispatch(8643);
    }

    public final void submitUpdate(TripleHolder tripleHolder) {
        // Forwards a triple; the case that stores it through Companion.set rejects a null one
        // through Preconditions2.
        dispatch(280867, tripleHolder);
    }

    public final void onSaveResult(SaveResult saveResult) {
        // Forwards the save result, which a case turns into a snackbar or dialog by its ordinal.
        dispatch(224695, saveResult);
    }

    public final void onLoadState(LoadState loadState) {
        // Forwards the load state unchanged; the code picks its case only after the runtime
        // reduction.
        dispatch(345684, loadState);
    }

    public final void sendRequest(String str) {
        // The string is passed as the single element of the argument array.
        dispatch(21610, str);
    }

    public final void setLoading(boolean z) {
        // The boolean is autoboxed into the argument array, which is why the reading case unboxes
        // args[0].
        dispatch(4327, z);
    }

    public final void onErrorMessage(String str) {
        // Passes the string on unchanged as args[0].
        dispatch(362971, str);
    }

    /**
     * Passing an Object[] to a varargs parameter hands that same array on, so callers give the raw
     * argument array and any code, which dispatch reduces like the others.
     */
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is even when
     * checked; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
