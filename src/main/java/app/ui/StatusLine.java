/*
 * Parses and formats HTTP status lines made of a protocol, a three-digit code and an optional
 * message. parse hands the text to dispatchStatic, which picks the protocol from a prefix and
 * reads the code at a fixed offset. It takes the rest after one space as the message, and any
 * mismatch throws ProtocolException with a built message followed by the input. toString rebuilds
 * the text through dispatch: a protocol prefix, a space, the code and, when message is non-null, a
 * space and the message.
 */
package app.ui;

import java.net.ProtocolException;

public final class StatusLine {
    public final ProtocolEntry protocol;
    /**
     * parse sets message to "" when the line ends at the code, but the constructor also accepts
     * null, which toString omits along with its space.
     */
    public final int code;
    public final String message;

    public StatusLine(ProtocolEntry protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    public static StatusLine parse(String statusLine) {
        return (StatusLine) dispatchStatic(371608, statusLine);
    }

    private Object dispatch(int n, Object... args) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 3640:
                StringBuilder sb = new StringBuilder();
                // HTTP_1_0 gets its own prefix, and every other protocol, HTTP_1_1 included, falls
                // to the second one.
                if (protocol == ProtocolEntry.HTTP_1_0) {
                    int seed = MaskSource.value();
                    short base = (short) ((seed | 0x6f35) & (~seed | ~28469));
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    // decode an obfuscated string, keyed by position and the key table
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int offset = decoder.offset(ch);
                        short[] keys = KeyTable.keys;
                        short key = keys[count % keys.length];
                        int mask = base + base + count;
                        codePoints[count] = decoder.codePoint((mask ^ key) + offset);
                        count++;
                    }
                    String decoded = new String(codePoints, 0, count);
                    sb.append(decoded);
                } else {
                    int seed = KeySource.value();
                    short base = (short) ((seed | 0x584C) & (~seed | ~22604));
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    // decode an obfuscated string, keyed by position
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int offset = decoder.offset(ch);
                        int shift = base + base + count;
                        codePoints[count] = decoder.codePoint(offset - shift);
                        count++;
                    }
                    String decoded = new String(codePoints, 0, count);
                    sb.append(decoded);
                }
                // For code 404 with message "Not Found" the tail is " 404 Not Found". A parsed
                // line without a message has "" rather than null, so it ends with a trailing space
                // after the code.
                sb.append(' ');
                sb.append(code);
                if (message != null) {
                    sb.append(' ');
                    sb.append(message);
                }
                return sb.toString();
        }
        return null;
    }

    public static Object dispatchStatic(int n, Object... args) {
        try {
            switch (n % (0x119C49BA ^ Constants.value())) {
                case 2:
                    String statusLine = (String) args[0];
                    int k = ShiftSource.value();
                    // status marks the long form. startIndex defaults to 9 for that form and 4
                    // otherwise, and each branch below sets it again anyway.
                    boolean status = statusLine.startsWith(NativeLoader.decode("", (short) (~-23281 & k | ~k & ~0x5af0)));
                    int startIndex = status ? 9 : 4;
                    short s = (short) (ConstantSource.value() ^ 0xfffff5e1);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    // decode an obfuscated string, keyed by position
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        codePoints[count] = decoder.codePoint(decoder.offset(ch) - (count ^ s));
                        count++;
                    }
                    String decoded = new String(codePoints, 0, count);
                    ProtocolEntry protocol;
                    if (status) {
                        // The long form needs at least 9 characters and a space at index 8. Index
                        // 7 holds the minor version digit: '0' gives HTTP_1_0, '1' gives HTTP_1_1,
                        // and anything else, such as '2', is rejected.
                        if ((statusLine.length() < 9) || (statusLine.charAt(8) != ' ')) {
                            throw new ProtocolException(StringMathHelper.concatStrings(decoded, statusLine));
                        }

                        int minorVersion = statusLine.charAt(7) - '0';
                        if (minorVersion == 0) {
                            protocol = ProtocolEntry.HTTP_1_0;
                        } else if (minorVersion == 1) {
                            protocol = ProtocolEntry.HTTP_1_1;
                        } else {
                            throw new ProtocolException(StringMathHelper.concatStrings(decoded, statusLine));
                        }
                        startIndex = 9;
                    } else {
                        int seed = SeedSource.value();
                        // The short form must start with a second built prefix. It always maps to
                        // HTTP_1_0, with the code starting at index 4.
                        if (!statusLine.startsWith(StringDecoder.decode("", (short) ((seed | 0xffffe3bd) & (~seed | ~-7235)), (short) (SeedSource.value() ^ 0xfffff0ee)))) {
                            throw new ProtocolException(StringMathHelper.concatStrings(decoded, statusLine));
                        }

                        protocol = ProtocolEntry.HTTP_1_0;
                        startIndex = 4;
                    }
                    // The code spans three characters, so startIndex 9 gives substring(9, 12). A
                    // line shorter than codeEnd is rejected before parsing.
                    int codeEnd = startIndex + 3;
                    if (statusLine.length() < codeEnd) {
                        throw new ProtocolException(StringMathHelper.concatStrings(decoded, statusLine));
                    }

                    int code;
                    try {
                        // Non-numeric text in the code span turns the NumberFormatException into a
                        // ProtocolException carrying the whole line.
                        code = Integer.parseInt(statusLine.substring(startIndex, codeEnd));
                    } catch (NumberFormatException ex) {
                        throw new ProtocolException(StringMathHelper.concatStrings(decoded, statusLine));
                    }

                    String message = "";
                    // Text after the code must begin with a space, and the message starts one past
                    // it, since startIndex + 4 equals codeEnd + 1. With the code at 9 to 11, the
                    // space sits at 12 and the message begins at 13.
                    if (statusLine.length() > codeEnd) {
                        if (statusLine.charAt(codeEnd) != ' ') {
                            throw new ProtocolException(StringMathHelper.concatStrings(decoded, statusLine));
                        }
                        message = statusLine.substring(startIndex + 4);
                    }
                    return new StatusLine(protocol, code, message);
            }
            return null;
        } catch (Throwable throwable) {
            // rethrow lets ProtocolException leave this method unwrapped without a throws clause,
            // and runtime exceptions pass through the same way.
            throw rethrow(throwable);
        }
    }

    @Override
    public String toString() {
        return (String) dispatch(219690);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
