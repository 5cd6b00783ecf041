/*
 * Provides a leaf view measured as the larger of its suggested minimum and its padding plus one
 * pixel, resolved against the parent's specs through a shared MeasureSpecHelper. Each of the four
 * constructors sends the context through its own static helper, which rebuilds a message from
 * encoded text and passes the context and message to Preconditions2.requireStateNonNull. The
 * helper then returns the same context for the super call. A dispatch method maps one numeric id
 * onto onMeasure.
 */
package com.fendaria.glucose.ext.compass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.SeedSource;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.StreamCodec;
import app.ui.MeasureSpecHelper;
import app.ui.RandomSource;

public final class InnerCircleView extends View {

    /**
     * One sizer, created with a null argument, is shared by every instance.
     */
    public static final MeasureSpecHelper sizer = new MeasureSpecHelper(null);

    public InnerCircleView(Context context) {
        // The helpers are static because arguments to super() are evaluated before the instance
        // exists.
        super(checkedContext(context));
    }

    public InnerCircleView(Context context, AttributeSet attrs) {
        super(checkedContextWithAttrs(context), attrs);
    }

    public InnerCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(checkedContextWithStyle(context), attrs, defStyle);
    }

    public InnerCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(checkedContextWithStyleRes(context), attrs, defStyleAttr, defStyleRes);
    }

    // Each helper below rebuilds the encoded check message one character at a time,
    // checks the context against it and hands the context on to the super constructor.
    private static Context checkedContext(Context context) {
        int seed = RandomSource.value();
        short key = (short) ((seed | 0xffff9c72) & (~seed | ~-25486));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // (key & key) + (key | key) equals key + key, so each code drops by twice the key plus
            // the index: key 5 at index 2 subtracts 12.
            codes[length] = decoder.fromInt(decoder.toInt(ch) - ((key & key) + (key | key) + length));
            length++;
        }
        Preconditions2.requireStateNonNull(context, new String(codes, 0, length));
        return context;
    }

    private static Context checkedContextWithAttrs(Context context) {
        int baseSeed = SeedSource.value();
        short base = (short) ((baseSeed | 0xffffa613) & (~baseSeed | ~-23021));
        int stepSeed = SeedSource.value();
        short step = (short) ((stepSeed | 0xffffefe0) & (~stepSeed | ~-4128));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toInt(ch);
            int scaled = length * step;
            // (scaled | base) & (~scaled | ~base) is XOR, so each code drops by base XOR index ×
            // step.
            codes[length] = decoder.fromInt(code - ((scaled | base) & (~scaled | ~base)));
            // This carry loop adds one to length, which advances both the write position and the
            // index.
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        Preconditions2.requireStateNonNull(context, new String(codes, 0, length));
        return context;
    }

    private static Context checkedContextWithStyle(Context context) {
        short base = (short) (RandomSource.value() ^ 0xffffaafe);
        int offsetSeed = RandomSource.value();
        short offset = (short) ((offsetSeed | 0xffff85c2) & (~offsetSeed | ~-31294));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Each code drops by base, index and offset together: base 4, offset 3 and index 1
            // subtract 8.
            codes[length] = decoder.fromInt(decoder.toInt(ch) - (base + length) - offset);
            length++;
        }
        Preconditions2.requireStateNonNull(context, new String(codes, 0, length));
        return context;
    }

    private static Context checkedContextWithStyleRes(Context context) {
        int seed = IntSourceB.value();
        // Here the message comes from StreamCodec, keyed by one 16-bit value derived from
        // IntSourceB.
        Preconditions2.requireStateNonNull(context, StreamCodec.decode("", (short) (~13456 & seed | ~seed & 0x3490)));
        return context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int minimumWidth = getSuggestedMinimumWidth();
        int minimumHeight = getSuggestedMinimumHeight();
        int contentWidth = getPaddingLeft() + getPaddingRight() + 1;
        int contentHeight = getPaddingTop() + getPaddingBottom() + 1;
        minimumWidth = Math.max(contentWidth, minimumWidth);
        minimumHeight = Math.max(contentHeight, minimumHeight);
        // GlucoseCompass resolves sizes with its own resolveSize, whereas this view resolves them
        // through the shared sizer.
        setMeasuredDimension(MeasureSpecHelper.resolveSize(sizer, minimumWidth, widthMeasureSpec),
                MeasureSpecHelper.resolveSize(sizer, minimumHeight, heightMeasureSpec));
    }

    // Routes an operation id to the matching instance member.
    public Object dispatch(int id, Object... args) {
        // Only a remainder of 6 reaches onMeasure, and every path returns null.
        switch (id % (0x119c49ba ^ Constants.value())) {
            case 6:
                onMeasure((Integer) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
