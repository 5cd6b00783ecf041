/*
 * Presents a list of meter entries through RecordSummary and Dispatchable, with each getter
 * forwarding a fixed key to handle. handle takes the key modulo a value from
 * BitSeedProvider.seed() on every call and selects the matching case. The constructor builds its
 * string with RecordDecoder.decode and two values derived from IntSeedProvider.seed(), attaches
 * that string to the list through RecordSupport, and only then stores the list.
 */
package com.fendaria.bulk.internal.model.adapters;

import app.ui.CharDecoder;
import app.ui.CodePointCursor;
import ck.Dispatchable;
import ck.IntSeedProvider;
import app.ui.KeyTable;
import ck.ListUtils;
import ck.MeterRecordEntry;
import ck.RecordDecoder;
import ck.RecordSummary;
import ck.RecordSupport;
import ck.RecordType;
import ck.ShiftSeedProvider;
import ck.BitSeedProvider;

import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.List;

public final class MeterRecordAdapter implements RecordSummary, Dispatchable {

    public final List<MeterRecordEntry> list;

    public MeterRecordAdapter(List<MeterRecordEntry> list) {
        // Both short arguments are IntSeedProvider.seed() XORed with different constants, and the
        // cast truncates each to 16 bits before the call.
        RecordSupport.attach(list, RecordDecoder.decode("", (short) (IntSeedProvider.seed() ^ 27124), (short) (IntSeedProvider.seed() ^ 4005)));
        this.list = list;
    }

    @Override
    public int getCount() {
        // The cast unboxes handle's result to int, so this key must reach a case that returns an
        // Integer; a null from an unmatched remainder would throw NullPointerException.
        return ((Integer) handle(312402));
    }

    @Override
    public Date getFirstDateTime() {
        return ((Date) handle(381660));
    }

    @Override
    public String getFirstKey() {
        return ((String) handle(411908));
    }

    @Override
    public Date getLastDateTime() {
        return ((Date) handle(83614));
    }

    @Override
    public String getLastKey() {
        return ((String) handle(131147));
    }

    @Override
    public RecordType getRecordType() {
        return ((RecordType) handle(10326));
    }

    @Override
    public String getRecords() {
        return ((String) handle(235019));
    }
    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    private Object handle(int key, Object... args) {
        // The divisor is recomputed on every call, so a key passed to dispatch reaches the same
        // case as a getter's key only when their remainders match.
        switch (key % (BitSeedProvider.seed() ^ 930772495)) {
            case 1290:
                return list.size();

            case 1412:
                return list.isEmpty() ? null : list.get(0).getRecordTimeStamp();

            case 1515:
                return list.isEmpty() ? null : ((MeterRecordEntry) ListUtils.elementAt(list, -1)).getRecordTimeStamp();

            case 1413:
            case 1517:
                return null;

            case 1684:
                return RecordType.MeterRecord;

            case 1685: {
                GsonBuilder builder = new GsonBuilder();
                // Decode the obfuscated date format literal
                short seed = (short) (ShiftSeedProvider.seed() ^ -27630);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    short[] masks = KeyTable.TABLE;
                    short mask = masks[index % masks.length];
                    // Here the per-position term (seed + index) XOR mask is subtracted from the
                    // value instead of added. At index 0 that term is seed ^ masks[0].
                    codePoints[index] = decoder.encode(value - ((seed + index) ^ mask));
                    index++;
                }
                return builder.setDateFormat(new String(codePoints, 0, index)).setPrettyPrinting().create().toJson(list, new MeterRecordListType().getType());
            }
        }

        return null;
    }
}
