/*
 * Carries a subscription id and a new display name read from a ValueUpdateRequest, and builds
 * their text form. toString and dispatch share one router keyed by the id modulo a SeedSource
 * value. Case 3640 decodes two labels character by character and places the id and the quoted new
 * value after them; any other case returns null.
 */
package com.fendaria.follow.internal.json;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.IntSource;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.SeedSource;
import app.ui.StringMathHelper;
import app.ui.ValueUpdateRequest;

import java.util.UUID;

/**
 * Trivial class.
 */
public class SubscriptionDisplayNameBody {

  public final UUID SubscriptionId;
  public final String NewValue;

  public SubscriptionDisplayNameBody(ValueUpdateRequest sub) {
    SubscriptionId = sub.getSubscriptionId();
    NewValue = sub.getNewValue();
  }

  @Override
  public String toString() {
    return (String)accessDisplayNameFields(146233);
  }

  public Object dispatch(int _id, Object... _params){
    return accessDisplayNameFields(_id, _params);
  }

  // Selects the action by the id modulo a runtime value; 3640 builds the text form.
  private Object accessDisplayNameFields(int _id, Object... args){
    switch (_id % (0x119c49ba ^ SeedSource.nextValue())) {
      case 3640: {
        short key1 = (short) (IntSource.nextValue() ^ 0x57f4);
        int seed1 = IntSource.nextValue();
        // Both constants equal 4010, so key2 is seed1 XOR 4010, cut to 16 bits.
        short key2 = (short) (~4010 & seed1 | ~seed1 & 0xfaa);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
          int code = cursor1.next();
          CharDecoder decoder = CharDecoder.forCode(code);
          // Each character is the offset minus (key1 + position) minus key2; with key1 = 4, key2 =
          // 1 and position 2, that subtracts 7.
          chars1[count1] = decoder.toChar(decoder.offset(code) - ((key1 & count1) + (key1 | count1)) - key2);
          count1 = (count1 & 1) + (count1 | 1);
        }
        StringBuilder builder = StringMathHelper.newStringBuilder(new String(chars1, 0, count1)).append(SubscriptionId);
        int seed2 = IntSourceF.nextValue();
        short key3 = (short) (~11108 & seed2 | ~seed2 & 0x2b64);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
          int code = cursor2.next();
          CharDecoder decoder = CharDecoder.forCode(code);
          int value = decoder.offset(code);
          short[] table = KeyTable.table;
          // Table entries repeat by position; an empty table would make % throw
          // ArithmeticException.
          short tableKey = table[count2 % table.length];
          // mask is key3 + position, written as (a & b) + (a | b). The next line's (~m & t) | (~t
          // & m) is t XOR m.
          int mask = (key3 & count2) + (key3 | count2);
          chars2[count2] = decoder.toChar(value - (~mask & tableKey | ~tableKey & mask));
          count2 = (count2 & 1) + (count2 | 1);
        }
        // The new value is closed with a quote and the whole text with a brace; a null value is
        // appended as null.
        return builder.append(new String(chars2, 0, count2)).append(NewValue).append('\'').append('}').toString();
      }
    }
    // Default case
    return null;
  }
}
