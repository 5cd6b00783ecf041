/*
 * Resolves six charsets by name once, when the class is first initialized, and publishes the first
 * one as the shared constant charset. Each charset name and each null-check message is built at
 * run time from a source literal and a short key. The key is a seed from one of the *Source
 * classes XORed with a fixed mask, and each code point is shifted by that key, by its index and,
 * in some blocks, by a KeyTable.keys entry. Every resolved Charset goes to
 * NullChecks.checkNotNullValue with its message. Any exception thrown here escapes as
 * ExceptionInInitializerError, and later uses of the class then fail with NoClassDefFoundError.
 */
package app.ui;

import java.nio.charset.Charset;

public final class Charsets
{
    /**
     * Written once in the static block, after its null check, so every reader sees the charset
     * fixed at class initialization.
     */
    public static final Charset charset;
    static {
        int firstSeed = SaltSource.get();
        // 8027 is 0x1f5b, so (seed | 0x1f5b) & (~seed | ~8027) equals seed XOR 0x1f5b, and the
        // short cast keeps the low 16 bits. Charset.forName throws on an illegal or unsupported
        // name rather than returning null.
        Charset firstCharset = Charset.forName(StringDecoder.decipher("", (short) ((firstSeed | 0x1f5b) & (~firstSeed | ~8027))));
        NullChecks.checkNotNullValue(firstCharset,
                KeyTable.decodeKey("", (short) (OffsetSource.get() ^ 0x1a8d)));
        charset = firstCharset;

        // the further charsets are looked up and checked but not kept
        int secondNameSeed = ShiftSource.get();
        // This is the same XOR pattern: -16109 is 0xffffc113 as an int, so the key is the seed XOR
        // that mask, cut to a short.
        short secondNameKey = (short) ((secondNameSeed | 0xffffc113) & (~secondNameSeed | ~-16109));
        short secondNameStep = (short) (ShiftSource.get() ^ 0xffff8e8e);
        // The buffer is sized by the source's char count, which is never less than its code-point
        // count, so each decoded code point has a slot; only the first secondNameLength entries
        // are read back.
        int[] secondNameCodes = new int["".length()];
        CodePointCursor secondNameCursor = new CodePointCursor("");
        int secondNameLength = 0;
        while (secondNameCursor.hasNext()) {
            int codePoint = secondNameCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = secondNameLength * secondNameStep;
            // Each value drops by key XOR (index * step). For example, key 5 and step 3 at index 2
            // give an offset of 6, and 6 XOR 5 = 3 lowers 100 to 97.
            secondNameCodes[secondNameLength] = codec.fromValue(value - (~secondNameKey & offset | ~offset & secondNameKey));
            secondNameLength++;
        }
        // new String(int[], int, int) reads code points and throws IllegalArgumentException if a
        // computed value is not a valid code point.
        Charset secondCharset = Charset.forName(new String(secondNameCodes, 0, secondNameLength));
        int secondMessageKeySeed = MaskSource.get();
        short secondMessageKey = (short) (~12141 & secondMessageKeySeed | ~secondMessageKeySeed & 0x2f6d);
        int secondMessageStepSeed = MaskSource.get();
        short secondMessageStep = (short) (~8494 & secondMessageStepSeed | ~secondMessageStepSeed & 0x212e);
        int[] secondMessageCodes = new int["".length()];
        CodePointCursor secondMessageCursor = new CodePointCursor("");
        int secondMessageLength = 0;
        while (secondMessageCursor.hasNext()) {
            int codePoint = secondMessageCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The two-term sum equals key + index, so each value drops by key + index + step. With
            // key 10, step 4 and index 1, the value 100 becomes 85.
            secondMessageCodes[secondMessageLength] = codec.fromValue(codec.toValue(codePoint) - ((secondMessageKey & secondMessageLength) + (secondMessageKey | secondMessageLength)) - secondMessageStep);
            // (n & 1) + (n | 1) equals n + 1, so this only advances the index.
            secondMessageLength = (secondMessageLength & 1) + (secondMessageLength | 1);
        }
        NullChecks.checkNotNullValue(secondCharset, new String(secondMessageCodes, 0, secondMessageLength));

        int thirdNameSeed = SaltSource.get();
        short thirdNameKey = (short) ((thirdNameSeed | 0x8a4) & (~thirdNameSeed | ~2212));
        int[] thirdNameCodes = new int["".length()];
        CodePointCursor thirdNameCursor = new CodePointCursor("");
        int thirdNameLength = 0;
        while (thirdNameCursor.hasNext()) {
            int codePoint = thirdNameCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            // Table entries repeat every KeyTable.keys.length code points. An empty table would
            // make the modulo throw ArithmeticException.
            short tableKey = table[thirdNameLength % table.length];
            int offset = thirdNameKey + thirdNameLength;
            // The value drops by tableKey XOR (key + index). For example, tableKey 7 with key 1 at
            // index 2 gives 7 XOR 3 = 4.
            thirdNameCodes[thirdNameLength] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
            // The carry loop adds 1 bit by bit, the same as thirdNameLength++.
            int carry = 1;
            while (carry != 0) {
                int partial = thirdNameLength ^ carry;
                carry = (thirdNameLength & carry) << 1;
                thirdNameLength = partial;
            }
        }
        Charset thirdCharset = Charset.forName(new String(thirdNameCodes, 0, thirdNameLength));
        int thirdMessageSeed = OffsetSource.get();
        short thirdMessageKey = (short) ((thirdMessageSeed | 0x2be6) & (~thirdMessageSeed | ~11238));
        int[] thirdMessageCodes = new int["".length()];
        CodePointCursor thirdMessageCursor = new CodePointCursor("");
        int thirdMessageLength = 0;
        while (thirdMessageCursor.hasNext()) {
            int codePoint = thirdMessageCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop adds the key to itself, so sum ends as 2 * key, wrapped to int.
            int sum = thirdMessageKey;
            int carry = thirdMessageKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each value rises by 2 * key + index. Key 3 at index 2 turns 100 into 108.
            thirdMessageCodes[thirdMessageLength] = codec.fromValue(sum + thirdMessageLength + value);
            thirdMessageLength = (thirdMessageLength & 1) + (thirdMessageLength | 1);
        }
        NullChecks.checkNotNullValue(thirdCharset, new String(thirdMessageCodes, 0, thirdMessageLength));

        int fourthNameKeySeed = PadSource.get();
        short fourthNameKey = (short) ((fourthNameKeySeed | 0xffff8c13) & (~fourthNameKeySeed | ~-29677));
        int fourthNameStepSeed = PadSource.get();
        short fourthNameStep = (short) ((fourthNameStepSeed | 0xffffd763) & (~fourthNameStepSeed | ~-10397));
        int[] fourthNameCodes = new int["".length()];
        CodePointCursor fourthNameCursor = new CodePointCursor("");
        int fourthNameLength = 0;
        while (fourthNameCursor.hasNext()) {
            int codePoint = fourthNameCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // sum starts at the key, and the loop adds the index to it.
            int sum = fourthNameKey;
            int indexCarry = fourthNameLength;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) is a + b, so total is key + index + value before step is added
            // below. Key 2, index 1 and step 4 lift 100 to 107.
            int total = (sum & value) + (sum | value);
            int stepCarry = fourthNameStep;
            while (stepCarry != 0) {
                int partial = total ^ stepCarry;
                stepCarry = (total & stepCarry) << 1;
                total = partial;
            }
            fourthNameCodes[fourthNameLength] = codec.fromValue(total);
            int lengthCarry = 1;
            while (lengthCarry != 0) {
                int partial = fourthNameLength ^ lengthCarry;
                lengthCarry = (fourthNameLength & lengthCarry) << 1;
                fourthNameLength = partial;
            }
        }
        // This charset is checked straight from the lookup and is not held in a local.
        NullChecks.checkNotNullValue(Charset.forName(new String(fourthNameCodes, 0, fourthNameLength)),
                KeyTable.decipherKey("", (short) (TweakSource.get() ^ 0xffff852c)));

