/*
 * Fills lookupKey at class load: each code point of a literal gets a value from its GlyphCodec, is
 * combined with a cycling KeyTable entry and a mask from CipherSeedB.seed(), and is mapped back,
 * and the resulting text is wrapped in a coroutines Symbol. A second literal is built into a
 * Symbol the same way, but by subtraction, and that Symbol is not kept.
 */
package app.ui;

public final class ConfigKeys {
  public static final Object lookupKey;

  static {
    // Decodes the first obfuscated literal into code points
    int seed = CipherSeedB.seed();
    short maskA = (short) (~32320 & seed | ~seed & 0x7e40);
    int[] codePointsA = new int["".length()];
    CodePointReader readerA = new CodePointReader("");
    int indexA = 0;
    while (readerA.hasNext()) {
      int codePoint = readerA.next();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.KEYS;
      short key = keys[indexA % keys.length];
      int doubled = maskA + maskA;
      // (d & i) + (d | i) equals d + i, so with maskA 5 and index 3 shift is 10 + 3 = 13; this is
      // XORed with the key before the value is added.
      int shift = (doubled & indexA) + (doubled | indexA);
      codePointsA[indexA] = codec.fromValue((~shift & key | ~key & shift) + value);
      indexA++;
    }
    String decodedA = new String(codePointsA, 0, indexA);
    lookupKey = new kotlinx.coroutines.internal.Symbol(decodedA);

    // Decodes the second obfuscated literal; the resulting key is not kept
    int seedB = CipherSeedB.seed();
    short maskB = (short) (~1309 & seedB | ~seedB & 0x51d);
    int[] codePointsB = new int["".length()];
    CodePointReader readerB = new CodePointReader("");
    int indexB = 0;
    while (readerB.hasNext()) {
      int codePoint = readerB.next();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      codePointsB[indexB] = codec.fromValue(codec.toValue(codePoint) - (maskB + maskB + indexB));
      // Same as indexB + 1.
      indexB = (indexB & 1) + (indexB | 1);
    }
    String decodedB = new String(codePointsB, 0, indexB);
    new kotlinx.coroutines.internal.Symbol(decodedB);
  }
}
