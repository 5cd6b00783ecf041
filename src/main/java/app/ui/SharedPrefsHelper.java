package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class SharedPrefsHelper {
    public static SharedPreferences preferences;

    public static final void putLong2(final Context context, final String key, final long value) {
        dispatch(138276, context, key, value);
    }

    public static final int getInt(final Context context, final String key, final int defaultValue) {
        return (Integer) dispatch(69137, context, key, defaultValue);
    }

    public static final void putInt2(final Context context, final String key, final int value) {
        dispatch(306794, context, key, value);
    }

    public static final long getLong(final Context context, final String key, final long defaultValue) {
        return (Long) dispatch(350003, context, key, defaultValue);
    }

    // Routes each call by its reduced code; the argument checks carry encoded messages
    public static Object dispatch(int code, Object... arguments) {
        Number number = null;
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
                {
                    Context context = (Context) arguments[0];
                    String key = (String) arguments[1];
                    int defaultValue = (Integer) arguments[2];
                    short seed = (short) (ConstantSource.value() ^ 0xfffff312);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CharDecoder charDecoder = CharDecoder.forCode(nextChar);
                        int decodeIndex = charDecoder.decodeIndex(nextChar);
                        int doubled = (seed & seed) + (seed | seed);
                        int offset = (doubled & seed) + (doubled | seed);
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        chars[index] = charDecoder.toChar(decodeIndex - offset);
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    Preconditions2.requireArgument(context, new String(chars, 0, index));
                    int mask = MaskSource.value();
                    Preconditions2.requireArgument(key, KeyTable.lookupKey("", (short) (~7408 & mask | ~mask & 0x1cf0)));
                    if (SharedPrefsHelper.preferences == null) {
                        SharedPrefsHelper.preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    }
                    SharedPreferences prefs = SharedPrefsHelper.preferences;
                    Preconditions2.requireNonNull(prefs);
                    number = prefs.getInt(key, defaultValue);
                    break;
                }
            case 2:
                {
                    Context context = (Context) arguments[0];
                    String key = (String) arguments[1];
                    long defaultValue = (Long) arguments[2];
                    int mask = MaskSource.value();
                    short base = (short) ((mask | 0x4600) & (~mask | ~17920));
                    short factor = (short) (MaskSource.value() ^ 0x4550);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CharDecoder charDecoder = CharDecoder.forCode(nextChar);
                        int decodeIndex = charDecoder.decodeIndex(nextChar);
                        short[] keys = KeyTable.keys;
                        short keyPart = keys[index % keys.length];
                        int offset = index * factor + base;
                        chars[index] = charDecoder.toChar(decodeIndex - ((keyPart | offset) & (~keyPart | ~offset)));
                        index++;
                    }
                    Preconditions2.requireArgument(context, new String(chars, 0, index));
                    int offsetSeed = OffsetSource.value();
                    Preconditions2.requireArgument(key, KeyTable.lookupName("", (short) ((offsetSeed | 0x256c) & (~offsetSeed | ~9580))));
                    if (SharedPrefsHelper.preferences == null) {
                        SharedPrefsHelper.preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    }
                    SharedPreferences prefs = SharedPrefsHelper.preferences;
                    Preconditions2.requireNonNull(prefs);
                    number = prefs.getLong(key, defaultValue);
                    break;
                }
            case 3:
                {
                    Context context = (Context) arguments[0];
                    String key = (String) arguments[1];
                    int value = (Integer) arguments[2];
                    int shift = ShiftSource.value();
                    short base = (short) ((shift | 0x6fb6) & (~shift | ~28598));
                    int secondShift = ShiftSource.value();
                    short subtrahend = (short) ((secondShift | 0x7925) & (~secondShift | ~31013));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        CharDecoder charDecoder = CharDecoder.forCode(nextChar);
                        int decodeIndex = charDecoder.decodeIndex(nextChar);
                        int offset = (base & index) + (base | index);
                        while (decodeIndex != 0) {
                            int sum = offset ^ decodeIndex;
                            decodeIndex = (offset & decodeIndex) << 1;
                            offset = sum;
                        }
                        chars[index] = charDecoder.toChar(offset - subtrahend);
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    Preconditions2.requireArgument(context, new String(chars, 0, index));
                    short first = (short) (ShiftSource.value() ^ 0x13f4);
                    int shiftKey = ShiftSource.value();
                    Preconditions2.requireArgument(key, StringDecoder.decodeWithKey("", first, (short) ((shiftKey | 0x5b9f) & (~shiftKey | ~23455))));
                    if (SharedPrefsHelper.preferences == null) {
                        SharedPrefsHelper.preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    }
                    SharedPreferences prefs = SharedPrefsHelper.preferences;
                    Preconditions2.requireNonNull(prefs);
                    prefs.edit().putInt(key, value).apply();
                    break;
                }
            case 4:
                {
                    Context context = (Context) arguments[0];
                    String key = (String) arguments[1];
                    long value = (Long) arguments[2];
                    Preconditions2.requireArgument(context,
                            TextDecoder.decodeKey("",
                            (short) (ShiftSource.value() ^ 0x5c92)));
                    int salt = SaltSource.value();
                    Preconditions2.requireArgument(key,
                            CryptoUtils.decodeWithOffsets("", (short) (~-3819 & salt | ~salt & ~0xeea),
                            (short) (SaltSource.value() ^ 0xffffe693)));
                    if (SharedPrefsHelper.preferences == null) {
                        SharedPrefsHelper.preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    }
                    SharedPreferences prefs = SharedPrefsHelper.preferences;
                    Preconditions2.requireNonNull(prefs);
                    prefs.edit().putLong(key, value).apply();
                    break;
                }
            default:
                return null;
        }
        return number;
    }
}
