/*
 * An Error whose message comes from decode(), which reads code points through CharCursor, maps
 * each with its own CharDecoder, and shifts the index by an offset that changes with position.
 */
package app.ui;

public class DecodeFailureError extends Error {
  public DecodeFailureError() {
    super(DecodeFailureError.decode());
  }

  private static String decode() {
    int mask1 = ConstantSource.getMask();
    short seed = ((short)((mask1 | 0xFFFFD7B6) & (~mask1 | ~-10314)));
    int mask2 = ConstantSource.getMask();
    short stride = ((short)((mask2 | 0xFFFF9E6A) & (~mask2 | ~-24982)));
    int[] chars = new int["".length()];
    int count = 0;
    CharCursor cursor = new CharCursor("");
    while(cursor.hasMore()) {
      int cp = cursor.nextCodePoint();
      CharDecoder decoder = CharDecoder.forCodePoint(cp);
      int idx = decoder.getIndex(cp);
      int idx2 = count * stride;
      // The bit expression equals seed XOR (count * stride), so each position gets a different
      // shift.
      chars[count] = decoder.decodeChar(idx - (~seed & idx2 | ~idx2 & seed));
      ++count;
    }

    return new String(chars, 0, count);
  }
}
