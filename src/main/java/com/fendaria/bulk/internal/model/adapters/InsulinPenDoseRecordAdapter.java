/*
 * Wraps a list of insulin pen dose entries so it can be read through RecordSummary: the entry
 * count, timestamps taken from the list, the record type and a pretty-printed JSON dump. Every
 * getter and dispatch route through handle, which maps a key to a case by taking it modulo a
 * runtime value from BitSeedProvider.seed(). The constructor derives a string using
 * FlagSeedProvider.seed(), attaches it to the list through RecordSupport, and then keeps the list
 * for later lookups.
 */
package com.fendaria.bulk.internal.model.adapters;

import ck.BitSeedProvider;
import app.ui.CharDecoder;
import app.ui.CodePointCursor;
import ck.Dispatchable;
import ck.FlagSeedProvider;
import ck.InsulinPenDoseRecordEntry;
import app.ui.KeyTable;
import ck.ListUtils;
import ck.RecordSummary;
import ck.RecordSupport;
import ck.RecordType;

import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.List;

public final class InsulinPenDoseRecordAdapter implements RecordSummary, Dispatchable {

    public final List<InsulinPenDoseRecordEntry> list;

    public InsulinPenDoseRecordAdapter(List<InsulinPenDoseRecordEntry> list) {
        // Decode the obfuscated literal code point by code point
        short seed = (short) (FlagSeedProvider.seed() ^ -15324);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each output code point is the CharDecoder value minus (seed XOR index), so the
            // offset changes with each position; at index 0 the offset is the seed itself.
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed ^ index));
            index++;
        }
        RecordSupport.attach(list, new String(codePoints, 0, index));
        this.list = list;
    }

    @Override
    public int getCount() {
        return ((Integer) handle(282155));
    }

    @Override
    public Date getFirstDateTime() {
        return ((Date) handle(44622));
    }

    @Override
    public String getFirstKey() {
        return ((String) handle(96475));
    }

    @Override
    public Date getLastDateTime() {
        return ((Date) handle(286701));
    }

    @Override
    public String getLastKey() {
        return ((String) handle(105221));
    }

    @Override
    public RecordType getRecordType() {
        return ((RecordType) handle(412179));
    }

    @Override
    public String getRecords() {
        return ((String) handle(23290));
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
                // Both timestamp cases check isEmpty first, so an empty list yields null instead
                // of failing in get(0) or reaching the elementAt call.
                return list.isEmpty() ? null : list.get(0).getRecordTimeStamp();

            case 1515:
                return list.isEmpty() ? null : ((InsulinPenDoseRecordEntry) ListUtils.elementAt(list, -1)).getRecordTimeStamp();

            case 1413:
            case 1517:
                return null;

            case 1684:
                return RecordType.PenDosesRecord;

            case 1685: {
                GsonBuilder builder = new GsonBuilder();
                // Decode the obfuscated date format literal
                short seed = (short) (FlagSeedProvider.seed() ^ -29518);
                short step = (short) (FlagSeedProvider.seed() ^ -11382);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    short[] masks = KeyTable.TABLE;
                    // Positions past the end of the table wrap around through index % masks.length
                    // and reuse masks from the start.
                    short mask = masks[index % masks.length];
                    // The step scales the index, so the term added to each value is (2·seed +
                    // index·step) XOR mask. For example, index 2 adds (2·seed + 2·step) ^
                    // masks[2].
                    codePoints[index] = decoder.encode(((seed + seed + index * step) ^ mask) + value);
                    index++;
                }
                return builder.setDateFormat(new String(codePoints, 0, index)).setPrettyPrinting().create().toJson(list, new InsulinPenDoseRecordListType().getType());
            }
        }

        return null;
    }
}
