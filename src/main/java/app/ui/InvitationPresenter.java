/*
 * Presents a sharing invitation by turning load states, save results, invitation results and error
 * details into calls on the screen, which each method casts to SharerSettingsPresenter. A
 * successful onResult stores shareLink and publisherName, saves the decoded QR image under the app
 * files directory when its path stays inside the target folder, and builds the recommendation text
 * and alert rows. onInvitationError can set duplicateFound; refresh and a ServerError status then
 * show the duplicate dialog instead of the pending or generic error view. That dialog needs
 * publisherName from onResult, and a Success status needs shareLink, or the failure path runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.fendaria.follow.region1.mgdl.R;

import java.io.File;

import kotlin.io.FilesKt;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InvitationPresenter {
    /**
     * Set only by onInvitationError and never cleared here, so once a duplicate-publisher error
     * arrives every later refresh and ServerError status shows the duplicate dialog.
     */
    public boolean duplicateFound;
    /**
     * Holds the invitation id string from the last successful onResult; it names the QR file and
     * is what a Success status shows, and it stays null until onResult succeeds.
     */
    public String shareLink;
    /**
     * Summary of the first item of the last successful result; showDuplicateError fails if this is
     * still null.
     */
    public String publisherName;
    /**
     * Used only to reach getFilesDir when the QR image is saved.
     */
    public final Context context;
    public final InvitationScreen screen;
    /**
     * Source of every resource string and format that the presenter shows.
     */
    public final StringResources strings;


    /**
     * Builds the duplicate title by formatting the resource format with publisherName as its
     * single argument, then shows it with the plain duplicate message in a dialog.
     */
    private final void showDuplicateError() {
        InvitationScreen view = screen;
        String titleFormat = ((StringResources) strings).getString2(R.string.invitationDuplicateTitle);
        Object[] titleArgs = new Object[1];
        String name = this.publisherName;
        // Calling this before onResult has stored a name takes the failure path; if fail returns,
        // throw null still stops with a NullPointerException.
        if (name == null) {
            Preconditions2.fail(KeyTable.stringKeyE("", (short) (RandomSource.nextInt() ^ 0xfffff479)));
            throw null;
        }
        titleArgs[0] = name;
        // length is taken before the loop and passed separately to formatAndReport, so it is
        // always 1 here.
        int length = titleArgs.length;
        int seed = IntSourceB.nextInt();
        // (s | c) & (~s | ~c) equals s ^ c, and 22168 is 0x5698, so key is the random draw XOR
        // 0x5698; a draw of 0 gives 0x5698.
        short key = (short) ((seed | 0x5698) & (~seed | ~22168));
        int seed2 = IntSourceB.nextInt();
        short offset = (short) ((seed2 | 0x3df5) & (~seed2 | ~15861));
        // Each character the cursor yields is decoded into a code value, shifted by key + index +
        // offset, and encoded back at position index.
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(code);
            int value = decoder.decodeValue(code);
            int shift = key + index;
            // (a & b) + (a | b) equals a + b, so the stored value is key + index + value + offset;
            // with a key of 2, index 1, value 10 and offset 0 it is 13.
            decoded[index] = decoder.encodeValue((shift & value) + (shift | value) + offset);
            // Ripple-carry loop that adds 1 to index; from 3 it goes to 2 with carry 2, then 0
            // with carry 4, then 4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // The built string is passed as formatAndReport's last argument alongside the format and
        // the one-name argument array.
        String title = StringMathHelper.formatAndReport(titleArgs, length, titleFormat, new String(decoded, 0, index));
        String message = ((StringResources) strings).getString2(R.string.invitationDuplicateError);
        ((SharerSettingsPresenter) view).showDialog(title, message);
    }

    /**
     * Each argument is checked with requireArgument before any field is assigned, in the order
     * context, strings, screen, so a bad argument leaves no partly built presenter.
     */
    public InvitationPresenter(Context context, StringResources strings, InvitationScreen screen) {
        int seed = IntSource.nextInt();
        // -2078 has the same 32-bit pattern as 0xfffff7e2, so this mask form is the draw XOR that
        // value, cut to a short.
        short key = (short) ((seed | 0xfffff7e2) & (~seed | ~-2078));
        int seed2 = IntSource.nextInt();
        short offset = (short) ((seed2 | 0xffffe9af) & (~seed2 | ~-5713));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(code);
            // The stored value is the code value minus (key + index) minus offset, since (k & i) +
            // (k | i) equals k + i.
            decoded[index] = decoder.encodeValue(decoder.decodeValue(code) - ((key & index) + (key | index)) - offset);
            // (i & 1) + (i | 1) equals i + 1; for index 4 it gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        Preconditions2.requireArgument(context, new String(decoded, 0, index));
        int stringsSeed = IntSourceB.nextInt();
        // The two halves form an XOR, and 17976 is 0x4638, so stringsKey is the draw XOR 0x4638.
        short stringsKey = (short) (~17976 & stringsSeed | ~stringsSeed & 0x4638);
        int[] stringsDecoded = new int["".length()];
        CharCursor stringsCursor = new CharCursor("");
        int stringsIndex = 0;
        while (stringsCursor.hasNext()) {
            int code = stringsCursor.next();
            CharDecoder decoder = CharDecoder.forCode(code);
            int value = decoder.decodeValue(code);
            short[] keys = KeyTable.keys;
            // The table entry is picked cyclically, so index 5 with a 4-entry table uses entry 1.
            short tableKey = keys[stringsIndex % keys.length];
            int shift = stringsKey;
            int pending = stringsIndex;
            // Carry loop that leaves shift = stringsKey + stringsIndex without using the +
            // operator.
            while (pending != 0) {
                int sum = shift ^ pending;
                pending = (shift & pending) << 1;
                shift = sum;
            }
            // The code value is lowered by tableKey XOR (stringsKey + index) before being encoded
            // back.
            stringsDecoded[stringsIndex] = decoder.encodeValue(value - (tableKey ^ shift));
            stringsIndex++;
        }
        Preconditions2.requireArgument(strings, new String(stringsDecoded, 0, stringsIndex));
        int screenSeed = IntSource.nextInt();
        // The screen key comes from the random draw mixed with a constant in the same XOR form as
        // above.
        Preconditions2.requireArgument(screen, KeyTable.stringKeyA("", (short) ((screenSeed | 0xffffdac1) & (~screenSeed | ~-9535))));
        this.context = context;
        this.strings = strings;
        this.screen = screen;
    }

    /**
     * Chooses the duplicate dialog over the pending view purely from duplicateFound.
     */
    public final void refresh() {
        if (duplicateFound) {
            showDuplicateError();
        } else {
            ((SharerSettingsPresenter) screen).showPending();
        }
    }

    /**
     * Only Idle and Pending change the screen; any other state returns without acting.
     */
    public final void onStateChanged(LoadState loadState) {
        int seed = RandomSource.nextInt();
        Preconditions2.requireArgument(loadState, KeyTable.stringKeyD("", (short) (~-30414 & seed | ~seed & ~0x76cd)));
        // A null loadState is stopped by requireArgument on the previous line before this switch
        // would unbox it.
        switch (loadState) {
            case Idle:
                ((SharerSettingsPresenter) screen).hideLoading();
                return;
            case Pending:
                ((SharerSettingsPresenter) screen).showPending();
                return;
            default:
                return;
        }
    }

    /**
     * Maps a save status event to the screen: a missing payload only hides loading, while Success,
     * ServerError and NoInternet each have their own branch.
     */
    public final void onStatusChanged(AlertEvent<SaveResult> alertEvent) {
        int seed = RandomSource.nextInt();
        int seed2 = RandomSource.nextInt();
        Preconditions2.requireArgument(alertEvent, StringCipher.decode("", (short) (~-23060 & seed | ~seed & ~0x5a13),
                (short) ((seed2 | 0xffff85cf) & (~seed2 | ~-31281))));
        // The payload is read once into a local so the null check and the switch see the same
        // value.
        SaveResult payload = alertEvent.getContent();
        if (payload == null) {
            ((SharerSettingsPresenter) screen).hideLoading();
            return;
        }
        switch (payload) {
            case Success: {
                InvitationScreen view = screen;
                // Success shows the link stored by onResult; if onResult has not stored one, the
                // code below builds a message and takes the failure path.
                String link = shareLink;
                if (link != null) {
                    ((SharerSettingsPresenter) view).showShareLink(link);
                    return;
                }
                // key is the draw XOR a constant in the mask form, and offset is a second draw XOR
                // 0xffffba0e, both cut to short.
                int linkSeed = IntSource.nextInt();
                short key = (short) (~-32053 & linkSeed | ~linkSeed & ~0x7d34);
                short offset = (short) (IntSource.nextInt() ^ 0xffffba0e);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int value = decoder.decodeValue(code);
                    int shift = key;
                    int pending = index;
                    while (pending != 0) {
                        int sum = shift ^ pending;
                        pending = (shift & pending) << 1;
                        shift = sum;
                    }
                    // Each character becomes value minus (key + index) minus offset; the carry
                    // loop above produced key + index.
                    decoded[index] = decoder.encodeValue(value - shift - offset);
                    index++;
                }
                // Any return from fail is met by throw null, so the Success case never falls
                // through to ServerError.
                Preconditions2.fail(new String(decoded, 0, index));
                throw null;
            }
            // A ServerError prefers the duplicate dialog when an invitation error has marked the
            // publisher as a duplicate, and shows the generic error otherwise.
            case ServerError:
                ((SharerSettingsPresenter) screen).hideLoading();
                if (duplicateFound) {
                    showDuplicateError();
                    return;
                } else {
                    ((SharerSettingsPresenter) screen).showError();
                    return;
                }
            // Loading is hidden before the no-internet dialog, whose title and text both come from
            // resources.
            case NoInternet: {
                ((SharerSettingsPresenter) screen).hideLoading();
                InvitationScreen view = screen;
                String title = ((StringResources) strings).getString2(R.string.dialog_no_internet_title);
                String text = ((StringResources) strings).getString2(R.string.dialog_no_internet_text);
                ((SharerSettingsPresenter) view).showDialog(title, text);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Maps the outcome of sending to the screen; unlike onStatusChanged it never touches the
     * loading indicator or duplicateFound.
     */
    public final void onSendResult(SaveResult saveResult) {
        int seed = IntSource.nextInt();
        short key = (short) ((seed | 0xffff9987) & (~seed | ~-26233));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(code);
            int value = decoder.decodeValue(code);
            short[] keys = KeyTable.keys;
            // + binds tighter than ^, so shift is the table entry XOR (key + key + index), not
            // (entry XOR key) + key + index.
            int shift = keys[index % keys.length] ^ key + key + index;
            // Carry loop that adds value into shift and ends with value at 0; the encoded
            // character is their sum.
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            decoded[index] = decoder.encodeValue(shift);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Preconditions2.requireArgument(saveResult, new String(decoded, 0, index));
        // saveResult is known non-null here because requireArgument checked it; any enum constant
        // not listed falls to default and is ignored.
        switch (saveResult) {
            case Success:
                ((SharerSettingsPresenter) screen).showSuccess();
                return;
            case ServerError:
                ((SharerSettingsPresenter) screen).showError();
                return;
            case NoInternet: {
                InvitationScreen view = screen;
                String title = ((StringResources) strings).getString2(R.string.dialog_no_internet_title);
                String text = ((StringResources) strings).getString2(R.string.dialog_no_internet_text);
                ((SharerSettingsPresenter) view).showDialog(title, text);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Handles an invitation lookup: an error result maps its code to a screen state, and a success
     * result fills every text, link, QR image and alert row.
     */
    public final void onResult(AcceptAction<? extends ErrorCode, TripleHolder> result) {
        try {
            int seed = IntSourceB2.nextInt();
            // (s | 0x18) & (~s | ~24) is s XOR 24, since 24 is 0x18.
            Preconditions2.requireArgument(result, KeyTable.stringKeyB("", (short) ((seed | 0x18) & (~seed | ~24))));
            ((SharerSettingsPresenter) screen).hideLoading();
            // A result that is neither ErrorResult nor SuccessResult only hides loading.
            if (result instanceof ErrorResult) {
                // The error value is cast to ErrorCode and switched on; Pending shows the pending
                // view, while the other two codes hide loading again before their view.
                ErrorCode errorCode = (ErrorCode) ((ErrorResult) result).getValue();
                switch (errorCode) {
                    case Pending:
                        ((SharerSettingsPresenter) screen).showPending();
                        return;
                    case ServerError:
                        ((SharerSettingsPresenter) screen).hideLoading();
                        ((SharerSettingsPresenter) screen).showError();
                        return;
                    case NoInternet: {
                        ((SharerSettingsPresenter) screen).hideLoading();
                        InvitationScreen view = screen;
                        String title = ((StringResources) strings).getString2(R.string.dialog_no_internet_title);
                        String text = ((StringResources) strings).getString2(R.string.dialog_no_internet_text);
                        ((SharerSettingsPresenter) view).showDialog(title, text);
                        return;
                    }
                    default:
                        return;
                }
            } else if (result instanceof SuccessResult) {
                // getFirst supplies the publisher summary, id and QR data; getSecond supplies the
                // alert flags and thresholds used further down.
                TripleHolder tripleHolder = (TripleHolder) ((SuccessResult) result).getResult();
                String titleFormat = ((StringResources) strings).getString2(R.string.sharer_invitation_recommended_settings_title);
                // The title and body formats each receive the publisher summary as their single
                // argument.
                Object[] titleArgs = {tripleHolder.getFirst().getSummary()};
                int length = titleArgs.length;
                short key = (short) (IntSourceB2.nextInt() ^ 0x5894);
                int stepSeed = IntSourceB2.nextInt();
                short step = (short) ((stepSeed | 0x796c) & (~stepSeed | ~31084));
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    int value = decoder.decodeValue(code);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[index % keys.length];
                    int mix = index * step + key;
                    // (t | m) & (~t | ~m) equals t ^ m, so each character loses tableKey XOR
                    // (index * step + key); with t = 3 and m = 5 that is 6.
                    decoded[index] = decoder.encodeValue(value - ((tableKey | mix) & (~tableKey | ~mix)));
                    index = (index & 1) + (index | 1);
                }
                // One built string is reused as the last formatAndReport argument for every title,
                // body, unit and alert text below.
                String decodedText = new String(decoded, 0, index);
                String title = StringMathHelper.formatAndReport(titleArgs, length, titleFormat, decodedText);
                String bodyFormat = ((StringResources) strings).getString2(R.string.sharer_invitation_recommended_settings_body);
                Object[] bodyArgs = {tripleHolder.getFirst().getSummary()};
                String body = StringMathHelper.formatAndReport(bodyArgs, bodyArgs.length, bodyFormat, decodedText);
                // publisherName is stored before the QR work, so a failure while saving the image
                // still leaves the name for showDuplicateError.
                this.publisherName = tripleHolder.getFirst().getSummary();
                String uri = tripleHolder.getFirst().getId().toString();
                // requireState checks the id string before it becomes shareLink and part of a file
                // name.
                Preconditions2.requireState(uri, KeyTable.stringKeyC("", (short) (IntSourceB.nextInt() ^ 0x6f5c)));
                this.shareLink = uri;
                String qrCodeBase64 = tripleHolder.getFirst().getLabel();
                // The QR block runs only when a label is present; without one the screen gets no
                // QR image but the rest of the text is still shown.
                if (qrCodeBase64 != null) {
                    // The QR code image is stored on disk before it is shown.
                    InvitationScreen view = screen;
                    // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
                    // IllegalArgumentException, which leaves onResult before any text is shown.
                    byte[] qrBytes = Base64.decode(qrCodeBase64, 0);
                    StringBuilder pathBuilder = new StringBuilder();
                    Context appContext = this.context;
                    int classSeed = IntSourceB.nextInt();
                    int classSeed2 = IntSourceB.nextInt();
                    // The class name, empty parameter types, empty argument array and method name
                    // are built here, but later steps use only appContext.getFilesDir.
                    String contextClassName = ReflectiveSingletons.decodeClassName("",
                            (short) (~16063 & classSeed | ~classSeed & 0x3ebf), (short) ((classSeed2 | 0x38b8) & (~classSeed2 | ~14520)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = RandomSource.nextInt();
                    int methodSeed2 = RandomSource.nextInt();
                    String methodName = StringDecoder.decodeStringC("",
                            (short) (~-14949 & methodSeed | ~methodSeed & ~0x3a64),
                            (short) ((methodSeed2 | 0xffffe004) & (~methodSeed2 | ~-8188)));
                    Object directory = appContext.getFilesDir();
                    StringBuilder dirBuilder = pathBuilder.append(((File) directory).getAbsolutePath())
                            .append((Object) File.separator);
                    short folderKey = (short) (ConstantSource.nextConstant() ^ 0xffffd954);
                    int[] folderChars = new int["".length()];
                    CharCursor folderCursor = new CharCursor("");
                    int folderIndex = 0;
                    while (folderCursor.hasNext()) {
                        int code = folderCursor.next();
                        CharDecoder decoder = CharDecoder.forCode(code);
                        int value = decoder.decodeValue(code);
                        // shift starts at three times folderKey and the carry loop adds
                        // folderIndex, so each folder character is value + 3 * folderKey + index.
                        int shift = folderKey + folderKey + folderKey;
                        int pending = folderIndex;
                        while (pending != 0) {
                            int sum = shift ^ pending;
                            pending = (shift & pending) << 1;
                            shift = sum;
                        }
                        folderChars[folderIndex] = decoder.encodeValue(shift + value);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = folderIndex ^ carry;
                            carry = (folderIndex & carry) << 1;
                            folderIndex = sum;
                        }
                    }
                    // The folder path is the files directory, a separator and the built folder
                    // name.
                    String folderPath = dirBuilder.append(new String(folderChars, 0, folderIndex)).toString();
                    File folder = new File(folderPath);
                    // mkdirs creates any missing parents, and its boolean result is not checked
                    // here.
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    // The file path starts from folderPath plus a separator, then appendAndBuild
                    // adds the link and a built suffix.
                    StringBuilder fileBuilder = StringMathHelper.newBuilder(folderPath).append((Object) File.separator);
                    String link = this.shareLink;
                    // shareLink was assigned a few lines above, so this branch is reached only if
                    // that field is null at this point.
                    if (link == null) {
                        int fieldSeed = Constants.getValue();
                        Preconditions2.fail(StringDecoder.decodeStringA("",
                                (short) ((fieldSeed | 0x444b) & (~fieldSeed | ~17483))));
                        throw null;
                    }
                    int suffixSeed = Constants.getValue();
                    int suffixSeed2 = Constants.getValue();
                    String filePath = StringMathHelper.appendAndBuild(fileBuilder, link,
                            TextDecoder.decode("", (short) ((suffixSeed | 0x280e) & (~suffixSeed | ~10254)),
                            (short) (~2805 & suffixSeed2 | ~suffixSeed2 & 0xaf5)));
                    File file = new File(filePath);
                    // Canonical paths resolve dot segments and links, so a link containing ../
                    // that leads out of the folder gives false and the file is neither created nor
                    // written.
                    boolean insideFolder = isInsideFolder(folder, file);
                    if (insideFolder) {
                        // createNewFile returns false when the file already exists, and that
                        // result is ignored; the later writeBytes overwrites the old content.
                        file.createNewFile();
                    }
                    short bytesKey = (short) (IntSourceB.nextInt() ^ 0x23);
                    int[] bytesChars = new int["".length()];
                    CharCursor bytesCursor = new CharCursor("");
                    int bytesIndex = 0;
                    while (bytesCursor.hasNext()) {
                        int code = bytesCursor.next();
                        CharDecoder decoder = CharDecoder.forCode(code);
                        // (k | i) & (~k | ~i) equals k XOR i, so the character becomes value +
                        // (bytesKey XOR index); key 3 and index 1 add 2.
                        bytesChars[bytesIndex] = decoder.encodeValue(((bytesKey | bytesIndex) & (~bytesKey | ~bytesIndex)) + decoder.decodeValue(code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = bytesIndex ^ carry;
                            carry = (bytesIndex & carry) << 1;
                            bytesIndex = sum;
                        }
                    }
                    // The decoded bytes must pass requireState before they are written or turned
                    // into a bitmap.
                    Preconditions2.requireState(qrBytes, new String(bytesChars, 0, bytesIndex));
                    // Writing uses the same inside-folder result as the create step, so a path
                    // outside the folder writes nothing.
                    if (insideFolder) {
                        FilesKt.writeBytes(file, qrBytes);
                    }
                    // The bitmap is decoded from the bytes in memory, so the QR is shown even when
                    // no file was written; BitmapFactory returns null for bytes it cannot decode.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.length);
                    ((SharerSettingsPresenter) view).showQrCode(bitmap);
                }
                ((SharerSettingsPresenter) screen).showRecommendation(title, body);
                // A recommended result shows the banner and skips the urgent-low row; otherwise
                // the urgent-low row is shown without the banner.
                boolean isRecommended = SharerStateFactory.isRecommended(tripleHolder);
                if (isRecommended) {
                    ((SharerSettingsPresenter) screen).showRecommendedBanner();
                }
                if (!isRecommended) {
                    InvitationScreen urgentView = screen;
                    boolean nud = tripleHolder.getSecond().isEnabled();
                    String urgentFormat = ((StringResources) strings).getString2(R.string.alert_settings_urgent_low_alert_subtext);
                    Object[] urgentArgs = new Object[1];
                    String urgentValue;
                    // When glucose alerts are enabled, AlertThresholds formats the value with its
                    // units; otherwise the mg/dL resource format is filled with the raw getPadding
                    // value.
                    if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                        urgentValue = AlertThresholds.INSTANCE.formatWithUnits(strings, tripleHolder.getSecond().getPadding());
                    } else {
                        String unitsFormat = ((StringResources) strings).getString2(R.string.format_egv_units_mgdl);
                        Object[] unitsArgs = {tripleHolder.getSecond().getPadding()};
                        // The mg/dL string becomes the single argument of the urgent-low subtext
                        // format.
                        urgentValue = StringMathHelper.formatAndReport(unitsArgs, unitsArgs.length, unitsFormat, decodedText);
                    }
                    urgentArgs[0] = urgentValue;
                    String urgentText = StringMathHelper.formatAndReport(urgentArgs, urgentArgs.length, urgentFormat, decodedText);
                    ((SharerSettingsPresenter) urgentView).showUrgentLowAlert(nud, urgentText);
                }
                InvitationScreen lowView = screen;
                // The low, high and no-data rows are shown on every success, each with an enabled
                // flag and a subtext.
                boolean lowGlucose = tripleHolder.getSecond().isLocked();
                String lowFormat = ((StringResources) strings).getString2(R.string.alert_settings_low_alert_subtext);
                Object[] lowArgs = new Object[2];
                String lowValue;
                if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                    lowValue = AlertThresholds.INSTANCE.formatWithUnits(strings, tripleHolder.getSecond().getZ());
                } else {
                    String unitsFormat = ((StringResources) strings).getString2(R.string.format_egv_units_mgdl);
                    Object[] unitsArgs = {tripleHolder.getSecond().getZ()};
                    lowValue = StringMathHelper.formatAndReport(unitsArgs, unitsArgs.length, unitsFormat, decodedText);
                }
                lowArgs[0] = lowValue;
                // The second low-alert argument is the getY delay formatted as minutes; the first
                // is the threshold built above.
                lowArgs[1] = TimeFormatter.formatMinutesDelay(strings, tripleHolder.getSecond().getY());
                String lowText = StringMathHelper.formatAndReport(lowArgs, lowArgs.length, lowFormat, decodedText);
                ((SharerSettingsPresenter) lowView).showLowAlert(lowGlucose, lowText);
                InvitationScreen highView = screen;
                boolean highGlucose = tripleHolder.getSecond().isWrapped();
                String highFormat = ((StringResources) strings).getString2(R.string.alert_settings_high_alert_subtext);
                Object[] highArgs = new Object[2];
                String highValue;
                if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                    highValue = AlertThresholds.INSTANCE.formatWithUnits(strings, tripleHolder.getSecond().getDepth());
                } else {
                    String unitsFormat = ((StringResources) strings).getString2(R.string.format_egv_units_mgdl);
                    Object[] unitsArgs = {tripleHolder.getSecond().getDepth()};
                    highValue = StringMathHelper.formatAndReport(unitsArgs, unitsArgs.length, unitsFormat, decodedText);
                }
                highArgs[0] = highValue;
                highArgs[1] = TimeFormatter.formatMinutesDelay(strings, tripleHolder.getSecond().getHeight());
                String highText = StringMathHelper.formatAndReport(highArgs, highArgs.length, highFormat, decodedText);
                ((SharerSettingsPresenter) highView).showHighAlert(highGlucose, highText);
                InvitationScreen noDataView = screen;
                // The no-data row has no threshold, only the getX delay formatted as minutes.
                boolean noData = tripleHolder.getSecond().isVisible();
                String noDataFormat = ((StringResources) strings).getString2(R.string.alert_settings_no_data_alert_subtext);
                Object[] noDataArgs = {TimeFormatter.formatMinutesDelay(strings, tripleHolder.getSecond().getX())};
                String noDataText = StringMathHelper.formatAndReport(noDataArgs, noDataArgs.length, noDataFormat, decodedText);
                ((SharerSettingsPresenter) noDataView).showNoDataAlert(noData, noDataText);
            }
        } catch (Throwable thrown) {
            // rethrow$ lets the IOException from getCanonicalPath or createNewFile, or any other
            // throwable, leave onResult without a throws clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Records a duplicate-publisher server error for later refresh or status calls; any other
     * error detail leaves the state unchanged.
     */
    public final void onInvitationError(ErrorDetail errorDetail) {
        int seed = RandomSource.nextInt();
        int seed2 = RandomSource.nextInt();
        Preconditions2.requireArgument(errorDetail, StringDecoder.decodeStringB("", (short) ((seed | 0xffffad5f) & (~seed | ~-21153)),
                (short) ((seed2 | 0xffffd276) & (~seed2 | ~-11658))));
        // Both the type check and the server code must match; a server error with another code
        // does not set the flag.
        if ((errorDetail instanceof ServerError) && ((ServerError) errorDetail).getServerCode() == ServerCode.InvitationForDuplicatePublisher) {
            this.duplicateFound = true;
        }
    }

    /**
     * Reports whether file resolves inside folder after both paths are made canonical.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        // Adding the separator stops a sibling prefix from matching; with base /d/qr, /d/qr2/a
        // fails while /d/qr/a passes.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast does no check and the original throwable propagates unchanged;
        // the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
