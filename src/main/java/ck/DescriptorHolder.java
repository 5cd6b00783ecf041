/*
 * Builds one PatternFormatter when the class loads and exposes it as DESCRIPTOR. The static block
 * decodes several fragments, each from a source string and a key derived from the runtime seed
 * methods, KeyTable or a helper decoder. It then assembles them into separator-delimited inner
 * text and a parenthesised group that repeats base and prefixed. Head and trailer fragments wrap
 * the group. The result depends on what the seed methods return at class initialisation.
 */
package ck;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.ObfuscationUtil;
import app.ui.RandomSource;
import app.ui.StringDecoderC;
import app.ui.StringMathHelper;
import app.ui.PatternFormatter;
import app.ui.StringBuilderHelper;

public final class DescriptorHolder {
    public static final PatternFormatter DESCRIPTOR;
    /**
     * This is created before the static block runs, because static initialisers execute in textual
     * order. The implicit constructor never reads DESCRIPTOR.
     */
    public static final DescriptorHolder INSTANCE = new DescriptorHolder();

    // Assembles the descriptor pattern from encoded fragments.
    static {
        int baseSeed = RandomSource.value();
        // Equals baseSeed XOR -10315: (a | b) & (~a | ~b) keeps only the bits set on exactly one
        // side.
        short baseKey = (short) ((baseSeed | 0xffffd7b5) & (~baseSeed | ~-10315));
        // The buffer is sized to the source length. baseLength is the write index, and at the end
        // it is the count given to the code-point String constructor.
        int[] baseCodes = new int["".length()];
        CharCursor baseCursor = new CharCursor("");
        int baseLength = 0;
        while (baseCursor.hasNext()) {
            int ch = baseCursor.next();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int value = decoder.readKey(ch);
            short[] keys = KeyTable.keys;
            short tableKey = keys[baseLength % keys.length];
            int offset = baseKey + baseLength;
            // Each code is the read value minus (table key XOR (baseKey + index)). The table key
            // cycles by index modulo the table length.
            baseCodes[baseLength] = decoder.mix(value - ((tableKey | offset) & (~tableKey | ~offset)));
            int carry = 1;
            // Adds 1 to baseLength without +. XOR gives the sum bits and the shifted AND gives the
            // carry. For 3: 3^1=2 with carry 2, 2^2=0 with carry 4, 0^4=4 with carry 0, so the
            // result is 4.
            while (carry != 0) {
                int sum = baseLength ^ carry;
                carry = (baseLength & carry) << 1;
                baseLength = sum;
            }
        }
        String base = new String(baseCodes, 0, baseLength);
        short prefixKey = (short) (IntSourceB.value() ^ 0x3b38);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int value = decoder.readKey(ch);
            // (k & k) + (k | k) is 2k. The two carry loops then add the index and the read value.
            // For example, key 5, index 1 and value 10 give 21.
            int sum = (prefixKey & prefixKey) + (prefixKey | prefixKey);
            int carry = prefixLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            prefixCodes[prefixLength] = decoder.mix(sum);
            // (x & 1) + (x | 1) equals x + 1. For 4 it is 0 + 5, and for 5 it is 1 + 5.
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        // This combined string is appended to the group twice below.
        String prefixed = StringMathHelper.concat(new String(prefixCodes, 0, prefixLength), base);
        StringBuilder patternBuilder = new StringBuilder()
                .append(ObfuscationUtil.decodeText("", (short) (IntSource.value() ^ 0x302a),
                (short) (IntSource.value() ^ 0x538a)));
        int separatorSeed = Constants.value();
        // The key is separatorSeed XOR 18229, written as (~a & s) | (~s & a). The same separator
        // string is used three times around the middle and tail fragments.
        String separator = KeyTable.decodeWithKey("", (short) (~18229 & separatorSeed | ~separatorSeed & 0x4735));
        StringBuilder withSeparator = patternBuilder.append(separator);
        int middleSeed = IntSourceB.value();
        short middleKey = (short) (~11465 & middleSeed | ~middleSeed & 0x2cc9);
        int[] middleCodes = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleLength = 0;
        while (middleCursor.hasNext()) {
            int ch = middleCursor.next();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int value = decoder.readKey(ch);
            int offset = (middleKey & middleLength) + (middleKey | middleLength);
            // (offset & value) + (offset | value) equals offset + value, so each code is middleKey
            // + index + value before mixing.
            middleCodes[middleLength] = decoder.mix((offset & value) + (offset | value));
            int carry = 1;
            while (carry != 0) {
                int sum = middleLength ^ carry;
                carry = (middleLength & carry) << 1;
                middleLength = sum;
            }
        }
        StringBuilder withMiddle = withSeparator.append(new String(middleCodes, 0, middleLength)).append(separator);
        int tailOffsetSeed = IntSource.value();
        short tailOffset = (short) ((tailOffsetSeed | 0x405f) & (~tailOffsetSeed | ~16479));
        int tailFactorSeed = IntSource.value();
        short tailFactor = (short) ((tailFactorSeed | 0x773c) & (~tailFactorSeed | ~30524));
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int value = decoder.readKey(ch);
            short[] keys = KeyTable.keys;
            short tableKey = keys[tailLength % keys.length];
            // The subtracted term is (index * tailFactor + tailOffset) XOR the cycling table key.
            // For example, factor 3 and offset 2 at index 4 give 14 before the XOR.
            int offset = tailLength * tailFactor + tailOffset;
            tailCodes[tailLength] = decoder.mix(value - (~offset & tableKey | ~tableKey & offset));
            tailLength = (tailLength & 1) + (tailLength | 1);
        }
        // The builder, holding the decoded text, separator, middle, separator and tail, goes to
        // appendTextAndChar with the separator and ')'. The string inner it returns is spliced
        // into the group later.
        String inner = StringBuilderHelper.appendTextAndChar(withMiddle.append(new String(tailCodes, 0, tailLength)), separator, ')');
        StringBuilder groupBuilder = new StringBuilder();
        // base goes into the group four times: twice here, once with the label and once at the
        // close.
        groupBuilder.append('(');
        groupBuilder.append(base);
        int joinSeed = Constants.value();
        groupBuilder.append(KeyTable.decodeString("", (short) (~25610 & joinSeed | ~joinSeed & 0x640a)));
        groupBuilder.append(base);
        short groupKey = (short) (IntSource.value() ^ 0x5463);
        int groupOffsetSeed = IntSource.value();
        short groupOffset = (short) ((groupOffsetSeed | 0x2e3b) & (~groupOffsetSeed | ~11835));
        int[] groupCodes = new int["".length()];
        CharCursor groupCursor = new CharCursor("");
        int groupLength = 0;
        while (groupCursor.hasNext()) {
            int ch = groupCursor.next();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int value = decoder.readKey(ch);
            // Each code is groupKey + index + value - groupOffset, with the additions done by
            // carry loops. For example, key 7, index 2, value 5 and offset 3 give 11.
            int sum = groupKey;
            int carry = groupLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            groupCodes[groupLength] = decoder.mix(sum - groupOffset);
            groupLength = (groupLength & 1) + (groupLength | 1);
        }
        groupBuilder.append(new String(groupCodes, 0, groupLength));
        int labelSeed = IntSourceB2.value();
        int labelKeySeed = IntSourceB2.value();
        String label = StringDecoderC.decode("", (short) (~-12460 & labelSeed | ~labelSeed & ~0x30ab),
                (short) ((labelKeySeed | 0xffffbd63) & (~labelKeySeed | ~-17053)));
        int suffixSeed = IntSourceF.value();
        short suffixKey = (short) ((suffixSeed | 0x4f96) & (~suffixSeed | ~20374));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int value = decoder.readKey(ch);
            // The carry loop doubles suffixKey, and adding it once more gives offset = 3 *
            // suffixKey. The code is offset + index + value; for example, key 4, index 1 and value
            // 2 give 15.
            int sum = suffixKey;
            int carry = suffixKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + suffixKey;
            suffixCodes[suffixLength] = decoder.mix((offset & suffixLength) + (offset | suffixLength) + value);
            suffixLength = (suffixLength & 1) + (suffixLength | 1);
        }
        // Both appendAll calls write into the same group builder, so their order fixes where label
        // and closing sit in the pattern.
        StringBuilderHelper.appendAll(groupBuilder, prefixed, label, base, new String(suffixCodes, 0, suffixLength));
        int closingSeed = IntSourceB2.value();
        int closingKeySeed = IntSourceB2.value();
        String closing = SeedDecoder.decode("", (short) (~-16637 & closingSeed | ~closingSeed & ~0x40fc),
                (short) ((closingKeySeed | 0xffff9ea9) & (~closingKeySeed | ~-24919)));
        short lastKey = (short) (IntSourceF.value() ^ 0x4c72);
        int[] lastCodes = new int["".length()];
        CharCursor lastCursor = new CharCursor("");
        int lastLength = 0;
        while (lastCursor.hasNext()) {
            int ch = lastCursor.next();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int value = decoder.readKey(ch);
            // Here the key is XORed with the index instead of added, and then the value is added.
            // For example, key 6, index 3 and value 4 give 5 + 4 = 9.
            int sum = lastKey ^ lastLength;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            lastCodes[lastLength] = decoder.mix(sum);
            lastLength = (lastLength & 1) + (lastLength | 1);
        }
        StringBuilderHelper.appendAll(groupBuilder, prefixed, closing, inner, new String(lastCodes, 0, lastLength));
        String grouped = StringBuilderHelper.appendTextAndChar(groupBuilder, base, ')');
        int headSeed = RandomSource.value();
        String head = StringDecoderC.decodeShort("",
                (short) ((headSeed | 0xffff83e9) & (~headSeed | ~-31767)));
        int trailerSeed = IntSourceB.value();
        // head, the group and a trailer decoded with two IntSourceB keys are passed to join.
        // DESCRIPTOR is final and is built only once from the result.
        String pattern = StringBuilderHelper.join(head, grouped,
                StringDecoderC.decodeWithKeys("", (short) ((trailerSeed | 0x59db) & (~trailerSeed | ~23003)),
                (short) (IntSourceB.value() ^ 0x7c79)));
        DESCRIPTOR = new PatternFormatter(pattern);
    }
}
