/*
 * Holds a typeface, text size, colour and padding for drawing text, with a bit mask in the
 * constructor choosing which arguments fall back to defaults. The constructor first swaps in
 * defaults for the set bits, then checks that typeface, alignment and padding are non-null before
 * storing the fields; alignment is checked but not kept. Each getter and setter enters invoke with
 * a selector. There, cases read or replace one field, the padding and typeface cases reject null
 * first, and one case only checks an alignment argument and stores nothing.
 */
package app.ui;

import android.graphics.Typeface;

public class TextStyle implements Dispatchable {

    public Typeface typeface;

    public float textSize;

    /**
     * Filled from the constructor's backgroundColor argument.
     */
    public int color;

    public FloatRect padding;

    public TextStyle(Typeface typeface,
                     float textSize,
                     int backgroundColor,
                     Alignment alignment,
                     FloatRect padding, int i
    ) {
        // A local copy, so the alignment default can be substituted without touching the
        // parameter.
        Alignment alignment1 = alignment;
        // Each set bit of i replaces one argument with its default.
        if ((i & 1) != 0) {
            typeface = Typeface.DEFAULT;
            short key = (short) ~(CipherSeedC.value() ^ 0x47b6);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[length % keys.length];
                codePoints[length] = mapper.encode((tableKey ^ (key + key + length)) + value);
                length++;
            }
            Preconditions2.requireNonNullWithMessage(typeface, new String(codePoints, 0, length));
        }
        // For example i = 6 (binary 110) keeps the given typeface, sets textSize to 12 and
        // backgroundColor to opaque black 0xFF000000, and leaves alignment and padding as passed
        // because bits 8 and 16 are clear.
        textSize = (i & 2) != 0 ? 12.0f : textSize;
        backgroundColor = (i & 4) != 0 ?
            0xFF000000 : backgroundColor;
        alignment1 = (i & 8) != 0 ? Alignment.LEFT : alignment1;
        // Bit 16 replaces the padding with a new FloatRect built from zero coordinates.
        FloatRect floatRect = (i & 16) != 0
            ? new FloatRect(0.0f, 0.0f, 0.0f, 0.0f, 15) :
            padding;

        short typefaceKey = (short) (CipherSeedA.value() ^ 0x537c);
        int[] typefaceName = new int["".length()];
        CodePointReader typefaceReader = new CodePointReader("");
        int typefaceLength = 0;
        while (typefaceReader.hasNext()) {
            int codePoint = typefaceReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            typefaceName[typefaceLength] = mapper.encode(
                mapper.decode(codePoint) - (typefaceKey + typefaceKey + typefaceLength));
            typefaceLength++;
        }
        // The typeface is checked after the defaults, so a null typeface passed with bit 1 clear
        // fails here.
        Preconditions2.requireStateNonNull(typeface, new String(typefaceName, 0, typefaceLength));

        int seed = ConstantProviderB.next();
        // Alignment must be non-null even though no field keeps it.
        Preconditions2.requireStateNonNull(alignment1,
            StringDecoder2.transformChars(
                "", (short) (seed ^ 0xffffca4f),
                (short) (ConstantProviderB.next() ^ 0xfffff15e)
            )
        );

        short rectKey = (short) (ConstantProviderB.next() ^ 0xffff97d4);
        short rectOffset = (short) ~(ConstantProviderB.next() ^ 0x32ae);
        int[] rectName = new int["".length()];
        CodePointReader rectReader = new CodePointReader("");
        int rectLength = 0;
        while (rectReader.hasNext()) {
            int codePoint = rectReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            rectName[rectLength] = mapper.encode(mapper.decode(codePoint) - (rectKey + rectLength) - rectOffset);
            rectLength++;
        }
        // A null padding passed with bit 16 clear fails here.
        Preconditions2.requireStateNonNull(floatRect, new String(rectName, 0, rectLength));

        // Fields are assigned only after every check has passed.
        this.typeface = typeface;
        this.textSize = textSize;
        this.color = backgroundColor;
        this.padding = floatRect;
    }

    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    // The selector is reduced modulo a runtime key before it picks a case.
    private Object invoke(int i, Object... args) {
        i = i % (Config2.value() ^ 0x119c49ba);
        Object obj = null;
        switch (i) {
            case 1:
                obj = color;
                break;

            case 2:
                // The cast unboxes a Float; any other boxed type in args[0] throws
                // ClassCastException.
                textSize = (float)args[0];
                break;

            case 3:
                color = (int)args[0];
                break;

            // Only validates the argument; nothing is stored, so a non-null alignment has no
            // effect on this object.
            case 4: {
                Alignment alignment = (Alignment) args[0];
                Preconditions2.requireStateNonNull(alignment,
                    CharDecoder.decode("", (short) (Config2.value() ^ 0x578e)));
                break;
            }

            case 5: {
                FloatRect value = (FloatRect) args[0];
                Preconditions2.requireStateNonNull(value,
                    KeyTable.transform("", (short) (SeedSource.value() ^ 0xfffffe72)));
                // Replaces the padding only after the null check has passed.
                this .padding = value;
                break;
            }

            case 6: {
                Typeface typeface = (Typeface) args[0];
                short key = (short) (CipherSeedC.value() ^ 0xffffea22);
                short offset = (short) (CipherSeedC.value() ^ 0xffffe445);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.decode(codePoint);
                    int shifted = key + length;
                    codePoints[length] = mapper.encode(shifted + value + offset);
                    length++;
                }
                Preconditions2.requireStateNonNull(typeface, new String(codePoints, 0, length));
                // Stored only after the check, so a rejected null leaves the old typeface.
                this .typeface = typeface;
                break;
            }

            case 7:
                obj = padding;
                break;

            case 8:
                obj = textSize;
                break;

            case 9:
                obj = typeface;
                break;

            default:
                return null;
        }
        return obj;
    }

    public int getColor() {
        // The cast unboxes the result, so a selector landing on a case that returns null makes
        // this throw NullPointerException.
        return (int) invoke(43211);
    }

    public void setTextSize(float textSize) {
        invoke(371608, textSize);
    }

    public void setColor(int color) {
        invoke(112349, color);
    }

    public void setTypeface(Typeface p1) {
        invoke(120994, p1);
    }

    public void setPadding(FloatRect p1) {
        invoke(280870, p1);
    }

    public void setAlignment(Alignment p1) {
        invoke(8646, p1);
    }

    public FloatRect getPadding() {
        return (FloatRect) invoke(263588);
    }

    public float getTextSize() {
        // Unboxes like getColor, so a null result from invoke throws NullPointerException here
        // too.
        return (float) invoke(108033);
    }

    public Typeface getTypeface() {
        return (Typeface) invoke(12972);
    }

}
