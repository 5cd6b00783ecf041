/*
 * Immutable pair of a String key and a TrendArrow, with value equality, hashing and a text form.
 * The constructor builds a message for each argument and passes the argument and that message to
 * Preconditions2.requireArgument before storing the fields. Each accessor and Object override
 * forwards a fixed id to the private dispatch, which picks a branch by the remainder of that id
 * modulo (0x119c49ba ^ DispatchSeed.value()). The public call method exposes that same routing to
 * other code.
 */
package app.ui;

public final class KeyedValue {
    public final String key;
    public final TrendArrow trend;

    public KeyedValue(String key, TrendArrow trend) {
        // decode the message for the key check
        int baseSeed = CipherSeed.value();
        // The (x | c) & (~x | ~c) form equals x ^ c, so base and step are the seed XOR a constant,
        // and the short cast keeps only the low 16 bits.
        short base = (short) ((baseSeed | 0xffffdfc0) & (~baseSeed | ~-8256));
        int stepSeed = CipherSeed.value();
        short step = (short) ((stepSeed | 0xffffee13) & (~stepSeed | ~-4589));
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyIndex = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            // The per-character key is (keyIndex * step) XOR base, so each position gets a
            // different offset.
            int offset = keyIndex * step;
            int sum = (offset | base) & (~offset | ~base);
            // Carry-propagation loop that leaves sum + value in sum, wrapping on int overflow;
            // e.g. sum 5 and value 3 pass through (6,2), (4,4) and (0,8) and end at 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            keyCodes[keyIndex] = mapper.encode(sum);
            // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b is a + b; for i = 2 it
            // gives 0 + 3 = 3. The final index is also the length passed to new String.
            keyIndex = (keyIndex & 1) + (keyIndex | 1);
        }
        // The check runs on the constructor argument before the field is assigned, so a rejected
        // key never reaches this.key.
        Preconditions2.requireArgument(key, new String(keyCodes, 0, keyIndex));
        // decode the message for the trend check
        int trendSeed = MaskSeed.value();
        short trendKey = (short) ((trendSeed | 0xffffbef1) & (~trendSeed | ~-16655));
        int[] trendCodes = new int["".length()];
        CodePointReader trendReader = new CodePointReader("");
        int trendIndex = 0;
        while (trendReader.hasNext()) {
            int codePoint = trendReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            // The start value is trendIndex XOR trendKey, written as ~a & b | ~b & a; unlike the
            // key message there is no step multiplier.
            int sum = ~trendIndex & trendKey | ~trendKey & trendIndex;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            trendCodes[trendIndex] = mapper.encode(sum);
            trendIndex = (trendIndex & 1) + (trendIndex | 1);
        }
        Preconditions2.requireArgument(trend, new String(trendCodes, 0, trendIndex));
        // Both fields are final and are assigned only after both checks have returned.
        this.key = key;
        this.trend = trend;
    }

    private Object dispatch(int id, Object... args) {
        // The branch depends on the remainder, not on id itself, so the public methods rely on
        // their ids landing on the intended case; any other remainder returns null.
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
                return key;
            case 2:
                return trend;
            // Equality holds for the same reference; otherwise the other object must be a
            // KeyedValue whose key matches by Preconditions2.equal and whose trend is the same
            // reference.
            case 1045: {
                Object other = args[0];
                boolean result = true;
                if (this != other) {
                    if (!(other instanceof KeyedValue)) {
                        result = false;
                    } else {
                        KeyedValue castOther = (KeyedValue) other;
                        if (!Preconditions2.equal((Object) key, (Object) castOther.key)) {
                            result = false;
                        } else if (!(trend == castOther.trend)) {
                            result = false;
                        }
                    }
                }
                return result;
            }
            case 1941:
                // Standard 31-multiplier combination with int wraparound; e.g. a key hash of 2 and
                // a trend hash of 5 give 2 * 31 + 5 = 67.
                return key.hashCode() * 31 + trend.hashCode();
            case 3640: {
                // decode the text before the key
                short prefixKey = (short) (OffsetSeed.value() ^ 0x7edf);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    prefixCodes[prefixIndex] = mapper.encode(mapper.decode(codePoint)
                            - (~prefixIndex & prefixKey | ~prefixKey & prefixIndex));
                    prefixIndex++;
                }
                // The result is built in order: prefix, key, separator, trend, then a closing ')'.
                StringBuilder sb = StringMathHelper.newStringBuilder(new String(prefixCodes, 0, prefixIndex));
                sb.append(key);
                // decode the text between key and trend
                short base = (short) (OffsetSeed.value() ^ 0x23a3);
                int stepSeed = OffsetSeed.value();
                short step = (short) ((stepSeed | 0x3348) & (~stepSeed | ~13128));
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorIndex = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] table = KeyDecoder.table;
                    short tableKey = table[separatorIndex % table.length];
                    // (b & b) + (b | b) is b + b, so doubled is twice base, and mask is doubled
                    // plus index * step by the same identity.
                    int doubled = (base & base) + (base | base);
                    int offset = separatorIndex * step;
                    int mask = (doubled & offset) + (doubled | offset);
                    // The table entry cycles through KeyDecoder.table by index modulo its length;
                    // it is XORed with mask and then added to the decoded value.
                    separatorCodes[separatorIndex] = mapper.encode((~mask & tableKey | ~tableKey & mask) + value);
                    // The carry loop adds 1 to separatorIndex, which serves both as the loop
                    // position and as the final length.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = separatorIndex ^ carry;
                        carry = (separatorIndex & carry) << 1;
                        separatorIndex = partial;
                    }
                }
                sb.append(new String(separatorCodes, 0, separatorIndex));
                sb.append(trend);
                sb.append(')');
                return sb.toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) dispatch(338083, obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(226633);
    }

    @Override
    public String toString() {
        return (String) dispatch(55492);
    }

    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }

    public final TrendArrow getTrend() {
        return (TrendArrow) dispatch(69138);
    }

    public final String getKey() {
        return (String) dispatch(120989);
    }
}
