/*
 * Turns Base64 text into bytes, with the label it strips, the padding character, the replacement
 * suffix and the alphabet each rebuilt at run time from encoded text and keys from constant
 * providers. decodeBytes strips the label, swaps a padded tail for a computed suffix, packs each
 * four-character group into three bytes, then trims as many bytes as the suffix has characters.
 */
package app.ui;

import java.util.Arrays;

/**
 * Base64 decoding whose alphabet, padding and stripped text are kept encoded.
 */
public class Base64Util {

    public static char[] chars;
    public static final String SUFFIX_ROW_ON;

    static {
        int mask = 0x65FD6EDC ^ 0x65FD1B8D;
        short key = (short) (CipherSeedA.value() ^ mask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point moves by its position XORed with the key, so equal characters at
            // different positions shift differently.
            codePoints[index] = codec.fromValue((index ^ key) + codec.toValue(codePoint));
            index++;
        }
        SUFFIX_ROW_ON = new String(codePoints, 0, index);
    }

    public static byte[] decodeBytes(final String str) {
        int seed = CipherSeedB.value();
        int mask = 0x632775F6 ^ 0xCA9224B0;
        short key = (short) (ConstantProvider.value() ^ (mask ^ seed));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index ^ key));
            index++;
        }
        String label = new String(codePoints, 0, index);
        String suffix = "";
        // replaceAll reads the label as a regular expression, so every match of that pattern is
        // removed.
        String dataStr = str.replaceAll(label, "");
        // An input left empty after stripping makes charAt throw StringIndexOutOfBoundsException.
        char suffixStart = dataStr.charAt(dataStr.length() - 1);
        int padding = ConstantProviderB.value() ^ 0x202D82D4;
        // Only a padded tail gets a suffix; one or two padding characters take different routes,
        // and unpadded input keeps an empty suffix and loses no bytes.
        if (suffixStart == padding) {
            if (dataStr.charAt(dataStr.length() - 2) == padding) {
                int second = ConstantProviderC.value() ^ (0x2EA6A1E6 ^ 0xE6235426);
                short first = (short) (ConstantProvider.value() ^ (0x3C72BBD8 ^ 0x5174BED ^ 0xC69A6329));
                suffix = StringDecoder.decodeSuffix("", first, (short) (ConstantProvider.value() ^ second));
            } else {
                int seed2 = Config2.value();
                short shift = (short) (ConstantProvider.value() ^ (seed2 ^ (0x55F1530C ^ 0xBB92AB3B)));
                int[] suffixCodePoints = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixIndex = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.table;
                    short tableKey = table[suffixIndex % table.length];
                    // The modulo reuses the table cyclically, mixing each entry with twice the
                    // shift plus the position.
                    int keyed = tableKey ^ (shift + shift + suffixIndex);
                    suffixCodePoints[suffixIndex] = codec.fromValue(keyed + value);
                    suffixIndex++;
                }
                suffix = new String(suffixCodePoints, 0, suffixIndex);
            }
        }
        String padded = dataStr.substring(0, dataStr.length() - suffix.length()) + suffix;
        // Four characters are read per step, so the length must be a multiple of four or charAt
        // runs past the end; eight characters give six bytes.
        byte[] outPut = new byte[padded.length() / 4 * 3];
        int ix = 0;
        for (int charIdx = 0; charIdx < padded.length(); charIdx += 4) {
            char firstChar = padded.charAt(charIdx);
            int alphabetKey = ConstantProvider.value() ^ (0x56F40BAD ^ 0x48899EA2);
            String alphabet = KeyTable.decodeString("", (short) (alphabetKey ^ ConstantProviderC.value()));
            // Each alphabet index carries six bits, placed at shifts 18, 12, 6 and 0 to form one
            // 24-bit group.
            int bits = (alphabet.indexOf(firstChar) << 18) + (alphabet.indexOf(padded.charAt(charIdx + 1)) << 12);
            bits += alphabet.indexOf(padded.charAt(charIdx + 2)) << 6;
            bits += alphabet.indexOf(padded.charAt(charIdx + 3));
            outPut[ix] = (byte) ((bits >>> 16) & 0xFF);
            outPut[ix + 1] = (byte) ((bits >>> 8) & 0xFF);
            outPut[ix + 2] = (byte) (bits & 0xFF);
            ix += 3;
        }
        // Eight characters with a two-character suffix decode to six bytes and return the first
        // four.
        return Arrays.copyOfRange(outPut, 0, outPut.length - suffix.length());
    }

}
