// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ArchiveUtils {
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeA(String s, short a) { return s; }
    public static String decodeChars(String s, short a) { return s; }
    public static String decodeSegment(String s, short a, short b) { return s; }
    public static String decodeSigned(String s, short a, short b) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeTwo(String s, short a, short b) { return s; }
    public static String transformChars(String s, short a, short b) { return s; }
    public static String unmask(String s, short a, short b) { return s; }
    public static java.nio.ByteBuffer sliceBuffer(java.nio.ByteBuffer bb, int n) { java.nio.ByteBuffer s = bb.slice(); ((java.nio.Buffer) s).limit(n); s.order(bb.order()); ((java.nio.Buffer) bb).position(bb.position() + n); return s; }
}
