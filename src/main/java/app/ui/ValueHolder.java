/*
 * Immutable single-value holder built on HolderBase, with equality, hashing and a text form that
 * depend only on the held value. The accessor and the Object overrides forward fixed ids to
 * dispatch, which branches on id modulo (0x119c49ba ^ DispatchSeed.value()); call exposes the same
 * routing to other code.
 */
package app.ui;

/**
 * Holds a [value].
 */
public final class ValueHolder<T> extends HolderBase {
    public final T value;

    public ValueHolder() {
        // Mask 1 sets bit 0, so the default holder stores null whatever the first argument is.
        this(null, 1);
    }

    public ValueHolder(T t) {
        super(null);
        this.value = t;
    }

    // bit 0 of mask replaces the given value with null
    public ValueHolder(Object t, int mask) {
        // For example, mask 2 keeps t because bit 0 is clear, while mask 3 stores null.
        this((T) ((mask & 1) != 0 ? null : t));
    }

    private Object dispatch(int id, Object... arg) {
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
                return value;
            case 1045: {
                Object other = arg[0];
                boolean result = true;
                if (this != other) {
                    // Because of type erasure, only the class is checked here, so holders with
                    // different type arguments are compared by value alone through Checks.equal.
                    if (!(other instanceof ValueHolder)) {
                        result = false;
                    } else {
                        ValueHolder castOther = (ValueHolder) other;
                        if (!Checks.equal(value, castOther.value)) {
                            result = false;
                        }
                    }
                }
                return result;
            }
            case 1941:
                // A null value hashes to 0; otherwise the value's own hashCode is used.
                return value != null ? ((Object) value).hashCode() : 0;
            case 3640: {
                // decode the text before the value
                int baseSeed = PadSeed.value();
                short base = (short) ((baseSeed | 0xffffa736) & (~baseSeed | ~-22730));
                int stepSeed = PadSeed.value();
                short step = (short) ((stepSeed | 0xffffc9f0) & (~stepSeed | ~-13840));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.decode(codePoint);
                    short[] table = KeyDecoder.table;
                    short tableKey = table[index % table.length];
                    // The carry loop doubles base, so offset is 2 * base + index * step before it
                    // is XORed with the table entry.
                    int doubled = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int offset = doubled + index * step;
                    int sum = (tableKey | offset) & (~tableKey | ~offset);
                    // This adds the decoded value to sum through carry propagation, and the index
                    // update below adds 1.
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codes[index] = mapper.encode(sum);
                    index = (index & 1) + (index | 1);
                }
                // The text is the built prefix, then value through String.valueOf, then ')'.
                StringBuilder sb = StringBuilders.newStringBuilder(new String(codes, 0, index));
                sb.append(value);
                sb.append(')');
                return sb.toString();
            }
            default:
                break;
        }
        return null;
    }

    public final T getValue() {
        return (T) dispatch(319755);
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) dispatch(143638, obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(79719);
    }

    @Override
    public String toString() {
        return (String) dispatch(128949);
    }

    public Object call(int id, Object... arg) {
        return dispatch(id, arg);
    }
}
