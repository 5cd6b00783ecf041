/*
 * Holds a ReportSource and turns its base URL into a Reporter on request. The constructor and
 * createAdapter each build a check message at runtime by shifting every code point of a stored
 * string by a key and the character index. They pass that message to a null check before using the
 * value.
 */
package app.ui;

public final class AdapterHolder
{
  public final ReportSource source;
  
  public AdapterHolder(ReportSource source)
  {
    // Each code point is lowered by twice this key plus its index, so the key must be derived
    // again on every construction.
    short key = (short) (SeedSource.next() ^ 0xfffffef5);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext())
    {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      chars[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
      length++;
    }
    Preconditions2.requireStateNonNull(source, new String(chars, 0, length));
    this.source = source;
  }
  
  public Reporter createAdapter()
  {
    BaseUrl baseUrl = this.source.getBaseUrl();
    int seed = KeySource.next();
    // ~10888 & seed | ~seed & 0x2a88 equals seed ^ 0x2a88, because 0x2a88 is 10888.
    short key = (short) (~10888 & seed | ~seed & 0x2a88);
    short step = (short) (KeySource.next() ^ 0x96d);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext())
    {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Here the shift varies by index as key XOR (index times step), not by a plain sum.
      chars[length] = codec.encode(codec.decode(codePoint) - (key ^ length * step));
      length++;
    }
    // The base URL is checked before it is handed to the Reporter.
    Preconditions2.requireNonNullWithMessage(baseUrl, new String(chars, 0, length));
    return new Reporter(baseUrl);
  }
}
