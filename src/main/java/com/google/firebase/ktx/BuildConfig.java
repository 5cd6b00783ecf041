package com.google.firebase.ktx;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.IntSourceB2;
import app.ui.KeyTable;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  static {
    int seed = IntSource.value();
    int keyMask = ~247679661 & seed | ~seed & 0xec34aad;
    int mixed = (0x468f32ad | 0x2039c50b) & (~1183789741 | ~540656907);
    int offsetMask = (mixed | 0x66b6dc0d) & (~mixed | ~1723259917);
    int keySource = IntSourceB.value();
    short key = (short) (~keyMask & keySource | ~keySource & keyMask);
    int offsetSource = IntSourceB.value();
    short offset = (short) ((offsetSource | offsetMask) & (~offsetSource | ~offsetMask));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    // Each character is shifted by key + index + offset, using carry-loop addition
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharDecoder decoder = CharDecoder.of(ch);
      int code = decoder.toCode(ch);
      int sum = key + index;
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      int carry = offset;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codes[index] = decoder.fromCode(sum);
      int step = 1;
      while (step != 0) {
        int next = index ^ step;
        step = (index & step) << 1;
        index = next;
      }
    }
    VERSION_NAME = new String(codes, 0, index);
    int buildTypeMask = (~1326131711 & 0x325b32b9 | ~844837561 & 0x4f0b29ff) ^ 0x82af8f86;
    int buildTypeSource = IntSourceB2.value();
    BUILD_TYPE = KeyTable.decrypt("", (short) (~buildTypeMask & buildTypeSource | ~buildTypeSource & buildTypeMask));
    int appIdMask = ~-408959812 & 0x18605da1 | ~408968609 & 0xe79fc4bc;
    int appIdSource = IntSourceB2.value();
    APPLICATION_ID = KeyTable.decryptApp("",
        (short) ((appIdSource | appIdMask) & (~appIdSource | ~appIdMask)));
  }
}
