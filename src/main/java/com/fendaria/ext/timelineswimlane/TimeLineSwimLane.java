/*
 * Wraps a swim lane view with a properties object and a ChartRenderer, and forwards text, line and
 * segment drawing calls to that renderer after null-checking the style and alignment arguments.
 * Construction builds the properties from the same Context and AttributeSet handed to the base
 * lane. The setters replace the properties or renderer only after a null check. Every draw call
 * reaches the renderer through getRenderer, so swapping the renderer redirects all later drawing.
 * invokeMethod lets callers reach these members by a numeric id, casting positional Object
 * arguments to each method's parameter types.
 */
package com.fendaria.ext.timelineswimlane;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.ChartHost;
import app.ui.ConstantSource;
import app.ui.SeedSource;
import app.ui.TextStyle;
import app.ui.RendererOwner;
import app.ui.ChartRenderer;
import app.ui.SignatureChecker;
import app.ui.HorizontalAlign;
import app.ui.Preconditions2;
import app.ui.DispatchKey;
import app.ui.VerticalAlignment;
import app.ui.MaskSource;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.OffsetSource;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.DrawStyle;
import app.ui.LaneRenderable;
import app.ui.ArchiveUtils;

import com.fendaria.graphcontainer.ui.BaseSwimLane;

public class TimeLineSwimLane extends BaseSwimLane implements LaneRenderable, RendererOwner, ChartHost {
    
    /**
     * Public, so it can also be assigned without the setter's null check; invokeMethod case 4
     * returns it directly.
     */
    public TimeLineSwimLaneProperties timeLineProperties;
    
    /**
     * Field initializers run after the BaseSwimLane constructor returns, so this is still null
     * while that constructor runs.
     */
    public ChartRenderer renderer = new ChartRenderer();

    public TimeLineSwimLane(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        // Each seed is combined bitwise with a fixed constant to form the short arguments used to
        // build the null-check message.
        int seed = SeedSource.nextSeed();
        int secondSeed = SeedSource.nextSeed();
        Preconditions2.requireStateNonNull(context, ArchiveUtils.transformChars("", (short) (~-11217 & seed | ~seed & ~0x2bd0),
                (short) (~-28349 & secondSeed | ~secondSeed & ~0x6ebc)));
        // Runs after the context check, so the properties object is only built from a context that
        // passed it.
        timeLineProperties = new TimeLineSwimLaneProperties(context, attrs);
    }

    public TimeLineSwimLaneProperties getTimeLineSwimLaneProperties() {
        return timeLineProperties;
    }

    public void setTimeLineSwimLaneProperties(TimeLineSwimLaneProperties timeLineProperties) {
        int baseSeed = MaskSource.nextInt();
        // (x | c) & (~x | ~c) equals x XOR c, so base is the low 16 bits of the seed XOR 0x46a;
        // step is formed the same way.
        short base = (short) ((baseSeed | 0x46a) & (~baseSeed | ~1130));
        int stepSeed = MaskSource.nextInt();
        short step = (short) ((stepSeed | 0x2f60) & (~stepSeed | ~12128));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Builds the check message one character at a time; index counts written characters and
        // becomes the string length.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.decode(ch);
            short[] keys = KeyTable.KEYS;
            short key = keys[index % keys.length];
            int mixed = index * step;
            // The carry loop adds base to index * step without '+': XOR gives the sum without
            // carries, and AND shifted left gives the carries, repeated until none remain.
            // Example: 3 + 5 gives 6 carry 2, then 4 carry 4, then 0 carry 8, then 8.
            int carry = base;
            while (carry != 0) {
                int next = mixed ^ carry;
                carry = (mixed & carry) << 1;
                mixed = next;
            }
            // ~mixed & key | ~key & mixed is mixed XOR key, with the key cycling through
            // KeyTable.KEYS by index modulo its length.
            decoded[index] = decoder.encode(code - (~mixed & key | ~key & mixed));
            int increment = 1;
            // The same carry loop with an addend of 1 increments index.
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // The check comes before the assignment, so if it rejects null the field keeps its
        // previous value.
        Preconditions2.requireStateNonNull(timeLineProperties, new String(decoded, 0, index));
        this.timeLineProperties = timeLineProperties;
    }

