/*
 * Holds a list of (x, y) pairs, a closed flag and a stroke width, and draws the pairs as one
 * polyline path on a canvas. Every public method forwards a fixed id to one private dispatcher.
 * The dispatcher reduces that id modulo a key built from Constants.seed() and either handles the
 * case here or passes the reduced id to the parent's invoke. Setters only store values, so their
 * effect appears at the next draw. A draw of a visible node resets the shared Path and maps each
 * complete pair into canvas pixels through BarLayoutHelper, using the node's position and origin
 * ranges. It then paints the path, closed or open, and always ends by calling the parent draw.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Collection;
import java.util.List;

public final class LineGraphDrawable extends SceneNode {
    /**
     * Each pair's first value gives the horizontal coordinate and its second value the vertical
     * one. A null list draws no segments, but the empty path is still painted.
     */
    public List<? extends Pair2<Float, Float>> points;
    /**
     * When true, the contour is closed after the last point and the paint style becomes
     * FILL_AND_STROKE instead of STROKE.
     */
    public boolean closed;
    /**
     * Applied to the shared paint at every visible draw, so a change made between draws takes
     * effect on the next draw.
     */
    public float strokeWidth;
    /**
     * Reused across draws and reset at the start of each visible draw, so it holds only the shape
     * from the most recent visible draw.
     */
    public final Path path = new Path();

    // Shared dispatcher: the case is chosen by id modulo a runtime-derived key.
    private Object handle(int id, Object... args) {
        // Only the visibility case sets this. Setter and draw cases return null.
        Boolean result = null;
        // The divisor depends on Constants.seed() at runtime, so the case a given public id
        // reaches is fixed only then. Ids not handled here reach super.invoke as the reduced
        // value, not the original id.
        int caseId = id % (0x119c49ba ^ Constants.seed());
        switch (caseId) {
            case 1:
                // The unboxing cast throws ClassCastException for any argument that is not a
                // Float.
                this.strokeWidth = (Float) args[0];
                break;
            case 2: {
                List list = (List) args[0];
                int seed = RandomSource.seed();
                // The inner loop below assembles the null-check message from a CharCursor,
                // shifting each code point's offset by s, s2 and the index.
                short s = (short) (~9143 & seed | ~seed & 0x23b7);
                short s2 = (short) (RandomSource.seed() ^ 0x3801);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.next();
                    CharDecoder forCodePoint = CharDecoder.forCodePoint(next);
                    int offset = forCodePoint.getOffset(next) - ((s & i) + (s | i));
                    int carry = s2;
                    // Adds carry into offset without using +: XOR gives the partial sum, and AND
                    // shifted left gives the next carry, until no carry is left.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    iArr[i] = forCodePoint.toChar(offset);
                    // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3.
                    i = (i & 1) + (i | 1);
                }
                Preconditions2.requireStateNonNull(list, new String(iArr, 0, i));
                // Stores the caller's list reference itself, so later edits to that list show up
                // in the next draw.
                this.points = list;
                break;
            }
            case 3:
                this.closed = (Boolean) args[0];
                break;
            case 19:
                // shouldDraw unboxes this value. No other case sets a result.
                result = isVisible();
                break;
            case 970: {
                Canvas canvas = (Canvas) args[0];
                int seed = LayoutSeedSource.seed();
                short s = (short) ((seed | 0xfffffb93) & (~seed | ~-1133));
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.next();
                    CharDecoder forCodePoint = CharDecoder.forCodePoint(next);
                    int offset = forCodePoint.getOffset(next);
                    // doubled becomes s + s through the carry loop, and tripled is 3s. The key
                    // adds i and then the code point offset. For example, s = 5 and i = 2 give 10,
                    // then 15, then 17 plus the offset.
                    int doubled = s;
                    int carry = s;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int tripled = doubled + s;
                    int key = (tripled & i) + (tripled | i);
                    while (offset != 0) {
                        int sum = key ^ offset;
                        offset = (key & offset) << 1;
                        key = sum;
                    }
                    iArr[i] = forCodePoint.toChar(key);
                    int step = 1;
                    // Adds 1 to i with the same carry loop used for addition above.
                    while (step != 0) {
                        int sum = i ^ step;
                        step = (i & step) << 1;
                        i = sum;
                    }
                }
                Preconditions2.requireStateNonNull(canvas, new String(iArr, 0, i));
                // An invisible node skips building and painting the path but still reaches
                // super.draw below.
                if (isVisible()) {
                    int width = canvas.getWidth();
                    int height = canvas.getHeight();
                    // Without this reset, points from earlier draws would stay in the path and
                    // accumulate.
                    this.path.reset();
                    Collection collection = this.points;
                    if (collection != null) {
                        int i2 = 0;
                        // The size is read once from the list seen here, while each step below
                        // reads this.points again.
                        int size = collection.size();
                        while (i2 < size) {
                            List<? extends Pair2<Float, Float>> list = this.points;
                            // Each read of the field is guarded: a null value calls
                            // Preconditions2.unreachable and then throws a NullPointerException
                            // through throw null.
                            if (list == null) {
                                Preconditions2.unreachable();
                                throw null;
                            }
                            // A pair is drawn only when the pair, its first value and its second
                            // value are all non-null. Otherwise the index still advances and the
                            // point is skipped.
                            if (list.get(i2) != null) {
                                List<? extends Pair2<Float, Float>> list2 = this.points;
                                if (list2 == null) {
                                    Preconditions2.unreachable();
                                    throw null;
                                }
                                if (list2.get(i2) != null) {
                                    List<? extends Pair2<Float, Float>> list3 = this.points;
                                    if (list3 == null) {
                                        Preconditions2.unreachable();
                                        throw null;
                                    }
                                    if (list3.get(i2).first != null) {
                                        List<? extends Pair2<Float, Float>> list4 = this.points;
                                        if (list4 == null) {
                                            Preconditions2.unreachable();
                                            throw null;
                                        }
                                        if (list4.get(i2).second != null) {
                                            BarLayoutHelper positionHelper = BarLayoutHelper.INSTANCE;
                                            FloatRange position = getPosition();
                                            List<? extends Pair2<Float, Float>> list5 = this.points;
                                            if (list5 == null) {
                                                Preconditions2.unreachable();
                                                throw null;
                                            }
                                            Object first = list5.get(i2).first;
                                            if (first == null) {
                                                Preconditions2.unreachable();
                                                throw null;
                                            }
                                            int seed2 = AxisSeedSource.seed();
                                            int seed3 = AxisSeedSource.seed();
                                            Preconditions2.requireNonNullWithMessage(first,
                                                    FloatMathHelper.decode("",
                                                    (short) (~15197 & seed2 | ~seed2 & 0x3b5d),
                                                    (short) (~19180 & seed3 | ~seed3 & 0x4aec)));
                                            // The x pixel comes from the first value passed
                                            // through mapToBounds with getPosition(), then through
                                            // scaleValue with the canvas width at the next step.
                                            float mapToBounds = positionHelper.mapToBounds(position, ((Number) first).floatValue());
                                            BarLayoutHelper originHelper = BarLayoutHelper.INSTANCE;
                                            FloatRange origin = getOrigin();
                                            List<? extends Pair2<Float, Float>> list6 = this.points;
                                            if (list6 == null) {
                                                Preconditions2.unreachable();
                                                throw null;
                                            }
                                            Object second = list6.get(i2).second;
                                            if (second == null) {
                                                Preconditions2.unreachable();
                                                throw null;
                                            }
                                            int seed4 = LayoutSeedSource.seed();
                                            short s2 = (short) (~-20741 & seed4 | ~seed4 & ~0x5104);
                                            int[] iArr2 = new int["".length()];
                                            CharCursor charCursor2 = new CharCursor("");
                                            int j = 0;
                                            while (charCursor2.hasNext()) {
                                                int next2 = charCursor2.next();
                                                CharDecoder forCodePoint2 = CharDecoder.forCodePoint(next2);
                                                int offset2 = forCodePoint2.getOffset(next2);
                                                // Each character's key is s2 XOR the index, added to
                                                // the code point offset through (a & b) + (a | b),
                                                // which equals a + b.
                                                int key2 = s2 ^ j;
                                                iArr2[j] = forCodePoint2.toChar((key2 & offset2) + (key2 | offset2));
                                                j = (j & 1) + (j | 1);
                                            }
                                            Preconditions2.requireNonNullWithMessage(second, new String(iArr2, 0, j));
                                            // The y pixel comes from the second value passed
                                            // through shiftBounds with getOrigin(), then through
                                            // scaleValueClamped with the canvas height and true.
                                            float shiftBounds = originHelper.shiftBounds(origin, ((Number) second).floatValue());
                                            float scaleValue = BarLayoutHelper.INSTANCE.scaleValue(width, mapToBounds);
                                            float scaleValueClamped = BarLayoutHelper.INSTANCE.scaleValueClamped(height, shiftBounds, true);
                                            // moveTo is used only for index 0. If the first pair
                                            // is skipped, the next point starts with lineTo, and
                                            // android.graphics.Path then begins that contour at
                                            // (0, 0).
                                            if (i2 == 0) {
                                                this.path.moveTo(scaleValue, scaleValueClamped);
                                            } else {
                                                this.path.lineTo(scaleValue, scaleValueClamped);
                                            }
                                        }
                                    }
                                }
                            }
                            int step = 1;
                            while (step != 0) {
                                int sum = i2 ^ step;
                                step = (i2 & step) << 1;
                                i2 = sum;
                            }
                        }
                        // Closing happens only when the list was non-null. A null list with closed
                        // set still switches the style to FILL_AND_STROKE below.
                        if (this.closed) {
                            this.path.close();
                        }
                    }
                    getPaint().setStyle(this.closed ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
                    getPaint().setStrokeWidth(this.strokeWidth);
                    canvas.drawPath(this.path, getPaint());
                }
                // Runs whether or not the node is visible, so the parent's drawing always follows
                // this node's path.
                super.draw(canvas);
                break;
            }
            default:
                return super.invoke(caseId, args);
        }
        return result;
    }

    public final void setStrokeWidth3(float f) {
        // Each of the public methods below only forwards its arguments to handle with its own
        // fixed id.
        handle(397533, f);
    }

    public final void setPoints(List<? extends Pair2<Float, Float>> list) {
        handle(203089, list);
    }

    @Override
    public boolean shouldDraw() {
        // Casts and unboxes the dispatcher's result for this id.
        return (Boolean) handle(103723);
    }

    public final void setClosed(boolean z) {
        handle(358646, z);
    }

    @Override
    public void draw(Canvas canvas) {
        handle(156526, canvas);
    }

    @Override
    public Object invoke(int id, Object... args) {
        // Routes ids arriving through the parent's dispatch into handle first. Ids that handle
        // does not recognise go back to super.invoke.
        return handle(id, args);
    }
}
