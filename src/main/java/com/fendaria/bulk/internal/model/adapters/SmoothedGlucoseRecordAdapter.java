/*
 * Exposes a list of TransmitterRecord items in the same DataContent and DispatchableRecords shape:
 * count, end-element timestamps, a fixed record type and a pretty-printed JSON dump. The getters
 * and dispatch() all funnel into call(), which switches on the selector modulo a number mixed from
 * Constants.value(). The list is stored as passed and read again on each call.
 */
package com.fendaria.bulk.internal.model.adapters;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.DataContent;
import app.ui.DispatchableRecords;
import app.ui.Preconditions2;
import app.ui.RecordType;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringMathHelper;
import app.ui.TransmitterRecord;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

public final class SmoothedGlucoseRecordAdapter implements DataContent, DispatchableRecords {

    public final List<TransmitterRecord> list;

    public SmoothedGlucoseRecordAdapter(List<TransmitterRecord> list) {
        // The check message is derived by decoding each code point, subtracting this key XORed
        // with the position, and re-encoding the result.
        short key = (short) (SeedSource.value() ^ ~0x11ef);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            chars[index] = decoder.encode(decoder.decode(c) - (key ^ index));
            index++;
        }
        Preconditions2.checkNotNull(list, new String(chars, 0, index));
        this.list = list;
    }

    @Override public int getCount() { return (Integer) call(411785); }
    @Override public Date getFirstDateTime() { return (Date) call(243388); }
    @Override public String getFirstKey() { return (String) call(92154); }
    @Override public Date getLastDateTime() { return (Date) call(131145); }
    @Override public String getLastKey() { return (String) call(200283); }
    @Override public RecordType getRecordType() { return (RecordType) call(273907); }
    @Override public String getRecords() { return (String) call(343044); }

    @Override public Object dispatch(int item, Object... args) { return call(item, args); }

    // Maps the selector passed by the getters and dispatch() to the requested value
    private Object call(int i, Object... args)
    {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1290: return list.size();
            // For a two-record list this returns the first record's timestamp. An empty list
            // yields null.
            case 1412: return list.isEmpty() ? null : list.get(0).getRecordTimeStamp();
            // Both key branches in this adapter return null, whatever the list holds.
            case 1413: return null;
            case 1515: return list.isEmpty() ? null : ((TransmitterRecord) StringMathHelper.elementAt(list, -1)).getRecordTimeStamp();
            case 1517: return null;
            case 1684: return RecordType.SmoothedGlucoseRecord;
            case 1685:
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Constants.value() is read twice. One read gives the first key for StringDecoder
                // and the other gives the second, and the decoded text becomes the Date pattern.
                short first = (short) (Constants.value() ^ 0x449d);
                int seed = Constants.value();
                // The TypeToken keeps the element type TransmitterRecord for Gson at run time.
                return gsonBuilder.setDateFormat(StringDecoder.decode("", first, (short) (seed ^ 0x18c1))).setPrettyPrinting().create().toJson(list, new TypeToken<List<TransmitterRecord>>() { }.getType());
        }
        // A remainder that matches no case returns null.
        return null;
    }
}
