/*
 * Holds five chart settings: four are final and the visibility flag is mutable. The constructor
 * first checks three of its arguments through Preconditions2.requireArgument, each with a message
 * text built in place, and only then assigns the fields. Every getter, equals, hashCode and
 * toString passes a fixed selector into one private dispatch switch, which answers from the
 * fields. The switch reduces the selector modulo a value taken from IntSourceF. invoke exposes the
 * same switch to callers that supply their own selector.
 */
package app.ui;

public final class ChartConfig {
    public final CategoryItem format;
    public final TimedValue scale;
    public final Sharer timeRange;
    public final ReadingSnapshot valueRange;
    /**
     * visible is the only field that is not final. Changing it after construction changes what
     * equals, hashCode and toString return for this object.
     */
    public Boolean visible;

    public ChartConfig(Sharer descriptor2, ReadingSnapshot range, CategoryItem number, TimedValue timedValue, Boolean bool) {
        // Each message text in this file is built the same way. A loop walks the code points of a
        // source string, shifts each code through its CharCodec by an amount mixed from a key and
        // the position, and stores the result in a buffer sized by the source length.
        short timeRangeKey = (short) (CipherSeedB.key() ^ 0x7ccc);
        int[] timeRangeChars = new int["".length()];
        CodePointIterator timeRangeReader = new CodePointIterator("");
        int timeRangeLength = 0;
        while (timeRangeReader.hasNext()) {
            int codePoint = timeRangeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            timeRangeChars[timeRangeLength] = codec.charOf(codec.codeOf(codePoint) - (~timeRangeLength & timeRangeKey | ~timeRangeKey & timeRangeLength));
            // The step (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) always equals a +
            // b.
            timeRangeLength = (timeRangeLength & 1) + (timeRangeLength | 1);
        }
        // Only the first three constructor arguments are checked, each with its own text.
        // timedValue and bool are stored without any check.
        Preconditions2.requireArgument(descriptor2, new String(timeRangeChars, 0, timeRangeLength));
        short valueRangeKey = (short) (IntSourceB2.key() ^ 0xfffff115);
        int valueRangeSeed = IntSourceB2.key();
        short valueRangeStep = (short) (~-25455 & valueRangeSeed | ~valueRangeSeed & ~0x636e);
        int[] valueRangeChars = new int["".length()];
        CodePointIterator valueRangeReader = new CodePointIterator("");
        int valueRangeLength = 0;
        while (valueRangeReader.hasNext()) {
            int codePoint = valueRangeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.codeOf(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[valueRangeLength % keys.length];
            // adds the key to itself by carrying bits
            int sum = valueRangeKey;
            int carry = valueRangeKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // By Java precedence this reads tableKey ^ (sum + valueRangeLength * valueRangeStep).
            // On the next line, (mask & code) + (mask | code) is simply mask + code.
            int mask = tableKey ^ sum + valueRangeLength * valueRangeStep;
            valueRangeChars[valueRangeLength] = codec.charOf((mask & code) + (mask | code));
            valueRangeLength = (valueRangeLength & 1) + (valueRangeLength | 1);
        }
        Preconditions2.requireArgument(range, new String(valueRangeChars, 0, valueRangeLength));
        int numberSeed = IntSource.key();
        short numberKey = (short) (~10139 & numberSeed | ~numberSeed & 0x279b);
        int[] numberChars = new int["".length()];
        CodePointIterator numberReader = new CodePointIterator("");
        int numberLength = 0;
        while (numberReader.hasNext()) {
            int codePoint = numberReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.codeOf(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[numberLength % keys.length];
            int sum = numberKey;
            int carry = numberKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // By precedence the shift is tableKey ^ ((sum & n) + (sum | n)), which is tableKey ^
            // (sum + n). That shift is then added to the code.
            numberChars[numberLength] = codec.charOf((tableKey ^ (sum & numberLength) + (sum | numberLength)) + code);
            numberLength++;
        }
        Preconditions2.requireArgument(number, new String(numberChars, 0, numberLength));
        // The parameter names differ from the fields they fill: descriptor2 becomes timeRange,
        // range becomes valueRange, number becomes format, timedValue becomes scale and bool
        // becomes visible.
        this.timeRange = descriptor2;
        this.valueRange = range;
        this.format = number;
        this.scale = timedValue;
        this.visible = bool;
    }

    private Object dispatch(int i, Object... objArr) {
        // The modulus comes from IntSourceF at runtime, so the selectors passed by the getters and
        // overrides below reach their cases only through that reduction. Unmatched selectors
        // return null.
        switch (i % (IntSourceF.value() ^ 0x119c49ba)) {
            case 1:
                return this.scale;
            case 2:
                return this.valueRange;
            case 3:
                return this.timeRange;
            case 4:
                return this.format;
            case 5:
                return this.visible;
            case 1045:
                Object other = objArr[0];
                // Identity returns true at once. Any object that is not a ChartConfig returns
                // false, and so does null, since instanceof is false for null.
                if (this != other) {
                    if (!(other instanceof ChartConfig)) {
                        return false;
                    }
                    ChartConfig chartConfig = (ChartConfig) other;
                    // format is compared by reference with ==, while the other four fields go
                    // through Preconditions2.equal. Two configs holding equal but distinct format
                    // objects therefore compare unequal.
                    return Preconditions2.equal(this.timeRange, chartConfig.timeRange) && Preconditions2.equal(this.valueRange, chartConfig.valueRange) && this.format == chartConfig.format && Preconditions2.equal(this.scale, chartConfig.scale) && Preconditions2.equal(this.visible, chartConfig.visible);
                }
                return true;
            case 1941:
                // Combines the five hashes with multiplier 31, and a null scale or visible counts
                // as 0. For example, hashes 1, 2 and 3 with both nullable fields null give 1*31+2
                // = 33, then 33*31+3 = 1026, then 31806, then 985986. Large values wrap on int
                // overflow. timeRange, valueRange and format have hashCode called on them
                // directly.
                return (((((((this.timeRange.hashCode() * 31) + this.valueRange.hashCode()) * 31) + this.format.hashCode()) * 31) + (this.scale != null ? this.scale.hashCode() : 0)) * 31) + (this.visible != null ? this.visible.hashCode() : 0);
            // Builds the text from a prefix followed by timeRange, then label-and-value pairs for
            // valueRange, format, scale and visible, and a closing ')'. Each label is built by its
            // own loop just before it is appended.
            case 3640: {
                int prefixSeed = IntSourceB.key();
                short prefixKey = (short) ((prefixSeed | 0x4e6) & (~prefixSeed | ~1254));
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixReader = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    // The carry loop doubles prefixKey. Each code then drops by that doubled key
                    // plus its position.
                    int sum = prefixKey;
                    int carry = prefixKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    prefixChars[prefixLength] = codec.charOf(code - (sum + prefixLength));
                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                }
                StringBuilder withTimeRange = StringMathHelper.newStringBuilder(new String(prefixChars, 0, prefixLength)).append(this.timeRange);
                int valueRangeSeed = Constants.key();
                int valueRangeStep = Constants.key();
                // The valueRange label comes from ArchiveUtils.transformChars with two shorts
                // mixed from Constants seeds, unlike the labels built by loops.
                StringBuilder withValueRange = withTimeRange.append(ArchiveUtils.transformChars("",
                        (short) ((valueRangeSeed | 0xffff8c01) & (~valueRangeSeed | ~-29695)), (short) (~-10064 & valueRangeStep | ~valueRangeStep & ~0x274f)))
                        .append(this.valueRange);
                int formatSeed = CipherSourceB.value();
                short formatKey = (short) ((formatSeed | 0xffff8f5b) & (~formatSeed | ~-28837));
                int formatStepSeed = CipherSourceB.value();
                short formatStep = (short) (~-15824 & formatStepSeed | ~formatStepSeed & ~0x3dcf);
                int[] formatChars = new int["".length()];
                CodePointIterator formatReader = new CodePointIterator("");
                int formatLength = 0;
                while (formatReader.hasNext()) {
                    int codePoint = formatReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code drops by formatKey plus its position plus formatStep. The carry
                    // loop after it adds one to formatLength.
                    formatChars[formatLength] = codec.charOf(codec.codeOf(codePoint) - (formatKey + formatLength) - formatStep);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = formatLength ^ carry;
                        carry = (formatLength & carry) << 1;
                        formatLength = partial;
                    }
                }
                StringBuilder withFormat = withValueRange.append(new String(formatChars, 0, formatLength)).append(this.format);
                short scaleKey = (short) (IntSourceF.value() ^ 0x71f6);
                int[] scaleChars = new int["".length()];
                CodePointIterator scaleReader = new CodePointIterator("");
                int scaleLength = 0;
                while (scaleReader.hasNext()) {
                    int codePoint = scaleReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    short[] keys = KeyTable.keys;
                    // By precedence the amount subtracted is tableKey ^ (scaleKey + scaleLength),
                    // using the key-table entry chosen by position.
                    scaleChars[scaleLength] = codec.charOf(code - (keys[scaleLength % keys.length] ^ (scaleKey & scaleLength) + (scaleKey | scaleLength)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = scaleLength ^ carry;
                        carry = (scaleLength & carry) << 1;
                        scaleLength = partial;
                    }
                }
                StringBuilder withScale = withFormat.append(new String(scaleChars, 0, scaleLength)).append(this.scale);
                short visibleKey = (short) (IntSourceB.key() ^ 0x19f2);
                int[] visibleChars = new int["".length()];
                CodePointIterator visibleReader = new CodePointIterator("");
                int visibleLength = 0;
                while (visibleReader.hasNext()) {
                    int codePoint = visibleReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    // Here the carry loop uses the code as its carry, adding it to twice the key
                    // plus the position.
                    int sum = visibleKey + visibleKey + visibleLength;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    visibleChars[visibleLength] = codec.charOf(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = visibleLength ^ carry;
                        carry = (visibleLength & carry) << 1;
                        visibleLength = partial;
                    }
                }
                // visible goes through StringBuilder.append(Object), so a null flag appears as the
                // text null.
                return withScale.append(new String(visibleChars, 0, visibleLength)).append(this.visible).append(')').toString();
            }
            default:
                return null;
        }
    }

    public final Sharer getTimeRange() {
        // Each getter casts whatever dispatch returns for its selector to the field's type.
        return (Sharer) dispatch(30250);
    }

    public final ReadingSnapshot getValueRange() {
        return (ReadingSnapshot) dispatch(4323);
    }

    public final CategoryItem getFormat() {
        return (CategoryItem) dispatch(64819);
    }

    public final TimedValue getScale() {
        return (TimedValue) dispatch(103705);
    }

    public final Boolean getVisible() {
        return (Boolean) dispatch(108030);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(333762, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(84040)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(120307);
    }

    /**
     * Passes any caller-supplied selector and arguments straight into the same switch that the
     * getters and overrides use.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
