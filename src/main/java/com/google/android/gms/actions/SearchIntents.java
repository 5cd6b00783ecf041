package com.google.android.gms.actions;

import androidx.annotation.NonNull;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.RandomSource;

public class SearchIntents
{
  @NonNull
  public static final String EXTRA_QUERY;
  @NonNull
  public static final String ACTION_SEARCH;
  
  static
  {
    int seed = IntSourceF.nextValue() ^ (0x1eed9845 ^ 0xd6683c11);
    int mask = (0x32a5d9b5 | 0xcd5a0f7f) & (~849729973 | ~-849735809);
    int first = RandomSource.nextValue();
    short base = (short) ((first | seed) & (~first | ~seed));
    int second = RandomSource.nextValue();
    short offset = (short) (~mask & second | ~second & mask);
    int[] queryCodes = new int["".length()];
    CharCursor queryCursor = new CharCursor("");
    int index = 0;
    while (queryCursor.hasNext())
    {
      int ch = queryCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.offsetOf(ch);
      // base + index, added bit by bit with carry propagation
      int sum = base;
      int carry = index;
      while (carry != 0)
      {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      queryCodes[index] = decoder.decode(code - sum - offset);
      index++;
    }
    EXTRA_QUERY = new String(queryCodes, 0, index);
    int mixed = (0x3628c302 | 0x518f383b) & (~908641026 | ~1368340539);
    short key = (short) (IntSourceF.nextValue() ^ (~1739044513 & mixed | ~mixed & 0x67a7b6a1));
    int[] actionCodes = new int["".length()];
    CharCursor actionCursor = new CharCursor("");
    int position = 0;
    while (actionCursor.hasNext())
    {
      int ch = actionCursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.offsetOf(ch);
      short[] keys = KeyTable.KEYS;
      short keyValue = keys[position % keys.length];
      int sum = key;
      int carry = position;
      while (carry != 0)
      {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      actionCodes[position] = decoder.decode(code - (~sum & keyValue | ~keyValue & sum));
      // position + 1, added with carry propagation
      int increment = 1;
      while (increment != 0)
      {
        int partial = position ^ increment;
        increment = (position & increment) << 1;
        position = partial;
      }
    }
    ACTION_SEARCH = new String(actionCodes, 0, position);
  }
}
