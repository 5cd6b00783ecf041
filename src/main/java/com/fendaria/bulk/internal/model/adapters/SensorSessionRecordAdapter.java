/*
 * Exposes a list of RecordWrapper items through DataContent and DispatchableRecords: its size, the
 * timestamps of its end elements, a fixed record type and a pretty-printed JSON dump. Every getter
 * and dispatch() goes through the private call(), which reduces the selector modulo a number mixed
 * from Constants.value() and switches on the remainder. The list is kept by reference, so later
 * changes by its owner appear in every later result.
 */
package com.fendaria.bulk.internal.model.adapters;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.DataContent;
import app.ui.DispatchableRecords;
import app.ui.IntSourceF;
import app.ui.Preconditions2;
import app.ui.RecordType;
import app.ui.RecordWrapper;
import app.ui.StringMathHelper;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

public final class SensorSessionRecordAdapter implements DataContent, DispatchableRecords {

    public final List<RecordWrapper> list;

    public SensorSessionRecordAdapter(List<RecordWrapper> list) {
        // The message for the not-null check is built one code point at a time. Each code point is
        // decoded, lowered by three times this key plus its position, and re-encoded.
        short key = (short) (IntSourceF.value() ^ 0x51fa);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            chars[index] = decoder.encode(decoder.decode(c) - (3 * key + index));
            index++;
        }
        Preconditions2.checkNotNull(list, new String(chars, 0, index));
        this.list = list;
    }

    /**
     * The Integer result is unboxed to int, so a null from call(), such as for a selector that
     * matches no case, would throw NullPointerException.
     */
    @Override public int getCount() { return (Integer) call(152525); }
    @Override public Date getFirstDateTime() { return (Date) call(234746); }
    @Override public String getFirstKey() { return (String) call(27339); }
    @Override public Date getLastDateTime() { return (Date) call(174355); }
    @Override public String getLastKey() { return (String) call(87937); }
    @Override public RecordType getRecordType() { return (RecordType) call(278228); }
    @Override public String getRecords() { return (String) call(265266); }

    /**
     * Here the caller chooses the selector. Extra args are accepted, but no branch of call() reads
     * them.
     */
    @Override public Object dispatch(int item, Object... args) { return call(item, args); }

    // Maps the selector passed by the getters and dispatch() to the requested value
    private Object call(int i, Object... args)
    {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1290: return list.size();
            // With three records this returns the timestamp of list.get(0). An empty list gives
            // null instead of an index error.
            case 1412: return list.isEmpty() ? null : list.get(0).getRecordTimeStamp();
            case 1413: return null;
            // The element that StringMathHelper.elementAt yields for index -1 is cast back to
            // RecordWrapper before its timestamp is read. The empty check runs first.
            case 1515: return list.isEmpty() ? null : ((RecordWrapper) StringMathHelper.elementAt(list, -1)).getRecordTimeStamp();
            case 1517: return null;
            case 1684: return RecordType.SensorSessionRecord;
            case 1685:
                GsonBuilder gsonBuilder = new GsonBuilder();
                short key = (short) (ConstantSource.value() ^ ~0x705c);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharDecoder decoder = CharDecoder.of(c);
                    chars[index] = decoder.encode(key + index + decoder.decode(c));
                    index++;
                }
                // The anonymous TypeToken subclass keeps the generic type List<RecordWrapper> at
                // run time, so Gson serializes with that element type. The built text sets how
                // Date fields are formatted.
                return gsonBuilder.setDateFormat(new String(chars, 0, index)).setPrettyPrinting().create().toJson(list, new TypeToken<List<RecordWrapper>>() { }.getType());
        }
        return null;
    }
}
