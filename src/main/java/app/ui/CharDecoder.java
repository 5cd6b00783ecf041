// Obfuscator runtime helper: codec that keeps code points; decoder that hands its input back.
package app.ui;

public class CharDecoder {
    public static CharDecoder decoderFor(int c) { return new CharDecoder(); }
    public static CharDecoder forChar(int c) { return new CharDecoder(); }
    public static CharDecoder forCode(int c) { return new CharDecoder(); }
    public static CharDecoder forCodePoint(int c) { return new CharDecoder(); }
    public static CharDecoder of(int c) { return new CharDecoder(); }
    public static CharDecoder select(int c) { return new CharDecoder(); }
    public int charAt(int c) { return cp(c); }
    public int charFor(int c) { return cp(c); }
    public int charOf(int c) { return cp(c); }
    public int codeAt(int c) { return cp(c); }
    public int codeOf(int c) { return cp(c); }
    public int codePoint(int c) { return cp(c); }
    public int decode(int c) { return cp(c); }
    public int decodeAt(int c) { return cp(c); }
    public int decodeChar(int c) { return cp(c); }
    public int decodeIndex(int c) { return cp(c); }
    public int decodeOffset(int c) { return cp(c); }
    public int decodeValue(int c) { return cp(c); }
    public int delta(int c) { return cp(c); }
    public int emit(int c) { return cp(c); }
    public int encode(int c) { return cp(c); }
    public int encodeChar(int c) { return cp(c); }
    public int encodeValue(int c) { return cp(c); }
    public int extractCode(int c) { return cp(c); }
    public int fromCode(int c) { return cp(c); }
    public int fromIndex(int c) { return cp(c); }
    public int fromInt(int c) { return cp(c); }
    public int fromOffset(int c) { return cp(c); }
    public int fromUnit(int c) { return cp(c); }
    public int fromValue(int c) { return cp(c); }
    public int getChar(int c) { return cp(c); }
    public int getIndex(int c) { return cp(c); }
    public int getOffset(int c) { return cp(c); }
    public int index(int c) { return cp(c); }
    public int indexOf(int c) { return cp(c); }
    public int key(int c) { return cp(c); }
    public int keyOf(int c) { return cp(c); }
    public int lookup(int c) { return cp(c); }
    public int mapChar(int c) { return cp(c); }
    public int mapIndex(int c) { return cp(c); }
    public int mapValue(int c) { return cp(c); }
    public int mask(int c) { return cp(c); }
    public int mix(int c) { return cp(c); }
    public int offset(int c) { return cp(c); }
    public int offsetOf(int c) { return cp(c); }
    public int pack(int c) { return cp(c); }
    public int position(int c) { return cp(c); }
    public int rawIndex(int c) { return cp(c); }
    public int rawValue(int c) { return cp(c); }
    public int read(int c) { return cp(c); }
    public int readKey(int c) { return cp(c); }
    public int sample(int c) { return cp(c); }
    public int shift(int c) { return cp(c); }
    public int slot(int c) { return cp(c); }
    public int step(int c) { return cp(c); }
    public int toChar(int c) { return cp(c); }
    public int toCode(int c) { return cp(c); }
    public int toCodePoint(int c) { return cp(c); }
    public int toIndex(int c) { return cp(c); }
    public int toInt(int c) { return cp(c); }
    public int toOffset(int c) { return cp(c); }
    public int toValue(int c) { return cp(c); }
    public int transform(int c) { return cp(c); }
    public int unitOf(int c) { return cp(c); }
    public int value(int c) { return cp(c); }
    public int valueOf(int c) { return cp(c); }
    public int weight(int c) { return cp(c); }
    public int wrap(int c) { return cp(c); }
    public int write(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
    public static String callShort(String s, short a, short b) { return s; }
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeChars(String s, short a, short b) { return s; }
    public static String unmask(String s, short a) { return s; }
}
