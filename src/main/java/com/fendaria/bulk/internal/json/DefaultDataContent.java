/*
 * Holds one content item, a record type and a records string, which Gson maps to the JSON keys
 * RecordType and Records. Every getter, setter, toString and the public invoke pass an integer
 * code to one private dispatch, so what each method does depends on the case its code reaches. The
 * copy constructor reads another DataContent through its getters and assigns the fields directly.
 * The type-setting and text-building cases rebuild their message fragments at call time from
 * per-call keys and the shared key table.
 */
package com.fendaria.bulk.internal.json;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.DataContent;
import app.ui.RecordType;
import app.ui.IntSource;
import app.ui.IntSourceB2;
import app.ui.KeyTable;
import app.ui.Preconditions2;
import app.ui.RandomSource;
import app.ui.StringDecoder;
import app.ui.StringMathHelper;

import com.google.gson.annotations.SerializedName;

public final class DefaultDataContent implements DataContent {

    /**
     * Gson reads and writes these public fields by reflection, bypassing the setters and their
     * dispatch.
     */
    @SerializedName("RecordType")
    public RecordType RecordType;
    @SerializedName("Records")
    public String Records;

    // Operations are selected by their code modulo a value known only at runtime.
    private Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so the positive codes used below leave a
        // non-negative remainder; a zero divisor throws ArithmeticException. Only that runtime
        // value decides which case each public method reaches.
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1: {
                // args[0] must be a RecordType or the cast throws ClassCastException.
                RecordType recordType = (RecordType) args[0];
                int baseSeed = IntSourceB2.nextInt();
                // ~20872 is ~0x5188, so this is baseSeed XOR 0x5188 cut to 16 bits; the short's
                // sign carries into the int sums below.
                short base = (short) (~20872 & baseSeed | ~baseSeed & 0x5188);
                int stepSeed = IntSourceB2.nextInt();
                // (x | c) & (~x | ~c) is also XOR, so step is stepSeed XOR 0x730f as a short.
                short step = (short) ((stepSeed | 0x730f) & (~stepSeed | ~29455));
                // Builds the message text character by character from the key table.
                int[] messageChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // The key entry cycles by position, so a position equal to the table length
                    // wraps back to KEYS[0].
                    short keyPart = keys[length % keys.length];
                    int doubled = base + base;
                    int offset = length * step;
                    // (a & b) + (a | b) equals a + b, because shared bits count once in each term;
                    // for 6 and 3 it gives 2 + 7 = 9. So sum is 2 * base + position * step.
                    int sum = (doubled & offset) + (doubled | offset);
                    // This is sum XOR keyPart.
                    int mask = ~sum & keyPart | ~keyPart & sum;
                    // Adds value into mask without +: XOR keeps the sum bits and the shifted AND
                    // carries until none remain. For mask 5 and value 3, mask goes 6, 4, 0, 8,
                    // ending at 8.
                    while (value != 0) {
                        int partial = mask ^ value;
                        value = (mask & value) << 1;
                        mask = partial;
                    }
                    // The decoder that read the code point converts the result back, so each
                    // position keeps its own character class.
                    messageChars[length] = decoder.fromValue(mask);
                    int increment = 1;
                    // The same carry loop adds 1 to length; from 3 it steps 2, 0, then 4.
                    while (increment != 0) {
                        int incremented = length ^ increment;
                        increment = (length & increment) << 1;
                        length = incremented;
                    }
                }
                // Only the first length entries form the message passed to the null check.
                Preconditions2.checkNotNull(recordType, new String(messageChars, 0, length));
                this.RecordType = recordType;
                return null;
            }
            case 2:
                // Unlike case 1, this stores args[0] without a null check; a non-String throws
                // ClassCastException.
                this.Records = (String) args[0];
                return null;
            // Plain field reads, so values Gson wrote are returned here too.
            case 1684:
                return this.RecordType;
            case 1685:
                return this.Records;
            // Builds the toString text: prefix, record type, separator, middle fragment, records,
            // the same separator again, suffix. It calls getRecordType and getRecords, which
            // re-enter dispatch, so their values depend on where those codes land.
            case 3640: {
                int prefixSeed = IntSourceB2.nextInt();
                short prefixKey = (short) ((prefixSeed | 0x2fcf) & (~prefixSeed | ~12239));
                int[] prefixChars = new int[""
                        .length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short keyPart = keys[prefixLength % keys.length];
                    // The carry loop makes shift 2 * prefixKey + position, case 1's sum with a
                    // step of 1.
                    int shift = prefixKey + prefixKey;
                    int addend = prefixLength;
                    while (addend != 0) {
                        int partial = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = partial;
                    }
                    int mask = ~shift & keyPart | ~keyPart & shift;
                    // Adds mask and value through the (a & b) + (a | b) identity.
                    prefixChars[prefixLength] = decoder.fromValue((mask & value) + (mask | value));
                    int increment = 1;
                    while (increment != 0) {
                        int incremented = prefixLength ^ increment;
                        increment = (prefixLength & increment) << 1;
                        prefixLength = incremented;
                    }
                }
                // StringBuilder.append(Object) writes "null" for a null record type rather than
                // failing.
                StringBuilder builder = StringMathHelper.newStringBuilder(new String(prefixChars, 0, prefixLength)).append(getRecordType());
                // After XOR, truncation to short keeps only the low 16 bits, so the high bits of
                // the constant have no effect on the key.
                short repeatedKey = (short) (IntSource.nextInt() ^ 0xffffbc68);
                int[] repeatedChars = new int["".length()];
                CharCursor repeatedCursor = new CharCursor("");
                int repeatedLength = 0;
                while (repeatedCursor.hasNext()) {
                    int codePoint = repeatedCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    // The carry loop doubles repeatedKey; a key of 3 yields 6.
                    int doubled = repeatedKey;
                    int addend = repeatedKey;
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    // Subtracts 2 * key + position from each value, so later characters shift
                    // further.
                    repeatedChars[repeatedLength] = decoder.fromValue(value - ((doubled & repeatedLength) + (doubled | repeatedLength)));
                    repeatedLength++;
                }
                String repeated = new String(repeatedChars, 0, repeatedLength);
                // The separator is kept in repeated because it is appended again after the
                // records.
                StringBuilder builderWithRecordType = builder.append(repeated);
                int middleSeed = IntSourceB2.nextInt();
                // Both seeds are XORed with fixed constants as in case 1, but here the amount
                // subtracted is (position * step) XOR offset rather than a sum.
                short middleOffset = (short) (~28630 & middleSeed | ~middleSeed & 0x6fd6);
                int middleStepSeed = IntSourceB2.nextInt();
                short middleStep = (short) (~32765 & middleStepSeed | ~middleStepSeed & 0x7ffd);
                int[] middleChars = new int["".length()];
                CharCursor middleCursor = new CharCursor("");
                int middleLength = 0;
                while (middleCursor.hasNext()) {
                    int codePoint = middleCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    int scaled = middleLength * middleStep;
                    middleChars[middleLength] = decoder.fromValue(value - ((scaled | middleOffset) & (~scaled | ~middleOffset)));
                    middleLength++;
                }
                StringBuilder builderWithRecords = builderWithRecordType.append(new String(middleChars, 0, middleLength)).append(getRecords()).append(repeated);
                int suffixSeed = RandomSource.nextInt();
                // Both expressions are XOR: suffixOffset is suffixSeed XOR 0xa41c and suffixStep
                // is suffixStepSeed XOR ~0x4607, each kept to 16 bits.
                short suffixOffset = (short) ((suffixSeed | 0xffffa41c) & (~suffixSeed | ~-23524));
                int suffixStepSeed = RandomSource.nextInt();
                short suffixStep = (short) (~-17928 & suffixStepSeed | ~suffixStepSeed & ~0x4607);
                int[] suffixChars = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // Each value drops by offset + position and then by step, so the shift grows
                    // by one per position.
                    suffixChars[suffixLength] = decoder.fromValue(decoder.toValue(codePoint) - ((suffixOffset & suffixLength) + (suffixOffset | suffixLength)) - suffixStep);
                    int increment = 1;
                    while (increment != 0) {
                        int incremented = suffixLength ^ increment;
                        increment = (suffixLength & increment) << 1;
                        suffixLength = incremented;
                    }
                }
                return builderWithRecords.append(new String(suffixChars, 0, suffixLength)).toString();
            }
            default:
                // Codes that match no case return null, so a getter landing here returns null and
                // a setter changes nothing.
                return null;
        }
    }

    /**
     * The source is null-checked, but its record type is assigned directly and skips the check in
     * dispatch case 1.
     */
    public DefaultDataContent(DataContent dataContent) {
        Preconditions2.checkNotNull(dataContent,
                StringDecoder.decode("",
                (short) (RandomSource.nextInt() ^ 0xfffffc4c)));
        this.RecordType = dataContent.getRecordType();
        this.Records = dataContent.getRecords();
    }

    @Override
    public RecordType getRecordType() {
        // The cast throws ClassCastException if the case reached returns a non-RecordType.
        return (RecordType) dispatch(18968, new Object[0]);
    }

    @Override
    public String getRecords() {
        return (String) dispatch(364649, new Object[0]);
    }

    public void setRecordType(RecordType recordType) {
        // Whether the type is checked and stored depends on the case this code reaches.
        dispatch(315434, recordType);
    }

    public void setRecords(String str) {
        dispatch(362966, str);
    }

    @Override
    public String toString() {
        return (String) dispatch(349320, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Opens every dispatch case, including ones no named method uses, to callers holding only
        // the DataContent interface.
        return dispatch(i, objArr);
    }
}
