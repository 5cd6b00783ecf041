/*
 * Exposes a list of TxManifestRecord items as DataContent and DispatchableRecords: count, the
 * timestamps and transmitter ids of the end elements, a fixed record type and a pretty-printed
 * JSON dump. All getters and dispatch() route through call(), which switches on the selector
 * modulo a number mixed from Constants.value(). Unlike the other key branches, the two here read
 * getTxId from the records. The list is kept by reference.
 */
package com.fendaria.bulk.internal.model.adapters;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.DataContent;
import app.ui.DispatchableRecords;
import app.ui.IntSourceB2;
import app.ui.KeyTable;
import app.ui.Constants;
import app.ui.Preconditions2;
import app.ui.RandomSource;
import app.ui.RecordType;
import app.ui.StringMathHelper;
import app.ui.TxManifestRecord;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

public final class TxDiagnosticRecordAdapter implements DataContent, DispatchableRecords {

    public final List<TxManifestRecord> list;

    public TxDiagnosticRecordAdapter(List<TxManifestRecord> list) {
        // Each code point of the check message is decoded, raised by this key plus its position,
        // and re-encoded.
        short key = (short) (RandomSource.value() ^ 0xffffaecc);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            chars[index] = decoder.encode(key + index + decoder.decode(c));
            index++;
        }
        Preconditions2.checkNotNull(list, new String(chars, 0, index));
        this.list = list;
    }

    @Override public int getCount() { return (Integer) call(152525); }
    @Override public Date getFirstDateTime() { return (Date) call(217462); }
    @Override public String getFirstKey() { return (String) call(230426); }
    @Override public Date getLastDateTime() { return (Date) call(23120); }
    @Override public String getLastKey() { return (String) call(157073); }
    @Override public RecordType getRecordType() { return (RecordType) call(135635); }
    @Override public String getRecords() { return (String) call(325760); }

    @Override public Object dispatch(int item, Object... args) { return call(item, args); }

    // Maps the selector passed by the getters and dispatch() to the requested value
    private Object call(int i, Object... args)
    {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1290: return list.size();
            case 1412: return list.isEmpty() ? null : list.get(0).getRecordTimeStamp();
            // This returns the first record's getTxId value, or null when the list is empty.
            case 1413: return list.isEmpty() ? null : list.get(0).getTxId();
            case 1515: return list.isEmpty() ? null : ((TxManifestRecord) StringMathHelper.elementAt(list, -1)).getRecordTimeStamp();
            // This takes the element StringMathHelper.elementAt gives for index -1, casts it to
            // TxManifestRecord and returns its getTxId. The empty check comes first.
            case 1517: return list.isEmpty() ? null : ((TxManifestRecord) StringMathHelper.elementAt(list, -1)).getTxId();
            case 1684: return RecordType.TxDiagnosticRecord;
            case 1685:
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Both the offset and the factor come from separate reads of IntSourceB2.value().
                // They set how the mask below changes from one position to the next.
                short offset = (short) (IntSourceB2.value() ^ 0xfffff502);
                short factor = (short) (IntSourceB2.value() ^ ~0x3a0d);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharDecoder decoder = CharDecoder.of(c);
                    int value = decoder.decode(c);
                    // KeyTable.keys is indexed by position modulo its length, so the table is
                    // reused cyclically. With a four-entry table, position 5 uses keys[1].
                    short[] keys = KeyTable.keys;
                    short keyPart = keys[index % keys.length];
                    // The decoded value is lowered by the table entry XORed with index times
                    // factor plus offset. Position 0 therefore uses keys[0] XOR offset.
                    chars[index] = decoder.encode(value - (keyPart ^ (index * factor + offset)));
                    index++;
                }
                // The built text is the Date pattern. The TypeToken keeps List<TxManifestRecord>
                // as the runtime type that Gson serializes.
                return gsonBuilder.setDateFormat(new String(chars, 0, index)).setPrettyPrinting().create().toJson(list, new TypeToken<List<TxManifestRecord>>() { }.getType());
        }
        // A selector whose remainder matches no case gets null.
        return null;
    }
}
