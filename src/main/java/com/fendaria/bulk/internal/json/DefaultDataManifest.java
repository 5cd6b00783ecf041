/*
 * Holds summary fields for one batch of records (a count, first and last dates, first and last
 * keys and a record type) and exposes them through DispatchableRecords. Every getter, setter,
 * toString and the public invoke pass an integer id to the private dispatch method. Dispatch
 * reduces the id modulo a value computed from Constants and picks a case: cases 1 to 6 store a
 * field, cases 1290 to 1684 return one, and case 3640 assembles the text form. The copy
 * constructor fills a new instance from another DispatchableRecords through the setters, so the
 * record-type null check applies to copies too.
 */
package com.fendaria.bulk.internal.json;

import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.RecordType;
import app.ui.SignatureChecker;
import app.ui.DispatchableRecords;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.StringMathHelper;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.IntSourceF;

import java.util.Date;

public final class DefaultDataManifest implements DispatchableRecords {

    /**
     * These fields are public and mutable, so a write made straight to a field skips any check
     * that the matching setter applies through dispatch.
     */
    public Date FirstDateTime;

    public Date LastDateTime;

    public int Count;

    public String LastKey;

    public String FirstKey;

    /**
     * Only the setter path refuses null here; a direct field write can still leave it null, which
     * makes getRecordType and toString fail.
     */
    public RecordType RecordType;

    @Override
    public java.util.Date getFirstDateTime() {
        // The cast relies on this id landing, after the modulo, on the case that reads
        // FirstDateTime; any other case would yield a wrong type or null.
        return (Date) dispatch(277956);
    }

    public void setFirstDateTime(Date firstDateTime) {
        dispatch(30249, firstDateTime);
    }

    @Override
    public String getFirstKey() {
        return (String) dispatch(109438);
    }

    public void setFirstKey(String firstKey) {
        dispatch(125312, firstKey);
    }

    @Override
    public RecordType getRecordType() {
        return (RecordType) dispatch(101067);
    }

    public void setRecordType(RecordType recordType) {
        dispatch(380254, recordType);
    }

    @Override
    public java.util.Date getLastDateTime() {
        return (Date) dispatch(217565);
    }

    public void setLastDateTime(Date lastDateTime) {
        dispatch(69140, lastDateTime);
    }

    @Override
    public int getCount() {
        // Unboxes the result, so if the id ever reached the default case, the null would throw
        // NullPointerException here.
        return (Integer) dispatch(316723);
    }

    public void setCount(int count) {
        // The int is boxed into the varargs array and unboxed again by the store case.
        dispatch(86421, count);
    }

    @Override
    public String getLastKey() {
        return (String) dispatch(204604);
    }

    public void setLastKey(String lastKey) {
        dispatch(125314, lastKey);
    }

    public DefaultDataManifest(DispatchableRecords dispatchableRecords) {
        int seed = ConstantSource.getConstant();
        // Rejects a null source before any getter is called on it; the message comes from
        // SignatureChecker with two values derived from ConstantSource.
        Preconditions2.requireStateNonNull(dispatchableRecords, SignatureChecker.decodeString("", (short) ~(seed ^ 0x7d01), (short) (ConstantSource.getConstant() ^ 0xfffff364)));
        setCount(dispatchableRecords.getCount());
        setFirstDateTime(dispatchableRecords.getFirstDateTime());
        setLastDateTime(dispatchableRecords.getLastDateTime());
        // setRecordType can throw on a null type; the constructor then aborts and the partly
        // filled object is never returned.
        setRecordType(dispatchableRecords.getRecordType());
        setLastKey(dispatchableRecords.getLastKey());
        setFirstKey(dispatchableRecords.getFirstKey());
    }

