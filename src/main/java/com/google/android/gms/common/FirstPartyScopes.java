/*
 * Holds one constant string, computed once when the class is initialized. The static block derives
 * a 16-bit offset and step from three runtime seed sources. It then rebuilds the string one
 * character at a time, adding (index × step) XOR offset to each decoded value.
 */
package com.google.android.gms.common;

import androidx.annotation.NonNull;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.RandomSource;
import app.ui.SeedSource;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepForSdk
@ShowFirstParty
public class FirstPartyScopes {
  @NonNull @KeepForSdk
  public static final String GAMES_1P;

  static {
    int offsetSeed = RandomSource.value() ^ (0xe6b27e2 ^ 0xd1b967fa);
    int stepSource = SeedSource.value();
    int stepSeed = ~-220659343 & stepSource | ~stepSource & 0xf2d90171;
    int offsetSource = IntSourceB2.value();
    // (a | b) & (~a | ~b) is a XOR b, so the offset mixes the seed with the IntSourceB2 value.
    short offset = (short) ((offsetSource | offsetSeed) & (~offsetSource | ~offsetSeed));
    int stepMask = IntSourceB2.value();
    // ~a & b | ~b & a is also XOR, so the step is stepSeed XOR a second IntSourceB2 value.
    short step = (short) (~stepSeed & stepMask | ~stepMask & stepSeed);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      int value = decoder.decode(codePoint);
      int product = index * step;
      int mix = (product | offset) & (~product | ~offset);
      // (mix & value) + (mix | value) equals mix + value. For example, mix 6 and value 3 give 2 +
      // 7 = 9.
      codes[index] = decoder.encode((mix & value) + (mix | value));
      index++;
    }
    GAMES_1P = new String(codes, 0, index);
  }
}