        Charset fifthCharset = Charset.forName(KeyTable.unscrambleKey("",
                (short) (ShiftSource.get() ^ 0xffffc003)));
        short fifthMessageStep = (short) (TweakSource.get() ^ 0xffffabe4);
        int fifthMessageSeed = TweakSource.get();
        // ~0x40ad is -16558, so ~-16558 & s | ~s & ~0x40ad is s XOR -16558.
        short fifthMessageScale = (short) (~-16558 & fifthMessageSeed | ~fifthMessageSeed & ~0x40ad);
        int[] fifthMessageCodes = new int["".length()];
        CodePointCursor fifthMessageCursor = new CodePointCursor("");
        int fifthMessageLength = 0;
        while (fifthMessageCursor.hasNext()) {
            int codePoint = fifthMessageCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.keys;
            short tableKey = table[fifthMessageLength % table.length];
            // sum becomes index * scale + step through the carry loop. Scale 3 and step 1 at index
            // 2 give 7.
            int sum = fifthMessageLength * fifthMessageScale;
            int carry = fifthMessageStep;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a | b) & (~a | ~b) is a XOR b, so the value drops by tableKey XOR sum.
            fifthMessageCodes[fifthMessageLength] = codec.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
            fifthMessageLength = (fifthMessageLength & 1) + (fifthMessageLength | 1);
        }
        NullChecks.checkNotNullValue(fifthCharset, new String(fifthMessageCodes, 0, fifthMessageLength));

        int sixthNameSeed = PadSource.get();
        // ~0x5288 is -21129, so the key is the seed XOR -21129.
        Charset sixthCharset = Charset.forName(KeyTable.restoreKey("",
                (short) (~-21129 & sixthNameSeed | ~sixthNameSeed & ~0x5288)));
        int sixthMessageKeySeed = SeedSource.get();
        short sixthMessageKey = (short) ((sixthMessageKeySeed | 0xffff9833) & (~sixthMessageKeySeed | ~-26573));
        int sixthMessageStepSeed = SeedSource.get();
        short sixthMessageStep = (short) ((sixthMessageStepSeed | 0xffffb0a5) & (~sixthMessageStepSeed | ~-20315));
        int[] sixthMessageCodes = new int["".length()];
        CodePointCursor sixthMessageCursor = new CodePointCursor("");
        int sixthMessageLength = 0;
        while (sixthMessageCursor.hasNext()) {
            int codePoint = sixthMessageCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // sum starts at key + index, and the loop then adds the code point's value.
            int sum = (sixthMessageKey & sixthMessageLength) + (sixthMessageKey | sixthMessageLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The net shift is key + index - step. Key 6, index 1 and step 2 turn 100 into 105.
            sixthMessageCodes[sixthMessageLength] = codec.fromValue(sum - sixthMessageStep);
            sixthMessageLength = (sixthMessageLength & 1) + (sixthMessageLength | 1);
        }
        NullChecks.checkNotNullValue(sixthCharset, new String(sixthMessageCodes, 0, sixthMessageLength));
    }
}
