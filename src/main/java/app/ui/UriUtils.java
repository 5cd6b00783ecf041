/*
 * Converts between strings, files and Uri values. Each public method passes a fixed selector and
 * its argument to convertImpl. There the input is null-checked, converted, and the result
 * null-checked, with messages decoded at run time. Strings and files become Uris through Uri.parse
 * or Uri.fromFile. A Uri becomes a File from its path only when its scheme equals a value resolved
 * at run time; otherwise an IllegalArgumentException names the rejected Uri.
 */
package app.ui;

import android.net.Uri;

import java.io.File;

public final class UriUtils
{
    public static final Uri toUri(final String s) {
        return (Uri)convertImpl(419140, s);
    }
    
    public static final File toFile(final Uri uri) {
        return (File)convertImpl(272224, uri);
    }
    
    public static final Uri toUri(final File file) {
        return (Uri)convertImpl(194447, file);
    }
    
    public static Object convertImpl(final int id, final Object... params) {
        // Remainders 3, 2 and 1 select the string-to-Uri, file-to-Uri and Uri-to-file branches;
        // any other remainder returns null.
        switch (id % (0x119c49ba ^ Constants.get())) {
            default:
                return null;
            case 3: {
                final String s = (String)params[0];
                final int checkSeed = IntSource.next();
                // A null string fails here, before Uri.parse is reached.
                Preconditions2.requireStateNonNull(s, StreamCodec.decodeString("", (short)((checkSeed | 0x7243) & (~checkSeed | ~29251))));
                final Object parse = Uri.parse(s);
                final short key = (short)(ConstantProviderB.next() ^ 0xfffff8db);
                final int[] codes = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int ch = cursor.next();
                    final CharDecoder decoder = CharDecoder.of(ch);
                    final int code = decoder.codeAt(ch);
                    // offset is twice the key plus the index. The next line adds it to the
                    // character code using (a & b) + (a | b) = a + b.
                    final int offset = (key & key) + (key | key) + index;
                    codes[index] = decoder.charFor((offset & code) + (offset | code));
                    ++index;
                }
                // The parsed Uri is checked as well, so a null from parsing is reported with its
                // own message.
                Preconditions2.requireNonNullWithMessage(parse, new String(codes, 0, index));
                return parse;
            }
            case 2: {
                final File file = (File)params[0];
                final int checkSeed = IntSource.next();
                final short checkKey = (short)(~27544 & checkSeed | ~checkSeed & 0x6b98);
                final short step = (short)(IntSource.next() ^ 0x78bd);
                final int[] checkCodes = new int["".length()];
                final CharCursor checkCursor = new CharCursor("");
                int checkIndex = 0;
                while (checkCursor.hasNext()) {
                    final int ch = checkCursor.next();
                    final CharDecoder decoder = CharDecoder.of(ch);
                    final int code = decoder.codeAt(ch);
                    final int product = checkIndex * step;
                    // The value subtracted is product XOR key, so each character's shift changes
                    // with its position times step.
                    checkCodes[checkIndex] = decoder.charFor(code - ((product | checkKey) & (~product | ~checkKey)));
                    checkIndex++;
                }
                Preconditions2.requireStateNonNull(file, new String(checkCodes, 0, checkIndex));
                final Object fromFile = Uri.fromFile(file);
                final int baseSeed = IntSourceB.next();
                final short base = (short)((baseSeed | 0x6ac1) & (~baseSeed | ~27329));
                final int shiftSeed = IntSourceB.next();
                final short shift = (short)((shiftSeed | 0x59df) & (~shiftSeed | ~23007));
                final int[] codes = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int ch = cursor.next();
                    final CharDecoder decoder = CharDecoder.of(ch);
                    final int code = decoder.codeAt(ch);
                    int sum = base;
                    int carry = index;
                    // This loop adds index to base bit by bit, giving base + index. The character
                    // code then has that sum and the shift subtracted from it.
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = decoder.charFor(code - sum - shift);
                    // Equivalent to index + 1.
                    index = (index & 1) + (index | 1);
                }
                Preconditions2.requireNonNullWithMessage(fromFile, new String(codes, 0, index));
                return fromFile;
            }
            case 1: {
                final Uri uri = (Uri)params[0];
                Preconditions2.requireStateNonNull(uri, StringDecoder.decodeRange("", (short)(SeedSource.next() ^ 0xffffbdad), (short)(SeedSource.next() ^ 0xffff9722)));
                final String scheme = uri.getScheme();
                final int schemeSeed = Constants.get();
                // The scheme is compared with a value resolved at run time. A mismatch builds the
                // error message; a match goes on to the path.
                if (!Preconditions2.equal((Object)scheme, (Object)ReflectiveSingletons.resolve("", (short)(~27745 & schemeSeed | ~schemeSeed & 0x6c61)))) {
                    final StringBuilder sb = new StringBuilder();
                    final short key = (short)(ConstantSource.next() ^ 0xffff83a8);
                    final int[] codes = new int["".length()];
                    final CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        final int ch = cursor.next();
                        final CharDecoder decoder = CharDecoder.of(ch);
                        codes[index] = decoder.charFor(decoder.codeAt(ch) - (key + key + index));
                        // This carry loop increments index by one after each character.
                        int carry = 1;
                        while (carry != 0) {
                            final int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    // The decoded prefix is followed by the Uri's string form, so the message
                    // shows which Uri was rejected.
                    final String string = sb.append(new String(codes, 0, index)).append(uri).toString();
                    throw new IllegalArgumentException(string.toString());
                }
                // The File is built from the Uri's path component only. A null path makes the File
                // constructor throw NullPointerException.
                final Object o = new File(uri.getPath());
                return o;
            }
        }
    }
}
