/*
 * Holds one band of samples: an index range, a count, a color index, a weight, a level, a min/max
 * value pair and two DotShape bounds. All fields are public and mutable. Each getter reads its
 * field through one code-switched dispatcher that boxes the value, so the getters and the public
 * dispatch entry share a single path.
 */
package app.ui;

public class SampleBand {
    public int startIndex;

    public int endIndex;

    public int count;

    public int colorIndex;

    public float weight;

    public int level;

    public float minValue;

    public float maxValue;

    public DotShape lowerBound;

    public DotShape upperBound;


    /**
     * Both DotShape bounds go through Preconditions2.requireStateNonNull before any field is
     * assigned, and the remaining values are stored exactly as given.
     */
    public SampleBand(int start, int end, int count, int colorIndex, float weight, int level, float min, float max, DotShape lowerBound, DotShape upperBound) {
        Preconditions2.requireStateNonNull(lowerBound, StringDecoder.decode("", (short) (SeedSource.value() ^ 0xffff8de7), (short) (SeedSource.value() ^ 0xffffcdb1)));
        // decode the message for the upper bound check
        short boundSeed = (short) (IntSource.value() ^ 0x5ea6);
        // The buffer is sized by the source string's char count, which is never smaller than its
        // code point count, so the loop cannot write past its end.
        int[] boundChars = new int["".length()];
        CodePointReader boundReader = new CodePointReader("");
        int boundLength = 0;
        while (boundReader.hasNext()) {
            int codePoint = boundReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.codeOf(codePoint);
            short key = KeyTable.KEYS[boundLength % KeyTable.KEYS.length];
            boundChars[boundLength] = codec.charOf(((boundSeed + boundSeed + boundLength) ^ key) + value);
            boundLength++;
        }
        Preconditions2.requireStateNonNull(upperBound, new String(boundChars, 0, boundLength));
        this.startIndex = start;
        this.endIndex = end;
        this.count = count;
        this.colorIndex = colorIndex;
        this.weight = weight;
        this.level = level;
        this.minValue = min;
        this.maxValue = max;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    private Object dispatchGetter(int code, Object... args) {
        Object value;
        // The code is reduced modulo a divisor computed at run time, and the remainder picks the
        // field. Primitives come back boxed, and a remainder that matches no case yields null.
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1: // getMaxValue
                value = this.maxValue;
                break;

            case 2: // getStartIndex
                value = (Integer) this.startIndex;
                break;

            case 3: // getColorIndex
                value = (Integer) this.colorIndex;
                break;

            case 4: // getLowerBound
                value = this.lowerBound;
                break;

            case 5: // getWeight
                value = (Float) this.weight;
                break;

            case 6: // getEndIndex
                value = this.endIndex;
                break;

            case 7: // getLevel
                value = this.level;
                break;

            case 8: // getUpperBound
                value = this.upperBound;
                break;

            case 9: // getMinValue
                value = this.minValue;
                break;

            case 10: // getCount
                value = (Integer) this.count;
                break;

            default:
                return null;
        }
        return value;
    }

    public final float getMaxValue() {
        return (Float) dispatchGetter(1);
    }

    public final int getStartIndex() {
        return (Integer) dispatchGetter(181484);
    }

    public final int getEndIndex() {
        return (Integer) dispatchGetter(12969);
    }

    public final DotShape getLowerBound() {
        return (DotShape) dispatchGetter(203091);
    }

    public final float getWeight() {
        return (Float) dispatchGetter(233339);
    }

    public final int getLevel() {
        return (Integer) dispatchGetter(410502);
    }

    public final int getCount() {
        return (Integer) dispatchGetter(47541);
    }

    public final DotShape getUpperBound() {
        return (DotShape) dispatchGetter(388898);
    }

    public final float getMinValue() {
        return (Float) dispatchGetter(9);
    }

    public final int getColorIndex() {
        return (Integer) dispatchGetter(103707);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchGetter(code, args);
    }
}
