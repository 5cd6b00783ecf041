/*
 * Turns an Android Drawable into a Bitmap. A BitmapDrawable gives back its own bitmap, a
 * VectorDrawable is drawn at its minimum size into a new ARGB_4444 bitmap, and any other drawable
 * gets a blank 1x1 bitmap. Both toBitmap and invoke go through dispatch, which picks a branch from
 * the remainder of its number against a modulus built from Constants.value(). Only remainder 1
 * converts; every other remainder returns null. Each conversion step builds a message text and
 * hands it to a Preconditions2 check along with the value.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class DrawableToBitmap {

    /**
     * Whether the fixed number reaches the conversion branch depends on Constants.value() at run
     * time; if it doesn't, the cast yields null.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        return (Bitmap) dispatch(246298, drawable);
    }

    private Object dispatch(int i, Object... args) {
        // If 0x119c49ba XOR Constants.value() is zero, the % throws ArithmeticException.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1: {
                Drawable drawable = (Drawable) args[0];
                // decode the message for the parameter check
                short base = (short) (Constants.value() ^ 0x3c80);
                int seed = Constants.value();
                short key = (short) (~9032 & seed | ~seed & 0x2348);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch) - (base + length);
                    int carry = key;
                    // XOR-and-carry until no carry is left is plain addition: value 5, carry 3
                    // goes 6/2, 4/4, 0/8, 8/0, giving 8.
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codes[length] = codec.fromCode(value);
                    // (length & 1) + (length | 1) is length + 1: 2 gives 0+3=3, and 3 gives 1+3=4.
                    length = (length & 1) + (length | 1);
                }
                Preconditions2.requireStateNonNull(drawable, new String(codes, 0, length));
                Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    Preconditions2.checkNotNullValue(bitmap, MaskedText.decode("", (short) (Constants.value() ^ 0x2d66)));
                } else if (drawable instanceof VectorDrawable) {
                    VectorDrawable vectorDrawable = (VectorDrawable) drawable;
                    // createBitmap throws IllegalArgumentException when either minimum dimension
                    // is zero.
                    bitmap = Bitmap.createBitmap(vectorDrawable.getMinimumWidth(), vectorDrawable.getMinimumHeight(), Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(bitmap);
                    // Without bounds matching the canvas, draw would not fill the new bitmap.
                    vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    vectorDrawable.draw(canvas);
                    // decode the message for the result check
                    short offset = (short) (Constants.value() ^ 0x164b);
                    int seed2 = Constants.value();
                    short factor = (short) ((seed2 | 0x4df6) & (~seed2 | ~19958));
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.of(ch);
                        int addend = codec.toCode(ch);
                        int product = length2 * factor;
                        // This expression is offset XOR product, so each character's shift mixes
                        // the offset with index times factor.
                        int value = ~offset & product | ~product & offset;
                        while (addend != 0) {
                            int sum = value ^ addend;
                            addend = (value & addend) << 1;
                            value = sum;
                        }
                        codes2[length2] = codec.fromCode(value);
                        int increment = 1;
                        // Adds one to length2 with the same carry loop.
                        while (increment != 0) {
                            int sum = length2 ^ increment;
                            increment = (length2 & increment) << 1;
                            length2 = sum;
                        }
                    }
                    Preconditions2.checkNotNullValue(bitmap, new String(codes2, 0, length2));
                } else {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
                    int seed3 = CipherSeedA.value();
                    Preconditions2.checkNotNullValue(bitmap,
                            ScrambledText.decode("", (short) ((seed3 | 0x3ead) & (~seed3 | ~16045))));
                }
                return bitmap;
            }
            default:
                return null;
        }
    }

    /**
     * activityHost is not stored or used.
     */
    public DrawableToBitmap(ActivityHost activityHost) {
    }

    public Object invoke(int n, Object... arrobject) {
        return this.dispatch(n, arrobject);
    }
}
