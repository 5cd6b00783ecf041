/*
 * Builds and shows an alert dialog with a title, a message and an OK button, and builds message
 * text that can carry region and profile details. Two dispatchers route calls by the remainder of
 * a seed: dispatch serves the static click and show callbacks, and dispatchCall serves the
 * instance methods. A DialogHolder is shared between the dialog's creator and its listeners. The
 * dialog is stored in it only after creation, so the listeners read it back when the dialog is
 * shown or a button is clicked. Text is rebuilt at run time by per-character loops before each
 * precondition check.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.fendaria.follow.region1.mgdl.R;

import java.util.Locale;

/**
 * Final, and holds no instance fields. Its only state is the shared INSTANCE, so every path
 * through it works on values passed in as arguments.
 */
public final class NoInternetDialogHelper {
    /**
     * Used by the static entry points that need an instance to call showNoInternetDialog on.
     */
    public static final NoInternetDialogHelper INSTANCE = new NoInternetDialogHelper();

    /**
     * Packs the holder, the color and the dialog interface in that order. The case reached casts
     * input by position, so the order must match (holder, int, DialogInterface).
     */
    public static void tintPositiveButton(DialogHolder dialogHolder, int i, DialogInterface dialogInterface) {
        dispatch(146920, dialogHolder, i, dialogInterface);
    }

    /**
     * Argument order here is (holder, DialogInterface, int), the reverse of the color helpers. The
     * int is unboxed in the dismissing cases but not used.
     */
    public static void dismissHolderDialog(DialogHolder dialogHolder, DialogInterface dialogInterface, int i) {
        dispatch(237662, dialogHolder, dialogInterface, i);
    }

    /**
     * Takes the helper instance, a context, a color and a defaults mask. Case 8 reads bit 2 of the
     * mask to choose between the given color and the resolved enabled-button color.
     */
    public static void showNoInternetDialog$default(NoInternetDialogHelper noInternetDialogHelper, Context context, int i, int i2) {
        dispatch(250626, noInternetDialogHelper, context, i, i2);
    }

    public static void applyPositiveButtonColor(DialogHolder dialogHolder, int i, DialogInterface dialogInterface) {
        dispatch(47540, dialogHolder, i, dialogInterface);
    }

    public static void dismissOnClick(DialogHolder dialogHolder, DialogInterface dialogInterface, int i) {
        dispatch(345690, dialogHolder, dialogInterface, i);
    }

    /**
     * Same argument shape as tintPositiveButton; only the seed differs, so the body run depends on
     * where that seed's remainder lands.
     */
    public static final void showNoInternetDialog$lambda$0(DialogHolder dialogHolder, int i, DialogInterface dialogInterface) {
        dispatch(375938, dialogHolder, i, dialogInterface);
    }

    /**
     * Same argument shape as dismissHolderDialog: holder first, then the dialog interface, then an
     * int that is not used.
     */
    public static final void showNoInternetDialog$lambda$1(DialogHolder dialogHolder, DialogInterface dialogInterface, int i) {
        dispatch(427791, dialogHolder, dialogInterface, i);
    }

    public static final void setButtonTextColor(DialogHolder dialogHolder, int i, DialogInterface dialogInterface) {
        dispatch(280878, dialogHolder, i, dialogInterface);
    }

    public static final void dismissDialog(DialogHolder dialogHolder, DialogInterface dialogInterface, int i) {
        dispatch(263595, dialogHolder, dialogInterface, i);
    }

