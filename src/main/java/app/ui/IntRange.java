/*
 * Clamps an int into an inclusive range and rejects a range whose minimum is above its maximum.
 * The public clamp boxes its three arguments and sends them with an operation code to the static
 * dispatch, whose only branch holds the logic.
 */
package app.ui;

public final class IntRange extends ContextBase {

    public static Object dispatch(int $$op, Object... $$args) {
        switch ($$op % (0x119c49ba ^ Constants.getValue())) {
            case 1: {
                int value = (Integer) $$args[0];
                int minimumValue = (Integer) $$args[1];
                int maximumValue = (Integer) $$args[2];
                // An inverted range cannot be met, so it raises IllegalArgumentException; equal
                // bounds are allowed and clamp every value to that one number.
                if (minimumValue > maximumValue) {
                    // Build the exception message from decoded parts
                    StringBuilder builder = new StringBuilder();
                    // Seed and step drive the per-character transform below: each output code
                    // point is the input code plus ((2*seed + index*step) XOR a key-table entry),
                    // where the entry is chosen by index modulo the table length.
                    short seed = (short) (IntSource.getValue() ^ 0x62b0);
                    short step = (short) (IntSource.getValue() ^ 2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int code = mapper.toIndex(codePoint);
                        short keyValue = KeyTable.KEY[index % KeyTable.KEY.length];
                        codes[index] = mapper.fromIndex(((seed + seed + index * step) ^ keyValue) + code);
                        index++;
                    }
                    // The message is built from decoded text, then the maximum, then a second
                    // decoded part, then the minimum and a period.
                    builder.append(new String(codes, 0, index)).append(maximumValue);
                    short suffixSeed = (short) (Constants.getValue() ^ 0x669e);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int code = mapper.toIndex(codePoint);
                        short keyValue = KeyTable.KEY[suffixIndex % KeyTable.KEY.length];
                        suffixCodes[suffixIndex] = mapper.fromIndex((keyValue ^ (suffixSeed + suffixSeed + suffixIndex)) + code);
                        suffixIndex++;
                    }
                    throw new IllegalArgumentException(builder.append(new String(suffixCodes, 0, suffixIndex))
                            .append(minimumValue).append('.').toString());
                }
                // Example: clamp(-3, 0, 10) returns 0 here, clamp(15, 0, 10) returns 10 at the
                // next test, and clamp(7, 0, 10) falls through and returns 7.
                if (value < minimumValue) {
                    return minimumValue;
                }
                if (value > maximumValue) {
                    return maximumValue;
                }
                return value;
            }
        }
        return null;
    }

    /**
     * Returns value limited to the range from minimumValue to maximumValue, with both bounds
     * inclusive.
     */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        return (int) dispatch(95063, value, minimumValue, maximumValue);
    }
}
