/*
 * Exposes a list of ActivityRecord items through DataContent and DispatchableRecords: count, the
 * timestamps of the end elements, a fixed record type and a pretty-printed JSON dump. Each getter
 * and dispatch() passes a selector to call(), which switches on its remainder modulo a number
 * mixed from Constants.value(). The list is stored as given and read on each call.
 */
package com.fendaria.bulk.internal.model.adapters;

import app.ui.ActivityRecord;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.DataContent;
import app.ui.DispatchableRecords;
import app.ui.IntSourceB2;
import app.ui.ObfuscationUtil;
import app.ui.Preconditions2;
import app.ui.RecordType;
import app.ui.StringMathHelper;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

public final class TxMotionRecordAdapter implements DataContent, DispatchableRecords {

    public final List<ActivityRecord> list;

    public TxMotionRecordAdapter(List<ActivityRecord> list) {
        short key = (short) (Constants.value() ^ 0x4ec7);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            // Each code point of the check message is decoded, raised by twice the key plus its
            // position, and re-encoded.
            chars[index] = decoder.encode(2 * key + index + decoder.decode(c));
            index++;
        }
        Preconditions2.checkNotNull(list, new String(chars, 0, index));
        this.list = list;
    }

    @Override public int getCount() { return (Integer) call(40179); }
    @Override public Date getFirstDateTime() { return (Date) call(83511); }
    @Override public String getFirstKey() { return (String) call(316846); }
    @Override public Date getLastDateTime() { return (Date) call(239170); }
    @Override public String getLastKey() { return (String) call(347197); }
    @Override public RecordType getRecordType() { return (RecordType) call(377611); }
    @Override public String getRecords() { return (String) call(338723); }

    @Override public Object dispatch(int item, Object... args) { return call(item, args); }

    // Maps the selector passed by the getters and dispatch() to the requested value
    private Object call(int i, Object... args)
    {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1290: return list.size();
            // A three-record list yields list.get(0)'s timestamp. An empty list yields null.
            case 1412: return list.isEmpty() ? null : list.get(0).getRecordTimeStamp();
            // Both key branches return null here for any list.
            case 1413: return null;
            // The element that StringMathHelper.elementAt returns for index -1 is cast to
            // ActivityRecord for its timestamp. This happens only after the empty check.
            case 1515: return list.isEmpty() ? null : ((ActivityRecord) StringMathHelper.elementAt(list, -1)).getRecordTimeStamp();
            case 1517: return null;
            case 1684: return RecordType.TxMotionRecord;
            case 1685:
                GsonBuilder gsonBuilder = new GsonBuilder();
                // IntSourceB2.value() is read twice, giving the two keys from which the Date
                // pattern text is decoded. The TypeToken keeps ActivityRecord as Gson's element
                // type.
                int seed = IntSourceB2.value();
                return gsonBuilder.setDateFormat(ObfuscationUtil.decode("",
                        (short) (seed ^ 0xffff8cc8), (short) (IntSourceB2.value() ^ 0xffffe7b9)))
                        .setPrettyPrinting().create().toJson(list, new TypeToken<List<ActivityRecord>>() { }.getType());
        }
        // An unmatched remainder returns null.
        return null;
    }
}