    @Override
    public java.lang.String toString() {
        return (String) dispatch(357962);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Gives outside callers the same id-based routing, so they can reach any case, including
        // the stores, without the typed accessors.
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        // The modulus is recomputed on every call; an id that lands on no listed case returns null
        // rather than failing.
        switch (i % (Constants.getConstant() ^ 0x119c49ba)) {
            case 1:
                // Throws if the argument is null or not an Integer, because it is unboxed.
                this.Count = ((Integer) objArr[0]).intValue();
                return null;
            case 2:
                this.FirstDateTime = (Date) objArr[0];
                return null;
            case 3:
                this.FirstKey = (String) objArr[0];
                return null;
            case 4:
                this.LastDateTime = (Date) objArr[0];
                return null;
            case 5:
                this.LastKey = (String) objArr[0];
                return null;
            case 6: {
                // The message is built character by character from a base derived from IntSourceB2
                // plus each character's position, and it is used only if the type is null; the
                // field is assigned only after the check passes.
                RecordType recordType = (RecordType) objArr[0];
                int seed = IntSourceB2.getConstant();
                short base = (short) ~(seed ^ 0x450b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(ch);
                    codes[index] = decoder.fromOffset(base + base + index + decoder.toOffset(ch));
                    index++;
                }
                Preconditions2.requireStateNonNull(recordType, new String(codes, 0, index));
                this.RecordType = recordType;
                return null;
            }
            case 1290:
                return this.Count;
            case 1412:
                return this.FirstDateTime;
            case 1413:
                return this.FirstKey;
            case 1515:
                return this.LastDateTime;
            case 1517:
                return this.LastKey;
            case 1684:
                // A null RecordType is an error on read: Preconditions2.fail is called, and the
                // throw null after it ends the path with a NullPointerException if fail returns.
                Object obj = this.RecordType;
                if (obj != null) {
                    return obj;
                }
                Preconditions2.fail(StreamCodec.decodeString("", (short) (Constants.getConstant() ^ 0x6e67)));
                throw null;
            case 3640: {
                // Builds the text form as label and value pairs. Each label is produced per
                // character from a constant-derived base and the character's index, and each value
                // is read through its getter, so a null RecordType makes toString fail.
                int countSeed = IntSource.getConstant();
                short countBase = (short) (countSeed ^ 0x56d2);
                short countShift = (short) (IntSource.getConstant() ^ 0x749e);
                int[] countCodes = new int["".length()];
                CharCursor countCursor = new CharCursor("");
                int countIndex = 0;
                while (countCursor.hasNext()) {
                    int ch = countCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(ch);
                    countCodes[countIndex] = decoder.fromOffset(countBase + countIndex + decoder.toOffset(ch) + countShift);
                    countIndex++;
                }
                StringBuilder builder = StringMathHelper.newBuilder(new String(countCodes, 0, countIndex)).append(getCount());

                int firstSeed = Constants.getConstant();
                short firstBase = (short) (firstSeed ^ 0xcd7);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstIndex = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(ch);
                    int step = firstBase + firstBase + firstBase;
                    firstCodes[firstIndex] = decoder.fromOffset(decoder.toOffset(ch) - (step + firstIndex));
                    firstIndex++;
                }
                builder.append(new String(firstCodes, 0, firstIndex)).append(getFirstDateTime());

                int separatorSeed = SeedSource.getConstant();
                short separatorBase = (short) ~(separatorSeed ^ 0x3986);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorIndex = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(ch);
                    separatorCodes[separatorIndex] = decoder.fromOffset(separatorBase + separatorIndex + decoder.toOffset(ch));
                    separatorIndex++;
                }
                // Built once, then reused between later pairs and passed as the final separator.
                String separator = new String(separatorCodes, 0, separatorIndex);
                builder.append(separator);

                int lastSeed = IntSourceB2.getConstant();
                short lastBase = (short) (lastSeed ^ 0xffffd876);
                int lastFactorSeed = IntSourceB2.getConstant();
                short lastFactor = (short) (lastFactorSeed ^ 0xfffffb51);
                int[] lastCodes = new int["".length()];
                CharCursor lastCursor = new CharCursor("");
                int lastIndex = 0;
                while (lastCursor.hasNext()) {
                    int ch = lastCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(ch);
                    int value = decoder.toOffset(ch);
                    // Unlike the other labels, this one also mixes in a key from KeyTable.KEYS,
                    // taken at the index modulo the table's length, so the keys repeat for longer
                    // labels.
                    short key = KeyTable.KEYS[lastIndex % KeyTable.KEYS.length];
                    lastCodes[lastIndex] = decoder.fromOffset(value - (key ^ (lastIndex * lastFactor + lastBase)));
                    lastIndex++;
                }
                builder.append(new String(lastCodes, 0, lastIndex)).append(getLastDateTime()).append(separator);

                short typeBase = (short) (IntSourceF.getConstant() ^ 0x1db1);
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeIndex = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(ch);
                    typeCodes[typeIndex] = decoder.fromOffset(decoder.toOffset(ch) - (typeBase + typeIndex));
                    typeIndex++;
                }
                builder.append(new String(typeCodes, 0, typeIndex)).append(getRecordType()).append(separator);

                int lastKeySeed = ConstantSource.getConstant();
                int lastKeyShift = ConstantSource.getConstant();
                // The last two labels each come from a single helper-decoder call instead of a
                // per-character loop.
                builder.append(ReflectiveSingletons.decodeString("", (short) ~(lastKeySeed ^ 0x4c54), (short) ~(lastKeyShift ^ 0x2163))).append(getLastKey()).append(separator);

                int firstKeySeed = IntSourceB2.getConstant();
                builder.append(StringDecoder.decodeString("", (short) (firstKeySeed ^ 0xffffb3ed), (short) (IntSourceB2.getConstant() ^ 0xffff8d7f))).append(getFirstKey());

                int suffixSeed = IntSourceB2.getConstant();
                // Hands the builder, the separator and a final piece to
                // StringMathHelper.appendToString, whose result is the returned text.
                return StringMathHelper.appendToString(builder, separator, ObfuscationUtil.decodeString("", (short) (suffixSeed ^ 0xffffe215)));
            }
            default:
                return null;
        }
    }
}
