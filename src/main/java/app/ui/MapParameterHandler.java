/*
 * Adds every entry of a map as a request parameter, converting each value with the given Converter
 * and passing the encoded flag to RequestParams.addParam. apply forwards to dispatchInternal, and
 * its only working case checks and adds entries one at a time. A null map, null key, null value or
 * a value the converter turns into null stops processing with an IllegalArgumentException whose
 * message is decoded from stored text. Entries added before the failing one are not undone.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class MapParameterHandler<T> extends BaseParam {

    public final Converter<T, String> converter;
    public final boolean encoded;

    @Override
    public void apply(RequestParams requestParams, @Nullable Object o) {
        dispatchInternal(69137, requestParams, o);
    }

    public MapParameterHandler(Converter<T, String> converter, boolean encoded) {
        this.converter = converter;
        this.encoded = encoded;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch(code % (0x119c49ba ^ Constants.getSeed())) {
            case 1 : {
                RequestParams requestParams = RequestParams.class.cast(args[0]);
                Map map = Map.class.cast(args[1]);
                // A null map is rejected before any parameter is added.
                if (map == null) {
                    int seed = SeedSource.nextValue();
                    int seed2 = SeedSource.nextValue();
                    String message = ReflectiveSingletons.decodeString("",
                            (short) (~14118 & seed | ~seed & 0x3726), (short) (~23672 & seed2 | ~seed2 & 0x5c78));
                    throw new IllegalArgumentException(message);
                }
                // Entries are handled in the map's iteration order. Each one either adds its pair
                // and continues, or throws.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    if (key != null) {
                        Object value = entry.getValue();
                        int keyBase = IntSourceB2.nextValue();
                        // The suffix is decoded before the value check because both the null-value
                        // and null-conversion messages end with it.
                        String suffix = KeyTable.decodeValue("", (short) ((keyBase | 0xffff907b) & (~keyBase | ~-28549)));
                        if (value != null) {
                            String keyValue = this.converter.convert((T) value);
                            if (keyValue != null) {
                                // A non-null conversion is added with the handler's encoded flag,
                                // and the loop moves on to the next entry.
                                requestParams.addParam(key, keyValue, this.encoded);
                                continue;
                            }
                            int seed = SeedSource.nextValue();
                            int seed2 = SeedSource.nextValue();
                            // When conversion yields null, the message is: a decoded lead-in, the
                            // value, a decoded piece, the converter's class name, another decoded
                            // piece, the key and the suffix.
                            StringBuilder builder = new StringBuilder().append(ObfuscationUtil.decodeText("",
                                    (short) (~19506 & seed | ~seed & 0x4c32), (short) ((seed2 | 0xc61) & (~seed2 | ~3169))))
                                    .append(value);
                            // Decodes the text placed before the converter's class name.
                            int constant = ConstantProvider.getConstant();
                            short shift = (short) (~-14245 & constant | ~constant & ~0x37a4);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasMore()) {
                                int ch = cursor.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offsetOf(ch);
                                int sum = shift;
                                int carry = shift;
                                // This loop adds without the + operator. XOR gives the sum bits,
                                // the shifted AND gives the carries, and it repeats until no carry
                                // is left. Since both inputs are shift, the result is 2 × shift.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // (sum & shift) + (sum | shift) is sum + shift, so total is 3 ×
                                // shift, and the next loop adds count. With shift 2 and count 4,
                                // each char becomes offset − 10.
                                int total = (sum & shift) + (sum | shift);
                                int addend = count;
                                while (addend != 0) {
                                    int partial = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = partial;
                                }
                                codes[count] = decoder.toChar(offset - total);
                                // (count & 1) + (count | 1) is count + 1.
                                count = (count & 1) + (count | 1);
                            }
                            builder.append(new String(codes, 0, count)).append(this.converter.getClass().getName());
                            // Decodes the text placed before the key.
                            int modSeed = Constants.getSeed();
                            // The OR/AND mix of the seed with 0xde2 is a XOR, which gives this
                            // block's shift.
                            short shift2 = (short) ((modSeed | 0xde2) & (~modSeed | ~3554));
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int count2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.nextChar();
                                CharDecoder decoder = CharDecoder.forCode(ch);
                                int offset = decoder.offsetOf(ch);
                                int total = shift2;
                                int addend = count2;
                                while (addend != 0) {
                                    int partial = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = partial;
                                }
                                // (total & offset) + (total | offset) is total + offset, so this
                                // block adds shift2 + position to each offset instead of
                                // subtracting it.
                                codes2[count2] = decoder.toChar((total & offset) + (total | offset));
                                count2++;
                            }
                            String message = builder.append(new String(codes2, 0, count2)).append(key).append(suffix).toString();
                            throw new IllegalArgumentException(message);
                        }
                        // Reached for a null value. The message is a decoded lead-in followed by
                        // the key and the suffix.
                        int base = SeedSource.nextValue();
                        short start = (short) ((base | 0x1202) & (~base | ~4610));
                        short step = (short) (SeedSource.nextValue() ^ 0x5904);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCode(ch);
                            int offset = decoder.offsetOf(ch);
                            short[] keys = KeyTable.keys;
                            // The key table is cycled by position, so text longer than the table
                            // reuses its entries from the start.
                            short keyPart = keys[count % keys.length];
                            // The carry loop turns product into count × step + start; for example,
                            // count 2, step 3 and start 1 give 7. The offset is then reduced by
                            // product XOR keyPart, because (~p & k) | (~k & p) is a XOR.
                            int product = count * step;
                            int carry = start;
                            while (carry != 0) {
                                int partial = product ^ carry;
                                carry = (product & carry) << 1;
                                product = partial;
                            }
                            codes[count] = decoder.toChar(offset - (~product & keyPart | ~keyPart & product));
                            int one = 1;
                            // This loop adds 1 to count using the same carry technique.
                            while (one != 0) {
                                int partial = count ^ one;
                                one = (count & one) << 1;
                                count = partial;
                            }
                        }
                        String message = StringBuilders.concat(new String(codes, 0, count), key, suffix);
                        throw new IllegalArgumentException(message);
                    }
                    // Reached for a null key. Each char is its offset minus shift + count, because
                    // (shift & count) + (shift | count) is shift + count.
                    int base = IntSourceB2.nextValue();
                    short shift = (short) ((base | 0xffffc99f) & (~base | ~-13921));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCode(ch);
                        codes[count] = decoder.toChar(decoder.offsetOf(ch) - ((shift & count) + (shift | count)));
                        count = (count & 1) + (count | 1);
                    }
                    String message = new String(codes, 0, count);
                    throw new IllegalArgumentException(message);
                }
                return null;
            }
            default :
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