    // Routes the static helpers to their bodies by the remainder of the seed
    public static Object dispatch(int seed, Object... input) {
        // The divisor is computed at run time from Constants.getValue(), so which case a seed
        // reaches is fixed only at run time. A negative seed gives a remainder of zero or less,
        // which no case matches, so it returns null.
        switch (seed % (0x119c49ba ^ Constants.getValue())) {
            case 6:
                showNoInternetDialog$lambda$0((DialogHolder) input[0], ((Integer) input[1]).intValue(), (DialogInterface) input[2]);
                break;
            case 7:
                dismissDialog((DialogHolder) input[0], (DialogInterface) input[1], ((Integer) input[2]).intValue());
                break;
            case 8:
                {
                    NoInternetDialogHelper helper = (NoInternetDialogHelper) input[0];
                    Context context = (Context) input[1];
                    int color = (Integer) input[2];
                    // The condition below uses defaultsMask + 2 - (defaultsMask | 2), which equals
                    // defaultsMask & 2. A mask of 2 gives 2 + 2 - 2 = 2, so the resolved color is
                    // used. A mask of 0 gives 0 + 2 - 2 = 0, so the passed color is kept. A mask
                    // of 3 gives 3 + 2 - 3 = 2 and also falls back.
                    int defaultsMask = (Integer) input[3];
                    // Without an explicit color, fall back to the enabled button text color
                    helper.showNoInternetDialog(context,
                            defaultsMask + 2 - (defaultsMask | 2) != 0
                            ? ColorResolver.getColor(context, R.color.buttonTextEnabled) : color);
                    break;
                }
            case 9:
                setButtonTextColor((DialogHolder) input[0], ((Integer) input[1]).intValue(), (DialogInterface) input[2]);
                break;
            case 10:
                showNoInternetDialog$lambda$1((DialogHolder) input[0], (DialogInterface) input[1], ((Integer) input[2]).intValue());
                break;
            case 11:
                {
                    DialogHolder holder = (DialogHolder) input[0];
                    int color = (Integer) input[1];
                    DialogInterface dialogInterface = (DialogInterface) input[2];
                    int seedValue = SeedSource.getValue();
                    // The expression (~-31901 & s) | (~s & ~0x7c9c) selects the bits where s and
                    // 0x7c9c agree, because ~-31901 is 0x7c9c. That makes it the bitwise
                    // complement of s XOR 0x7c9c, cut to 16 bits.
                    short key = (short) (~-31901 & seedValue | ~seedValue & ~0x7c9c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    // Each character is mapped through its codec, shifted by the key plus its
                    // index, and written at that index. The index doubles as the final string
                    // length.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(key + length + codec.toCode(ch));
                        int carry = 1;
                        // Ripple-carry addition that adds 1 to length without the + operator. From
                        // length 3 with carry 1: sum 2, carry 2; then sum 0, carry 4; then sum 4,
                        // carry 0. The result is 4.
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    // The holder is validated before its value is read. The rebuilt text is only
                    // the message handed to Preconditions2.
                    Preconditions2.requireArgument(holder, new String(codes, 0, length));
                    Object dialog = holder.value;
                    // The holder's value is set only after the dialog has been created and stored,
                    // so a null here means the callback fired on an empty holder.
                    if (dialog != null) {
                        ((AlertDialog) dialog).getButton(-1).setTextColor(color);
                        break;
                    }
                    // The message for the empty-holder failure is built here. Each character is
                    // offset by a repeating entry from KeyedCipher.KEY, XORed with key1 + index *
                    // key2.
                    short key1 = (short) (ConstantSource.getValue() ^ 0xffffe695);
                    short key2 = (short) (ConstantSource.getValue() ^ 0xffffbe56);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyedCipher.KEY;
                        short tableKey = table[length1 % table.length];
                        int sum = length1 * key2;
                        int carry = key1;
                        // Adds key1 to length1 * key2 by carry propagation, so sum ends up as the
                        // plain integer sum of the two.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes1[length1] = codec.fromCode(code - (tableKey ^ sum));
                        length1++;
                    }
                    Preconditions2.fail(new String(codes1, 0, length1));
                    // Throwing null raises a NullPointerException. Control never continues past
                    // this point even if fail were to return.
                    throw null;
                }
            case 12:
                {
                    DialogHolder holder = (DialogHolder) input[0];
                    DialogInterface dialogInterface = (DialogInterface) input[1];
                    ((Integer) input[2]).intValue();
                    int seedValue = CipherSeedB.getValue();
                    short key = (short) (~23340 & seedValue | ~seedValue & 0x5b2c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // Sum starts at the key and has the index added by carry propagation, so
                        // each code is reduced by key + index.
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[length] = codec.fromCode(code - sum);
                        length++;
                    }
                    Preconditions2.requireArgument(holder, new String(codes, 0, length));
                    Object dialog = holder.value;
                    // Dismissing needs the stored dialog. An empty holder goes to
                    // Preconditions2.fail with a rebuilt message instead.
                    if (dialog == null) {
                        int failSeed = RandomSource.getValue();
                        Preconditions2.fail(OffsetCipher.decode("",
                                (short) ((failSeed | 0xfffff0b5) & (~failSeed | ~-3915)), (short) (RandomSource.getValue() ^ 0xfffff894)));
                        throw null;
                    }
                    ((AlertDialog) dialog).dismiss();
                    break;
                }
            case 13:
                {
                    DialogHolder holder = (DialogHolder) input[0];
                    int color = (Integer) input[1];
                    DialogInterface dialogInterface = (DialogInterface) input[2];
                    short key1 = (short) (ConstantSource.getValue() ^ 0xffffbb61);
                    int seedValue = ConstantSource.getValue();
                    // The form (x | c) & (~x | ~c) equals x XOR c, so key2 is the seed XORed with
                    // 0xffff8322, cut to 16 bits.
                    short key2 = (short) ((seedValue | 0xffff8322) & (~seedValue | ~-31966));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch) - (key1 + length);
                        // (code & key2) + (code | key2) equals code + key2. Each character
                        // therefore becomes its code minus (key1 + index), plus key2.
                        codes[length] = codec.fromCode((code & key2) + (code | key2));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length ^ carry;
                            carry = (length & carry) << 1;
                            length = next;
                        }
                    }
                    // Same holder check as case 11, so an empty holder is reported the same way
                    // before the button is tinted.
                    Preconditions2.requireArgument(holder, new String(codes, 0, length));
                    Object dialog = holder.value;
                    if (dialog == null) {
                        int failSeed = ConstantSource.getValue();
                        Preconditions2.fail(MixedCipher.decode("", (short) ((failSeed | 0xfffff2c7) & (~failSeed | ~-3385))));
                        throw null;
                    }
                    ((AlertDialog) dialog).getButton(-1).setTextColor(color);
                    break;
                }
            case 14:
                {
                    DialogHolder holder = (DialogHolder) input[0];
                    DialogInterface dialogInterface = (DialogInterface) input[1];
                    ((Integer) input[2]).intValue();
                    int seedValue = ConstantSource.getValue();
                    // The key passed as the first argument to ShiftCipher is the complement of the
                    // seed XOR 0x77c4, because ~-30661 is 0x77c4.
                    Preconditions2.requireArgument(holder,
                            ShiftCipher.decode("", (short) (~-30661 & seedValue | ~seedValue & ~0x77c4),
                            (short) (ConstantSource.getValue() ^ 0xffffabc5)));
                    Object dialog = holder.value;
                    if (dialog == null) {
                        int failSeed = IntSource.getValue();
                        Preconditions2.fail(MaskCipher.decode("", (short) ((failSeed | 0x576) & (~failSeed | ~1398))));
                        throw null;
                    }
                    ((AlertDialog) dialog).dismiss();
                    break;
                }
            default:
                // Unmatched remainders do nothing. Every path of dispatch returns null or throws,
                // so callers never get a value from it.
                return null;
        }
        return null;
    }

    // Routes the instance methods to their bodies by the remainder of the seed
    private Object dispatchCall(int seed, Object... input) {
        // Any Throwable from a case, checked or not, is rethrown unchanged through rethrow rather
        // than wrapped.
        try {
            // Only cases 1 and 2 assign result. Case 3 leaves it null, so showing the dialog
            // returns null.
            String result = null;
            switch (seed % (0x119c49ba ^ Constants.getValue())) {
                case 1:
                    {
                        // The default locale's language code is the starting value. It is replaced
                        // only when it matches one of three codes picked out below.
                        result = Locale.getDefault().getLanguage();
                        if (result != null) {
                            // The hash code picks a branch cheaply, and equals then confirms the
                            // match, since different strings can share a hash.
                            int hashCode = result.hashCode();
                            if (hashCode != 3365) {
                                if (hashCode != 3374) {
                                    // When the hash matches but equals does not, none of the
                                    // replacements apply, and control falls through to the
                                    // requireState check with the language code unchanged.
                                    if (hashCode == 3391
                                            && result.equals(StringCipher.decode("", (short) (CipherSeedB.getValue() ^ 0x708e)))) {
                                        short key1 = (short) (IntSource.getValue() ^ 0x3bb9);
                                        int seedValue = IntSource.getValue();
                                        short key2 = (short) (~4289 & seedValue | ~seedValue & 0x10c1);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int length = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            int code = codec.toCode(ch);
                                            short[] table = KeyedCipher.KEY;
                                            short tableKey = table[length % table.length];
                                            int sum = key1;
                                            int carry = key1;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            // Offset is key1 doubled plus index * key2. XORed with
                                            // the repeating table key, it gives the amount added
                                            // to each character code.
                                            int product = length * key2;
                                            int offset = (sum & product) + (sum | product);
                                            int mixed = ~offset & tableKey | ~tableKey & offset;
                                            codes[length] = codec.fromCode((mixed & code) + (mixed | code));
                                            // The form (length & 1) + (length | 1) equals length +
                                            // 1, so this advances the index by one.
                                            length = (length & 1) + (length | 1);
                                        }
                                        result = new String(codes, 0, length);
                                        break;
                                    }
                                } else {
                                    int seedValue = IntSource.getValue();
                                    short key = (short) (~722 & seedValue | ~seedValue & 0x2d2);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int code = codec.toCode(ch);
                                        short[] table = KeyedCipher.KEY;
                                        short tableKey = table[length % table.length];
                                        // Doubled is 2 * key. Together with the index and the
                                        // table key it forms the value added to the code in the
                                        // next line.
                                        int doubled = (key & key) + (key | key);
                                        int mixed = tableKey ^ (doubled & length) + (doubled | length);
                                        codes[length] = codec.fromCode((mixed & code) + (mixed | code));
                                        length = (length & 1) + (length | 1);
                                    }
                                    // Only an exact match replaces result. The break that follows
                                    // skips the requireState check used on the unmatched path.
                                    if (result.equals(new String(codes, 0, length))) {
                                        result = KeyedCipher.decodeValue("", (short) (Constants.getValue() ^ 0x6980));
                                        break;
                                    }
                                }
                            } else {
                                int seedValue = ConstantSource.getValue();
                                // The first hash branch also compares against a rebuilt string
                                // before replacing the language code.
                                if (result.equals(PairCipher.decode("", (short) ((seedValue | 0xffffa227) & (~seedValue | ~-24025)),
                                        (short) (ConstantSource.getValue() ^ 0xffff823e)))) {
                                    result = DualKeyCipher.decode("", (short) (CipherSeedB.getValue() ^ 0x5cd),
                                            (short) (CipherSeedB.getValue() ^ 0x471b));
                                    break;
                                }
                            }
                        }
                        // Reached only when no replacement happened, so the language code itself
                        // is checked and returned.
                        int checkSeed = IntSourceB.getValue();
                        Preconditions2.requireState(result, SingleKeyCipher.decode("", (short) (~18199 & checkSeed | ~checkSeed & 0x4717)));
                        break;
                    }
                case 2:
                    {
                        // The arguments are read in the order buildMessage packs them: context,
                        // message resource id, region, profile.
                        Context context = (Context) input[0];
                        int messageResId = (Integer) input[1];
                        RegionInfo region = (RegionInfo) input[2];
                        ProfileRecord profile = (ProfileRecord) input[3];
                        int contextSeed = CipherSeedB.getValue();
                        Preconditions2.requireArgument(context, KeyedCipher.decodeName("", (short) ((contextSeed | 0x6b04) & (~contextSeed | ~27396))));
                        int regionSeed = Constants.getValue();
                        int regionSeed2 = Constants.getValue();
                        Preconditions2.requireArgument(region,
                                MixedCipher.decode("", (short) ((regionSeed | 0xf0e) & (~regionSeed | ~3854)),
                                (short) (~14200 & regionSeed2 | ~regionSeed2 & 0x3778)));
                        Preconditions2.requireArgument(profile,
                                KeyedCipher.decodeLabel("", (short) (Constants.getValue() ^ 0x272d)));
                        // With trend arrows enabled, a long message carrying region and profile
                        // details is built. Otherwise only the resource text is returned.
                        if (GlucoseDisplay.isTrendArrowsEnabled()) {
                            StringBuilder builder = new StringBuilder();
                            int classSeed = CipherSeedB.getValue();
                            String contextClassName = KeyedCipher.decodeClassName("",
                                    (short) ((classSeed | 0x3e91) & (~classSeed | ~16017)));
                            int methodSeed = IntSource.getValue();
                            int methodSeed2 = IntSource.getValue();
                            String methodName = SwapCipher.decode("",
                                    (short) ((methodSeed | 0x6951) & (~methodSeed | ~26961)), (short) ((methodSeed2 | 0x69fe) & (~methodSeed2 | ~27134)));
                            // The resource text always comes first, in both the long and the plain
                            // form.
                            Object text = context.getString(messageResId);
                            StringBuilder builder1 = builder.append((String) text);
                            int separatorSeed = SeedSource.getValue();
                            short key1 = (short) ((separatorSeed | 0xffffbebd) & (~separatorSeed | ~-16707));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - ((key1 & length) + (key1 | length)));
                                length = (length & 1) + (length | 1);
                            }
                            // The separator and getDialogPrefix's result are appended. The prefix
                            // comes from the default locale, not from the arguments.
                            StringBuilder builder2 = builder1.append(new String(codes, 0, length)).append(getDialogPrefix());
                            int labelSeed = CipherSeedB.getValue();
                            int labelSeed2 = CipherSeedB.getValue();
                            StringBuilder builder3 = builder2.append(OffsetCipher.decode("",
                                    (short) (~3271 & labelSeed | ~labelSeed & 0xcc7), (short) (~11191 & labelSeed2 | ~labelSeed2 & 0x2bb7)))
                                    .append((Object) region.getCountryCode());
                            short key2 = (short) (IntSourceB2.getValue() ^ 0xffffa8d6);
                            int keySeed = IntSourceB2.getValue();
                            short key3 = (short) (~-6937 & keySeed | ~keySeed & ~0x1b18);
                            int[] codes1 = new int["".length()];
                            CharCursor cursor1 = new CharCursor("");
                            int length1 = 0;
                            while (cursor1.hasNext()) {
                                int ch = cursor1.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each code is reduced by key2 + index and then has key3 added,
                                // using the (a & b) + (a | b) sum identity.
                                int code = codec.toCode(ch) - ((key2 & length1) + (key2 | length1));
                                codes1[length1] = codec.fromCode((code & key3) + (code | key3));
                                length1++;
                            }
                            // The profile's region is appended after its own rebuilt label.
                            StringBuilder builder4 = builder3.append(new String(codes1, 0, length1)).append(profile.getRegion());
                            short key4 = (short) (IntSource.getValue() ^ 0x48b2);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int length2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                // Doubled is 2 * key4, so sum starts at 3 * key4. The two carry
                                // loops below then add the index and the character code.
                                int doubled = (key4 & key4) + (key4 | key4);
                                int sum = (doubled & key4) + (doubled | key4);
                                int carry = length2;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                codes2[length2] = codec.fromCode(sum);
                                length2++;
                            }
                            // The profile note comes last, and the builder's text becomes the
                            // result.
                            result = builder4.append(new String(codes2, 0, length2)).append(profile.getNote()).toString();
                            break;
                        }
                        String contextClassName = ShiftCipher.decode("",
                                (short) (CipherSeedB.getValue() ^ 0x2d3), (short) (CipherSeedB.getValue() ^ 0x79d5));
                        int methodSeed = SeedSource.getValue();
                        short key = (short) (~-21649 & methodSeed | ~methodSeed & ~0x5490);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
                            length = (length & 1) + (length | 1);
                        }
                        String methodName = new String(codes, 0, length);
                        // Without trend arrows the message is just the resource text, checked by
                        // requireState before it is returned.
                        Object text = context.getString(messageResId);
                        result = (String) text;
                        int checkSeed = IntSource.getValue();
                        Preconditions2.requireState(result,
                                StringCipher.decode("",
                                (short) (~9121 & checkSeed | ~checkSeed & 0x23a1)));
                        break;
                    }
                case 3:
                    {
                        Context context = (Context) input[0];
                        // The color is not applied here. It is handed to the show listener, which
                        // applies it once the dialog is on screen.
                        int positiveButtonColor = (Integer) input[1];
                        short key1 = (short) (IntSource.getValue() ^ 0x4c4);
                        int contextSeed = IntSource.getValue();
                        Preconditions2.requireArgument(context,
                                StringCipher.decode("", key1,
                                (short) ((contextSeed | 0x2f27) & (~contextSeed | ~12071))));
                        // The holder is created empty so the OK listener can be built before the
                        // dialog exists. The dialog is put into it after create.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        DialogHolder dialogHolder = new DialogHolder<>();
                        int classSeed = RandomSource.getValue();
                        String contextClassName = OffsetCipher.decode("",
                                (short) (~-3127 & classSeed | ~classSeed & ~0xc36));
                        int methodSeed = RandomSource.getValue();
                        short key2 = (short) (~-7424 & methodSeed | ~methodSeed & ~0x1cff);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int sum = (key2 & key2) + (key2 | key2);
                            int carry = length;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            codes[length] = codec.fromCode(code - sum);
                            length++;
                        }
                        String methodName = new String(codes, 0, length);
                        Object title = context.getString(R.string.dialog_no_internet_title);
                        // The AlertDialog.Builder setters return the same builder. That is why
                        // create on the original builder further down still sees the title,
                        // message and button.
                        AlertDialog.Builder builder1 = builder.setTitle((String) title);
                        short key3 = (short) (SeedSource.getValue() ^ 0xffffcee4);
                        int keySeed = SeedSource.getValue();
                        short key4 = (short) ((keySeed | 0xffffb0e1) & (~keySeed | ~-20255));
                        int[] codes1 = new int[""
                                .length()];
                        CharCursor cursor1 = new CharCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int product = length1 * key4;
                            codes1[length1] = codec.fromCode(code - (~key3 & product | ~product & key3));
                            length1 = (length1 & 1) + (length1 | 1);
                        }
                        String contextClassName1 = new String(codes1, 0, length1);
                        int messageSeed = IntSource.getValue();
                        int messageSeed2 = IntSource.getValue();
                        String methodName1 = DualKeyCipher.decode("",
                                (short) (~12889 & messageSeed | ~messageSeed & 0x3259), (short) ((messageSeed2 | 0x66cf) & (~messageSeed2 | ~26319)));
                        // The message comes from a fixed string resource, not from buildMessage.
                        Object message = context.getString(R.string.dialog_no_internet_text);
                        AlertDialog.Builder builder2 = builder1.setMessage((String) message);
                        int buttonSeed = SeedSource.getValue();
                        String contextClassName2 = SingleKeyCipher.decode("",
                                (short) (~-31091 & buttonSeed | ~buttonSeed & ~0x7972));
                        int buttonMethodSeed = IntSource.getValue();
                        String methodName2 = KeyedCipher.decodeName("",
                                (short) ((buttonMethodSeed | 0x520b) & (~buttonMethodSeed | ~21003)));
                        Object buttonText = context.getString(R.string.ok);
                        // The listener keeps the holder rather than a dialog, and reads the dialog
                        // from it when the OK button is clicked.
                        builder2.setPositiveButton((String) buttonText, new DismissDialogClickListener(dialogHolder));
                        // Only after this call does a dialog exist, and it is checked with
                        // requireState before being stored.
                        AlertDialog create = builder.create();
                        short key5 = (short) (IntSourceB.getValue() ^ 0x3a7d);
                        int createSeed = IntSourceB.getValue();
                        Preconditions2.requireState(create,
                                MixedCipher.decode("", key5,
                                (short) ((createSeed | 0x3809) & (~createSeed | ~14345))));
                        // Storing before the listeners run matters: both the click and the show
                        // callbacks read the dialog from this holder.
                        dialogHolder.value = create;
                        Object dialog = dialogHolder.value;
                        String propertyName = KeyedCipher.decodeLabel("", (short) (IntSourceB2.getValue() ^ 0xffffd17b));
                        // Guards the holder read. The same failure message is reused for the
                        // second read below.
                        if (dialog == null) {
                            Preconditions2.fail(propertyName);
                            throw null;
                        }
                        ((AlertDialog) dialog).setOnShowListener(new DialogShowListener4(dialogHolder, positiveButtonColor));
                        Object dialog2 = dialogHolder.value;
                        if (dialog2 == null) {
                            Preconditions2.fail(propertyName);
                            throw null;
                        }
                        ((AlertDialog) dialog2).show();
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            // Rethrow never returns normally. Writing throw keeps the compiler's flow analysis
            // satisfied.
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes no input, so its result depends only on the default locale and the case its seed
     * reaches.
     */
    public final String getDialogPrefix() {
        return (String) dispatchCall(388891);
    }

    /**
     * Packs the arguments in the order case 2 reads them. A non-null result is checked with
     * requireState before it is returned.
     */
    public final String buildMessage(Context context, int messageResId, RegionInfo region, ProfileRecord profile) {
        return (String) dispatchCall(401855, context, messageResId, region, profile);
    }

    /**
     * Returns nothing. The call builds and shows the dialog, and the color is applied later by the
     * show listener.
     */
    public final void showNoInternetDialog(Context context, int positiveButtonColor) {
        dispatchCall(73460, context, positiveButtonColor);
    }

    /**
     * Passes any seed and arguments straight to dispatchCall. A seed whose remainder matches no
     * case returns null.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    /**
     * The type parameter is erased, so the cast does not check anything at run time. Checked
     * exceptions pass out of methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
