/*
 * Summarises a list of crash-log entries through the RecordSummary getters and also exposes the
 * same lookups through Dispatchable. Each getter passes a fixed integer key to the private handle
 * method. handle reduces that key modulo a value computed from BitSeedProvider.seed() on each call
 * and picks a case by the remainder; dispatch lets callers supply the key directly. The
 * constructor builds a string from a literal and hands it with the list to RecordSupport.attach
 * before storing the list, and every later lookup reads that same list.
 */
package com.fendaria.bulk.internal.model.adapters;

import app.ui.CharDecoder;
import ck.BitSeedProvider;
import app.ui.CodePointCursor;
import ck.CrashLogRecordEntry;
import ck.Dispatchable;
import ck.ListUtils;
import ck.MaskSeedProvider;
import ck.RecordSummary;
import ck.RecordSupport;
import ck.RecordType;

import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.List;

public final class CrashLogRecordAdapter implements RecordSummary, Dispatchable {

    /**
     * The caller's list reference is stored as given, so entries added or removed later change
     * every result handle computes.
     */
    public final List<CrashLogRecordEntry> list;

    public CrashLogRecordAdapter(List<CrashLogRecordEntry> list) {
        // Decode the obfuscated literal code point by code point
        short seed = (short) (MaskSeedProvider.seed() ^ 31935);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            codePoints[index] = decoder.encode(seed + seed + index + value);
            index++;
        }
        // Only the first index slots are used, because the array is sized by the literal's char
        // length, which can exceed its code-point count when surrogate pairs occur.
        RecordSupport.attach(list, new String(codePoints, 0, index));
        this.list = list;
    }

    @Override
    public int getCount() {
        return ((Integer) handle(18574));
    }

    @Override
    public Date getFirstDateTime() {
        return ((Date) handle(105116));
    }

    @Override
    public String getFirstKey() {
        return ((String) handle(269315));
    }

    @Override
    public Date getLastDateTime() {
        return ((Date) handle(36083));
    }

    @Override
    public String getLastKey() {
        return ((String) handle(321271));
    }

    @Override
    public RecordType getRecordType() {
        return ((RecordType) handle(75141));
    }

    @Override
    public String getRecords() {
        return ((String) handle(317118));
    }
    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    private Object handle(int key, Object... args) {
        switch (key % (BitSeedProvider.seed() ^ 930772495)) {
            case 1290:
                return list.size();

            case 1412:
                return list.isEmpty() ? null : list.get(0).getRecordTimeStamp();

            case 1515:
                return list.isEmpty() ? null : ((CrashLogRecordEntry) ListUtils.elementAt(list, -1)).getRecordTimeStamp();

            case 1413:
            case 1517:
                return null;

            case 1684:
                return RecordType.CrashLogRecord;

            case 1685: {
                GsonBuilder builder = new GsonBuilder();
                // Decode the obfuscated date format literal
                short seed = (short) (BitSeedProvider.seed() ^ 13191);
                short offset = (short) (BitSeedProvider.seed() ^ 19272);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    codePoints[index] = decoder.encode(seed + index + value + offset);
                    index++;
                }
                // Passing the list's generic type to toJson makes Gson serialize each element by
                // its entry type, with dates written in the format built above.
                return builder.setDateFormat(new String(codePoints, 0, index)).setPrettyPrinting().create().toJson(list, new CrashLogRecordListType().getType());
            }
        }

        return null;
    }
}
