package com.google.android.datatransport.runtime;

import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.IntSourceF;
import app.ui.RandomSource;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";

  // BUILD_TYPE and APPLICATION_ID are decoded at class load time.
  static {
    int base = IntSourceB.get();
    int mask = (base | 0x3d4762a8) & (~base | ~1028088488);
    int salt = Constants.get() ^ 0x119c714b;
    int value = IntSourceF.get();
    short offset = (short) (~mask & value | ~value & mask);
    short step = (short) (IntSourceF.get() ^ salt);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(c);
      int code = decoder.decode(c);
      int shift = index * step;
      chars[index] = decoder.encode(code - ((shift | offset) & (~shift | ~offset)));
      index = (index & 1) + (index | 1);
    }
    BUILD_TYPE = new String(chars, 0, index);

    int first = IntSource.get();
    int firstMask = ~-247667533 & first | ~first & 0xf13ce4b3;
    int second = ConstantSource.get();
    int secondMask = (second | 0xe1823b08) & (~second | ~-511558904);
    int third = RandomSource.get();
    short idOffset = (short) ((third | firstMask) & (~third | ~firstMask));
    int fourth = RandomSource.get();
    short idBias = (short) (~secondMask & fourth | ~fourth & secondMask);
    int[] idChars = new int["".length()];
    CharCursor idCursor = new CharCursor("");
    int idIndex = 0;
    while (idCursor.hasNext()) {
      int c = idCursor.next();
      CharDecoder decoder = CharDecoder.forChar(c);
      int code = decoder.decode(c);
      // adds idIndex to idOffset without the + operator
      int sum = idOffset;
      int carry = idIndex;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      idChars[idIndex] = decoder.encode(code - sum - idBias);
      // increments idIndex without the + operator
      int increment = 1;
      while (increment != 0) {
        int partial = idIndex ^ increment;
        increment = (idIndex & increment) << 1;
        idIndex = partial;
      }
    }
    APPLICATION_ID = new String(idChars, 0, idIndex);
  }
}
