// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class FieldCodec {
    public static String decodeString(String s, short a) { return s; }
}