    public ChartRenderer getTimeLineSwimLaneRenderer() {
        return renderer;
    }

    public void setTimeLineSwimLaneRenderer(ChartRenderer renderer) {
        int seed = MaskSource.nextInt();
        short base = (short) (~10520 & seed | ~seed & 0x2918);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // (base & index) + (base | index) equals base + index, which is subtracted from each
            // character code.
            decoded[index] = decoder.encode(decoder.decode(ch) - ((base & index) + (base | index)));
            // Equals index + 1.
            index = (index & 1) + (index | 1);
        }
        Preconditions2.requireStateNonNull(renderer, new String(decoded, 0, index));
        this.renderer = renderer;
    }

    @Override
    public ChartRenderer getRenderer() {
        // Draw methods call getRenderer, so overriding either getter changes where all drawing
        // goes.
        return getTimeLineSwimLaneRenderer();
    }

    public void drawText(String text, float x, float y, TextStyle textStyle, String invalidLabel,
            int width, HorizontalAlign anchor, VerticalAlignment verticalAlignment, boolean visible) {
        int seed = SeedSource.nextSeed();
        // text is checked first; the later checks cover textStyle, anchor and verticalAlignment in
        // that order.
        Preconditions2.requireStateNonNull(text, KeyTable.decode("", (short) (~-30901 & seed | ~seed & ~0x78b4)));

        int baseSeed = MaskSource.nextInt();
        short base = (short) ((baseSeed | 0x6a3a) & (~baseSeed | ~27194));
        int offsetSeed = MaskSource.nextInt();
        short offset = (short) ((offsetSeed | 0x72a5) & (~offsetSeed | ~29349));
        int[] styleChars = new int["".length()];
        CharCursor styleCursor = new CharCursor("");
        int styleLength = 0;
        while (styleCursor.hasNext()) {
            int ch = styleCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.decode(ch);
            int shift = base + styleLength;
            // (a & b) + (a | b) equals a + b, so sum starts as base + styleLength + code, and the
            // loop below adds offset.
            int sum = (shift & code) + (shift | code);
            int carry = offset;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            styleChars[styleLength] = decoder.encode(sum);
            styleLength++;
        }
        Preconditions2.requireStateNonNull(textStyle, new String(styleChars, 0, styleLength));

        int anchorSeed = OffsetSource.nextInt();
        short anchorBase = (short) (~-2528 & anchorSeed | ~anchorSeed & ~0x9df);
        int[] anchorChars = new int["".length()];
        CharCursor anchorCursor = new CharCursor("");
        int anchorLength = 0;
        while (anchorCursor.hasNext()) {
            int ch = anchorCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.decode(ch);
            // (a & a) + (a | a) is 2a, and the loop adds a again, so doubled becomes three times
            // anchorBase. Example: anchorBase 4 gives 8, then 12.
            int doubled = (anchorBase & anchorBase) + (anchorBase | anchorBase);
            int carry = anchorBase;
            while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
            }
            anchorChars[anchorLength] = decoder.encode(code - ((doubled & anchorLength) + (doubled | anchorLength)));
            anchorLength++;
        }
        Preconditions2.requireStateNonNull(anchor, new String(anchorChars, 0, anchorLength));

        int alignSeed = ConstantSource.value();
        // Same XOR-with-constant pattern, applied to a value from ConstantSource.
        short alignBase = (short) ((alignSeed | 0xffff88b3) & (~alignSeed | ~-30541));
        int[] alignChars = new int["".length()];
        CharCursor alignCursor = new CharCursor("");
        int alignLength = 0;
        while (alignCursor.hasNext()) {
            int ch = alignCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.decode(ch);
            // Two carry loops add alignLength and then the character code to alignBase.
            int sum = alignBase;
            int carry = alignLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            alignChars[alignLength] = decoder.encode(sum);
            // Equals alignLength + 1.
            alignLength = (alignLength & 1) + (alignLength | 1);
        }
        Preconditions2.requireStateNonNull(verticalAlignment, new String(alignChars, 0, alignLength));

        // Reached only after all four checks, so a rejected argument adds no label.
        getRenderer().addTextLabel(text, x, y, textStyle, invalidLabel, width, anchor, verticalAlignment, visible);
    }

    public void drawLine(float x, float h, float w, float y, DrawStyle drawStyle, String label,
            int priority, boolean visible) {
        int seed = IntSource.nextInt();
        // The second short comes from a separate IntSource call XORed with a constant.
        Preconditions2.requireStateNonNull(drawStyle, SignatureChecker.decode("", (short) ((seed | 0x65b0) & (~seed | ~26032)),
                (short) (IntSource.nextInt() ^ 0x1c3a)));
        // Passes the coordinates to drawLabel in the same order as received: x, h, w, y.
        getRenderer().drawLabel(x, h, w, y, drawStyle, label, priority, visible);
    }

    public void drawSegment(float x, float y, float w, float h, DrawStyle drawStyle, String label,
            int priority, boolean visible) {
        int seed = SeedSource.nextSeed();
        short base = (short) (~-24220 & seed | ~seed & ~0x5e9b);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.decode(ch);
            short[] keys = KeyTable.KEYS;
            short key = keys[index % keys.length];
            // base + index, then XORed with the cycling KeyTable key below.
            int mixed = (base & index) + (base | index);
            decoded[index] = decoder.encode(code - (~mixed & key | ~key & mixed));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Preconditions2.requireStateNonNull(drawStyle, new String(decoded, 0, index));
        // Adds a highlight instead of a label, with the x, y, w, h order kept unchanged.
        getRenderer().addHighlight(x, y, w, h, drawStyle, label, priority, visible);
    }

    // Routes a numeric operation id to the matching member; unknown ids go to the base class.
    @Override
    public Object invokeMethod(int id, Object... args) {
        // Java's % keeps the dividend's sign, so a negative id yields a key of zero or below,
        // matching no case. The default branch hands the reduced key, not the original id, to the
        // base class.
        int key = id % (0x119c49ba ^ DispatchKey.value());
        switch (key) {
            case 1:
                // Arguments are cast and unboxed positionally. A null boxed value throws
                // NullPointerException on unboxing, and a wrong type throws ClassCastException.
                drawLine((Float) args[0], (Float) args[1], (Float) args[2], (Float) args[3],
                        (DrawStyle) args[4], (String) args[5], (Integer) args[6], (Boolean) args[7]);
                return null;
            case 2:
                drawSegment((Float) args[0], (Float) args[1], (Float) args[2], (Float) args[3],
                        (DrawStyle) args[4], (String) args[5], (Integer) args[6], (Boolean) args[7]);
                return null;
            case 3:
                drawText((String) args[0], (Float) args[1], (Float) args[2], (TextStyle) args[3],
                        (String) args[4], (Integer) args[5], (HorizontalAlign) args[6],
                        (VerticalAlignment) args[7], (Boolean) args[8]);
                return null;
            case 4:
                // Cases 4 and 5 read the fields directly. Case 21 goes through the getter, which
                // gives the same renderer unless a subclass overrides it.
                return timeLineProperties;
            case 5:
                return renderer;
            case 6:
                // Setter cases go through the setters, so their null checks still apply.
                setTimeLineSwimLaneProperties((TimeLineSwimLaneProperties) args[0]);
                return null;
            case 7:
                setTimeLineSwimLaneRenderer((ChartRenderer) args[0]);
                return null;
            case 21:
                return getTimeLineSwimLaneRenderer();
            default:
                return super.invokeMethod(key, args);
        }
    }
}
