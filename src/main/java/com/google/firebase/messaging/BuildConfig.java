package com.google.firebase.messaging;

import app.ui.AltStringDecoder;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.IntSource;
import app.ui.IntSourceB2;
import app.ui.IntSourceC;
import app.ui.IntSourceD;
import app.ui.IntSourceE;
import app.ui.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  static {
    int mixed = 0x1f6d85f2 ^ 0x1924726d;
    int keyMask = ~-105494836 & mixed | ~mixed & 0xf9b646cc;
    int keySource = IntSourceE.value();
    short key = (short) (~keyMask & keySource | ~keySource & keyMask);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    // Each character is shifted back by key + index, using carry-loop addition
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.toCode(ch);
      int shift = key;
      int carry = index;
      while (carry != 0) {
        int partial = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = partial;
      }
      codes[index] = decoder.fromCode(code - shift);
      index = (index & 1) + (index | 1);
    }
    VERSION_NAME = new String(codes, 0, index);
    int firstMask = IntSourceD.value() ^ 0x119c65d8;
    int secondSource = IntSourceB2.value();
    int secondMixed = 0x1fdad068 ^ 0x4990657e;
    int secondMask = ~secondMixed & secondSource | ~secondSource & secondMixed;
    short firstKey = (short) (IntSource.value() ^ firstMask);
    int secondKeySource = IntSource.value();
    BUILD_TYPE = StringDecoder.decode("", firstKey, (short) ((secondKeySource | secondMask) & (~secondKeySource | ~secondMask)));
    int appIdMask = (0x6459b79 | 0xf9ba516e) & (~105225081 | ~-105229970);
    int appIdSecondMask = IntSourceC.value() ^ 0xe18204f5;
    int appIdSource = IntSourceB2.value();
    APPLICATION_ID = AltStringDecoder.decode("",
        (short) (~appIdMask & appIdSource | ~appIdSource & appIdMask), (short) (IntSourceB2.value() ^ appIdSecondMask));
  }
}
