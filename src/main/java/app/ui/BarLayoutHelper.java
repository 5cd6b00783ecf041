/*
 * Converts between positions on a 0..1000 normalized scale and pixel lengths, maps values into and
 * out of FloatRange spans, sorts drawing items, and lays out the children of a SceneNode. Every
 * typed public method except resolveHorizontal and resolveVertical boxes its arguments and passes
 * them, with an opcode, to the private dispatch. Dispatch picks a case from the opcode's remainder
 * and unpacks the arguments by position and cast. The layout case makes two passes over the
 * children: it places sized children from their weights, then stretches floating children across
 * the gap their same-group siblings leave. FloatRange objects passed in are changed in place, and
 * the layout reaches other operations through the shared INSTANCE.
 */
package app.ui;

import android.graphics.Canvas;

import java.util.Collections;
import java.util.List;

/**
 * Layout and scale conversions between normalized positions (0..1000) and pixel sizes.
 *
 * Every operation is routed through a single dispatcher keyed by an operation id.
 */
public final class BarLayoutHelper {

    /**
     * Shared instance. The layout case calls its conversions through this object rather than
     * through this, so those calls run on INSTANCE whichever instance began the layout.
     */
    public static final BarLayoutHelper INSTANCE = new BarLayoutHelper();
    /**
     * Comparator that the list-sorting case hands to Collections.sort; it is created once with the
     * class and reused by every sort.
     */
    public static final ItemComparator SORT_ORDER = new ItemComparator();

    /**
     * Central switch behind the typed methods. args must arrive in the exact order and boxed types
     * each case casts, or a ClassCastException or ArrayIndexOutOfBoundsException is thrown. Cases
     * that compute a number store it in result; cases that only change their FloatRange arguments
     * or sort a list leave it null.
     */
    private Object dispatch(int opcode, Object... args) {
        // Declared as Number so one variable can hold both the Float most cases produce and the
        // Integer from the truncating case; it stays null for cases that only change their
        // arguments.
        Number result = null;
        // The case is the remainder of opcode divided by a divisor mixed from
        // Constants.nextValue(), so each wrapper's opcode reaches its case only through that
        // value. Java's % keeps the sign of opcode, so a negative opcode gives a negative
        // remainder and falls to default.
        switch (opcode % (0x119c49ba ^ Constants.nextValue())) {
            case 1:
                {
                    float size = (Float) args[0];
                    // Converts a normalized value to pixels as value * size / 1000, so size 500
                    // and value 250 give 125, and a value of 1000 yields the full size.
                    result = (Float) args[1] * size / 1000.0F;
                    break;
                }
            case 2:
                {
                    float size = (Float) args[0];
                    float value = (Float) args[1];
                    FloatRange range = (FloatRange) args[2];
                    int seed = ConstantSource.nextValue();
                    // The null check on range runs before getEnd and getStart are read, so a null
                    // range fails here with the built message rather than in the arithmetic.
                    Preconditions2.requireNonNullWithMessage(range,
                            StringDecoderC.decode("", (short) (~-28160 & seed | ~seed & ~0x6dff),
                            (short) (ConstantSource.nextValue() ^ 0xffffb63d)));
                    // Scales value to pixels through scaleValue, then divides by 1000 / span,
                    // which is the same as multiplying by span / 1000. A range 100..600 (span 500)
                    // makes the divisor 2, so 300 pixels become 150. A zero-width range makes the
                    // divisor infinite in float arithmetic, and the result is 0 for finite input.
                    result = scaleValue(size, value) / (1000.0F / (range.getEnd() - range.getStart()));
                    break;
                }
            case 3:
                {
                    float size = (Float) args[0];
                    float position = (Float) args[1];
                    // Gives the pixel distance from the edge the flag picks. With size 800 and
                    // position 250 the point lies at 200 pixels: unflipped gives |0 - 200| = 200,
                    // and flipped gives |800 - 200| = 600, measured from the far edge. Math.abs
                    // keeps the result non-negative even for positions outside 0..1000.
                    result = Math.abs((((Boolean) args[2]).booleanValue() ? size : 0.0F)
                            - position / 1000.0F * size);
                    break;
                }
            case 4:
                {
                    FloatRange range = (FloatRange) args[0];
                    float ratio = (Float) args[1];
                    Preconditions2.requireNonNullWithMessage(range,
                            StringDecoder.decode("",
                            (short) (IntSourceB.nextValue() ^ 0x1ab4)));
                    float start = range.getStart();
                    // Linear interpolation inside range, with ratio on the 0..1000 scale. Range
                    // 100..300 and ratio 500 give 200 * 500 / 1000 + 100 = 200; ratio 0 gives the
                    // start and 1000 gives the end.
                    result = (range.getEnd() - range.getStart()) * ratio / 1000.0F + start;
                    break;
                }
            case 5:
                {
                    Weight weight = (Weight) args[0];
                    int seed = ConstantSource.nextValue();
                    short key = (short) ((seed | 0xffffb0f1) & (~seed | ~-20239));
                    short step = (short) (ConstantSource.nextValue() ^ 0xffffb651);
                    // chars is sized to the literal that cursor walks. Each character is shifted
                    // by index * step XOR key, and the resulting text is used only as the message
                    // for the null check on weight.
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        chars[index] = decoder.encode((index * step ^ key) + decoder.offset(code));
                        index++;
                    }
                    Preconditions2.requireNonNullWithMessage(weight, new String(chars, 0, index));
                    // Maps the sentinel values to the edges of the 0..1000 scale: -1 and -2
                    // resolve to 0, -3 and -4 resolve to 1000, and any other value, such as 420,
                    // is returned unchanged. The layout case treats -1 and -2 as start anchors and
                    // -3 and -4 as end anchors, which matches these edges.
                    result = weight.value() != -1.0F && weight.value() != -2.0F
                            ? weight.value() != -3.0F && weight.value() != -4.0F ? weight.value() : 1000.0F : 0.0F;
                    break;
                }
            case 6:
                {
                    Canvas canvas = (Canvas) args[0];
                    float position = (Float) args[1];
                    int seed = RandomSource.nextValue();
                    Preconditions2.requireNonNullWithMessage(canvas, StringDecoderD.decode("", (short) (~-9046 & seed | ~seed & ~0x2355)));
                    // Canvas.getWidth() returns an int, which widens to float for scaleValue, so
                    // the position is scaled against the canvas width in pixels.
                    result = scaleValue(canvas.getWidth(), position);
                    break;
                }
            case 7:
                {
                    Canvas canvas = (Canvas) args[0];
                    float position = (Float) args[1];
                    boolean flipped = (Boolean) args[2];
                    int seed = ConstantSource.nextValue();
                    short key = (short) (~-22527 & seed | ~seed & ~0x57fe);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        chars[index] = decoder.encode(decoder.offset(code) - (key ^ index));
                        index++;
                    }
                    Preconditions2.requireNonNullWithMessage(canvas, new String(chars, 0, index));
                    // Works like the width case but uses canvas.getHeight() and the clamped,
                    // flip-aware conversion, passing flipped through unchanged.
                    result = scaleValueClamped(canvas.getHeight(), position, flipped);
                    break;
                }
            case 8:
                {
                    int size = (Integer) args[0];
                    float position = (Float) args[1];
                    FloatRange range = (FloatRange) args[2];
                    boolean flipped = (Boolean) args[3];
                    // key and step are read from IntSourceF on each call, so the message text
                    // built below can differ between calls.
                    short key = (short) (IntSourceF.nextValue() ^ 0x2f75);
                    short step = (short) (IntSourceF.nextValue() ^ 0x227f);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int offset = decoder.offset(code);
                        short[] table = KeyTable.TABLE;
                        short tableKey = table[index % table.length];
                        // (a & b) + (a | b) equals a + b, so doubled is 2 * key, and mixed two
                        // lines down is doubled + index * step.
                        int doubled = (key & key) + (key | key);
                        int scaled = index * step;
                        int mixed = (doubled & scaled) + (doubled | scaled);
                        // (a | b) & (~a | ~b) equals a XOR b, so sum starts as the table entry XOR
                        // mixed.
                        int sum = (tableKey | mixed) & (~tableKey | ~mixed);
                        // Adds offset to sum without using +. Each round keeps the carry-free bits
                        // in partial and shifts the carries left, and the loop ends when no carry
                        // remains.
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        chars[index] = decoder.encode(sum);
                        // Increments index by one through the same identity, a + b = (a & b) + (a
                        // | b).
                        index = (index & 1) + (index | 1);
                    }
                    Preconditions2.requireNonNullWithMessage(range, new String(chars, 0, index));
                    // Converts position to pixels with scaleValueClamped, scales the result by
                    // span / 1000 of range, then (int) truncates toward zero. A pixel value of 375
                    // in a range of span 400 gives 375 / 2.5 = 150, and 151.9 would become 151.
                    // This is the only case whose result is an Integer.
                    result = (int) (scaleValueClamped(size, position, flipped) / (1000.0F / (range.getEnd() - range.getStart())));
                    break;
                }
            case 9:
                {
                    int width = (Integer) args[0];
                    int height = (Integer) args[1];
                    DrawingNode item = (DrawingNode) args[2];
                    // A null item makes the case do nothing. A non-null item must be a SceneNode,
                    // or the cast throws ClassCastException.
                    if (item != null) {
                        SceneNode node = (SceneNode) item;
                        // With no children there is nothing to place, so the case breaks before
                        // either pass.
                        if (node.getChildren().isEmpty()) {
                            break;
                        }
                        // The child count is read once, so this pass relies on the list keeping
                        // its size while it runs.
                        int size = node.getChildren().size();
                        int index = 0;
                        String itemMessage;
                        float freeEnd;
                        // First pass: children with a sized weight are placed from that weight.
                        while (true) {
                            // itemMessage and freeEnd are reassigned on every turn, including the
                            // last one before the exit test, so freeEnd enters the second pass
                            // holding 1000.
                            int seed = IntSourceB2.nextValue();
                            itemMessage = StringDecoderE.decode("", (short) (~-13385 & seed | ~seed & ~0x3448));
                            freeEnd = 1000.0F;
                            // The exit test comes after the reassignments, so itemMessage and
                            // freeEnd are set even though the loop can end without visiting a
                            // child.
                            if (index >= size) {
                                break;
                            }
                            // Inactive children are skipped in this pass only; the second pass
                            // visits every child.
                            if (((SceneNode) node.getChildren().get(index)).isActive()) {
                                if (((SceneNode) node.getChildren().get(index)).getHorizontalWeight() != null) {
                                    Weight weight = ((SceneNode) node.getChildren().get(index)).getHorizontalWeight();
                                    // The getter is read again and checked. A null here calls
                                    // Preconditions2.unreachable, and then throw null raises a
                                    // NullPointerException. The same guard comes before each later
                                    // re-read of a weight.
                                    if (weight == null) {
                                        Preconditions2.unreachable();
                                        throw null;
                                    }
                                    // A size of -1 marks a floating child, which is left for the
                                    // second pass; any other size is a pixel length placed here.
                                    if (weight.size() != -1) {
                                        SceneNode child = (SceneNode) node.getChildren().get(index);
                                        Weight childWeight = child.getHorizontalWeight();
                                        if (childWeight == null) {
                                            Preconditions2.unreachable();
                                            throw null;
                                        }
                                        // Value -1 pins the child's start. start is the pixel
                                        // position of the range start, the end lies size pixels
                                        // after it, and both are passed through mapStart before
                                        // being stored.
                                        if (childWeight.value() == -1.0F) {
                                            BarLayoutHelper helper = BarLayoutHelper.INSTANCE;
                                            float widthF = width;
                                            float start = helper.scaleValue(widthF, child.getHorizontalRange().getStart());
                                            child.getHorizontalLayout().setStart(BarLayoutHelper.INSTANCE.mapStart(widthF, start));
                                            FloatRange layout = child.getHorizontalLayout();
                                            BarLayoutHelper endHelper = BarLayoutHelper.INSTANCE;
                                            Weight sizeWeight = child.getHorizontalWeight();
                                            if (sizeWeight == null) {
                                                Preconditions2.unreachable();
                                                throw null;
                                            }
                                            layout.setEnd(endHelper.mapStart(widthF, start + sizeWeight.size()));
                                        } else {
                                            Weight anchorWeight = child.getHorizontalWeight();
                                            if (anchorWeight == null) {
                                                Preconditions2.unreachable();
                                                throw null;
                                            }
                                            // Value -3 pins the end. end is the pixel position of
                                            // the range end, and the start lies size pixels before
                                            // it.
                                            if (anchorWeight.value() == -3.0F) {
                                                BarLayoutHelper helper = BarLayoutHelper.INSTANCE;
                                                float widthF = width;
                                                float end = helper.scaleValue(widthF, child.getHorizontalRange().getEnd());
                                                FloatRange layout = child.getHorizontalLayout();
                                                BarLayoutHelper startHelper = BarLayoutHelper.INSTANCE;
                                                Weight sizeWeight = child.getHorizontalWeight();
                                                if (sizeWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                layout.setStart(startHelper.mapStart(widthF, end - sizeWeight.size()));
                                                child.getHorizontalLayout().setEnd(BarLayoutHelper.INSTANCE.mapStart(widthF, end));
                                            } else {
                                                // Any other value is a 0..1000 position inside the
                                                // child's horizontal range. The child is centred on
                                                // that position, with half its size on each side.
                                                FloatRange layout = child.getHorizontalLayout();
                                                BarLayoutHelper helper = BarLayoutHelper.INSTANCE;
                                                float widthF = width;
                                                Preconditions2.requireNonNullWithMessage(child, itemMessage);
                                                float rangeStart = child.getHorizontalRange().getStart();
                                                float rangeSpan = child.getHorizontalRange().getEnd() - child.getHorizontalRange().getStart();
                                                Weight positionWeight = child.getHorizontalWeight();
                                                if (positionWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                // For example, range 200..600 and weight value 500
                                                // give 500 * 400 / 1000 + 200 = 400 before the pixel
                                                // conversion.
                                                float position = positionWeight.value() * rangeSpan / 1000.0F + rangeStart;
                                                float center = BarLayoutHelper.INSTANCE.scaleValue(widthF, position);
                                                Weight sizeWeight = child.getHorizontalWeight();
                                                if (sizeWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                layout.setStart(helper.mapStart(widthF, center - sizeWeight.size() / 2));
                                                // The end repeats the centre computation from fresh
                                                // getter reads and adds half the size instead of
                                                // subtracting it.
                                                FloatRange endLayout = child.getHorizontalLayout();
                                                BarLayoutHelper endHelper = BarLayoutHelper.INSTANCE;
                                                Preconditions2.requireNonNullWithMessage(child, itemMessage);
                                                float endRangeStart = child.getHorizontalRange().getStart();
                                                float endRangeSpan = child.getHorizontalRange().getEnd() - child.getHorizontalRange().getStart();
                                                Weight endPositionWeight = child.getHorizontalWeight();
                                                if (endPositionWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                float endPosition = endPositionWeight.value() * endRangeSpan / 1000.0F + endRangeStart;
                                                float endCenter = BarLayoutHelper.INSTANCE.scaleValue(widthF, endPosition);
                                                Weight endSizeWeight = child.getHorizontalWeight();
                                                if (endSizeWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                endLayout.setEnd(endHelper.mapStart(widthF, endCenter + endSizeWeight.size() / 2));
                                            }
                                        }
                                        // Passes the child's bounds, its newly set layout and the
                                        // parent's layout. The second pass later reads these
                                        // bounds from siblings, so this call must happen before
                                        // it.
                                        layoutLabels(((SceneNode) node.getChildren().get(index)).getHorizontalBounds(),
                                                ((SceneNode) node.getChildren().get(index)).getHorizontalLayout(), node.getHorizontalLayout());
                                    }
                                }
                                // The vertical axis mirrors the horizontal one. It uses height,
                                // takes -2 and -4 as anchors, converts with scaleValueClamped with
                                // flipped false, and uses scaleCenter where the horizontal path
                                // uses mapStart.
                                if (((SceneNode) node.getChildren().get(index)).getVerticalWeight() != null) {
                                    Weight weight = ((SceneNode) node.getChildren().get(index)).getVerticalWeight();
                                    if (weight == null) {
                                        Preconditions2.unreachable();
                                        throw null;
                                    }
                                    if (weight.size() != -1) {
                                        SceneNode child = (SceneNode) node.getChildren().get(index);
                                        Weight childWeight = child.getVerticalWeight();
                                        if (childWeight == null) {
                                            Preconditions2.unreachable();
                                            throw null;
                                        }
                                        // Value -2 pins the start. start is the unflipped pixel
                                        // position of the range start, and the end lies size
                                        // pixels further on.
                                        if (childWeight.value() == -2.0F) {
                                            BarLayoutHelper helper = BarLayoutHelper.INSTANCE;
                                            float heightF = height;
                                            float start = helper.scaleValueClamped(heightF, child.getVerticalRange().getStart(), false);
                                            child.getVerticalLayout().setStart(BarLayoutHelper.INSTANCE.scaleCenter(heightF, start));
                                            FloatRange layout = child.getVerticalLayout();
                                            BarLayoutHelper endHelper = BarLayoutHelper.INSTANCE;
                                            Weight sizeWeight = child.getVerticalWeight();
                                            if (sizeWeight == null) {
                                                Preconditions2.unreachable();
                                                throw null;
                                            }
                                            layout.setEnd(endHelper.scaleCenter(heightF, start + sizeWeight.size()));
                                        } else {
                                            Weight anchorWeight = child.getVerticalWeight();
                                            if (anchorWeight == null) {
                                                Preconditions2.unreachable();
                                                throw null;
                                            }
                                            // Value -4 pins the end. The start lies size pixels
                                            // before the pixel position of the range end.
                                            if (anchorWeight.value() == -4.0F) {
                                                BarLayoutHelper helper = BarLayoutHelper.INSTANCE;
                                                float heightF = height;
                                                float end = helper.scaleValueClamped(heightF, child.getVerticalRange().getEnd(), false);
                                                FloatRange layout = child.getVerticalLayout();
                                                BarLayoutHelper startHelper = BarLayoutHelper.INSTANCE;
                                                Weight sizeWeight = child.getVerticalWeight();
                                                if (sizeWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                layout.setStart(startHelper.scaleCenter(heightF, end - sizeWeight.size()));
                                                child.getVerticalLayout().setEnd(BarLayoutHelper.INSTANCE.scaleCenter(heightF, end));
                                            } else {
                                                FloatRange layout = child.getVerticalLayout();
                                                BarLayoutHelper helper = BarLayoutHelper.INSTANCE;
                                                float heightF = height;
                                                Preconditions2.requireNonNullWithMessage(child, itemMessage);
                                                float rangeStart = child.getVerticalRange().getStart();
                                                float rangeSpan = child.getVerticalRange().getEnd() - child.getVerticalRange().getStart();
                                                Weight positionWeight = child.getVerticalWeight();
                                                if (positionWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                // This is the same centre position as in the
                                                // horizontal case: range 0..800 with value 250 gives
                                                // 250 * 800 / 1000 + 0 = 200.
                                                float position = positionWeight.value() * rangeSpan / 1000.0F + rangeStart;
                                                float center = BarLayoutHelper.INSTANCE.scaleValueClamped(heightF, position, false);
                                                Weight sizeWeight = child.getVerticalWeight();
                                                if (sizeWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                layout.setStart(helper.scaleCenter(heightF, center - sizeWeight.size() / 2));
                                                FloatRange endLayout = child.getVerticalLayout();
                                                BarLayoutHelper endHelper = BarLayoutHelper.INSTANCE;
                                                Preconditions2.requireNonNullWithMessage(child, itemMessage);
                                                float endRangeStart = child.getVerticalRange().getStart();
                                                float endRangeSpan = child.getVerticalRange().getEnd() - child.getVerticalRange().getStart();
                                                Weight endPositionWeight = child.getVerticalWeight();
                                                if (endPositionWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                float endPosition = endPositionWeight.value() * endRangeSpan / 1000.0F + endRangeStart;
                                                float endCenter = BarLayoutHelper.INSTANCE.scaleValueClamped(heightF, endPosition, false);
                                                Weight endSizeWeight = child.getVerticalWeight();
                                                if (endSizeWeight == null) {
                                                    Preconditions2.unreachable();
                                                    throw null;
                                                }
                                                endLayout.setEnd(endHelper.scaleCenter(heightF, endCenter + endSizeWeight.size() / 2));
                                            }
                                        }
                                        // Hands the vertical bounds, the vertical layout and the
                                        // parent's vertical layout to layoutValues, the vertical
                                        // counterpart of the layoutLabels call.
                                        layoutValues(((SceneNode) node.getChildren().get(index)).getVerticalBounds(),
                                                ((SceneNode) node.getChildren().get(index)).getVerticalLayout(), node.getVerticalLayout());
                                    }
                                }
                            }
                            // Adds one to index with carry propagation. XOR gives the bitwise sum,
                            // AND shifted left gives the carry, and this repeats until no carry is
                            // left.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // Second pass: floating children fill the gap left between their sized siblings.
                        int verticalIndex = 0;
                        int childCount = node.getChildren().size();
                        int position = 0;
                        // Visits every child by position, whether active or not.
                        while (position < childCount) {
                            int group = ((SceneNode) node.getChildren().get(position)).getGroup();
                            Weight weight = ((SceneNode) node.getChildren().get(position)).getHorizontalWeight();
                            List<DrawingNode> siblings = node.getChildren();
                            int horizontalFree;
                            // horizontalFree ends as 1 only when the child floats and no
                            // same-group sized sibling contains its resolved point. An overlap
                            // breaks out of horizontalOverlap and leaves it at 0.
                            horizontalCheck: {
                                horizontalOverlap: {
                                    if (weight != null && weight.size() == -1) {
                                        // resolved is the child's weight after resolveWeight, used
                                        // as a point on the 0..1000 scale.
                                        float resolved = resolveWeight(weight);
                                        if (siblings != null) {
                                            int siblingCount = siblings.size();
                                            for (int sibling = 0; sibling < siblingCount; sibling++) {
                                                // Null siblings and siblings from another group are
                                                // ignored.
                                                if (siblings.get(sibling) != null && ((SceneNode) siblings.get(sibling)).getGroup() == group) {
                                                    // Floating siblings (size -1) are skipped, while
                                                    // siblings with no horizontal weight still count as
                                                    // obstacles.
                                                    if (((SceneNode) siblings.get(sibling)).getHorizontalWeight() != null) {
                                                        if (((SceneNode) siblings.get(sibling)).getHorizontalWeight() == null) {
                                                            continue;
                                                        }
                                                        Weight siblingWeight = ((SceneNode) siblings.get(sibling)).getHorizontalWeight();
                                                        if (siblingWeight == null) {
                                                            Preconditions2.unreachable();
                                                            throw null;
                                                        }
                                                        if (siblingWeight.size() == -1) {
                                                            continue;
                                                        }
                                                    }
                                                    // The containment test is inclusive: a point of 300
                                                    // against bounds 100..300 counts as an overlap, so
                                                    // the child is not stretched.
                                                    if (resolved >= ((SceneNode) siblings.get(sibling)).getHorizontalBounds().getStart()
                                                            && resolved <= ((SceneNode) siblings.get(sibling)).getHorizontalBounds().getEnd()) {
                                                        break horizontalOverlap;
                                                    }
                                                }
                                            }
                                        }
                                        horizontalFree = 1;
                                        break horizontalCheck;
                                    }
                                }
                                horizontalFree = 0;
                            }
                            int seed = ConstantSource.nextValue();
                            // rangeMessage is rebuilt for each child and used as the null-check
                            // message for that child's layout range.
                            String rangeMessage = KeyTable.decode("", (short) ((seed | 0xffffeb4c) & (~seed | ~-5300)));
                            if (horizontalFree != 0) {
                                FloatRange layout = ((SceneNode) node.getChildren().get(position)).getHorizontalLayout();
                                int childGroup = ((SceneNode) node.getChildren().get(position)).getGroup();
                                Weight childWeight = ((SceneNode) node.getChildren().get(position)).getHorizontalWeight();
                                List<DrawingNode> candidates = node.getChildren();
                                Preconditions2.requireNonNullWithMessage(layout, rangeMessage);
                                // horizontalFree is 1 only when the first read of this weight was
                                // non-null; here the getter is read again and checked before use.
                                if (childWeight != null) {
                                    float resolved = resolveWeight(childWeight);
                                    float freeStart;
                                    if (candidates != null) {
                                        int candidateCount = candidates.size();
                                        // The gap starts as the whole 0..1000 scale. freeEnd
                                        // already holds 1000, either from the first pass or from
                                        // the reset at the end of the previous child.
                                        freeStart = 0.0F;
                                        for (int candidate = 0; candidate < candidateCount; candidate = (candidate & 1) + (candidate | 1)) {
                                            if (((SceneNode) candidates.get(candidate)).getGroup() == childGroup) {
                                                if (((SceneNode) candidates.get(candidate)).getHorizontalWeight() != null) {
                                                    if (((SceneNode) candidates.get(candidate)).getHorizontalWeight() == null) {
                                                        continue;
                                                    }
                                                    Weight candidateWeight = ((SceneNode) candidates.get(candidate)).getHorizontalWeight();
                                                    if (candidateWeight == null) {
                                                        Preconditions2.unreachable();
                                                        throw null;
                                                    }
                                                    if (candidateWeight.size() == -1) {
                                                        continue;
                                                    }
                                                }
                                                DrawingNode before = candidates.get(candidate);
                                                Preconditions2.requireNonNullWithMessage(before, itemMessage);
                                                // Moves freeStart to the nearest sibling end that
                                                // lies before the point, raising it only while it is
                                                // still below that end.
                                                if (resolved >= freeStart) {
                                                    SceneNode beforeNode = (SceneNode) before;
                                                    if (resolved > beforeNode.getHorizontalBounds().getEnd() && freeStart < beforeNode.getHorizontalBounds().getEnd()) {
                                                        freeStart = beforeNode.getHorizontalBounds().getEnd();
                                                    }
                                                }
                                                DrawingNode after = candidates.get(candidate);
                                                Preconditions2.requireNonNullWithMessage(after, itemMessage);
                                                // Moves freeEnd to the nearest sibling start after
                                                // the point. With a point of 500 and siblings
                                                // 100..300 and 700..900, the gap becomes 300..700.
                                                if (resolved <= freeEnd) {
                                                    SceneNode afterNode = (SceneNode) after;
                                                    if (resolved < afterNode.getHorizontalBounds().getStart() && freeEnd > afterNode.getHorizontalBounds().getStart()) {
                                                        freeEnd = afterNode.getHorizontalBounds().getStart();
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // A null child list leaves the full 0..1000 gap.
                                        freeStart = 0.0F;
                                        freeEnd = 1000.0F;
                                    }
                                    // The gap is stored in the child's horizontal layout range in
                                    // normalized units, not pixels.
                                    layout.setStart(freeStart);
                                    layout.setEnd(freeEnd);
                                }
                                // Unlike the first pass, this call passes the parent's bounds as
                                // the reference rather than its layout.
                                layoutLabels(((SceneNode) node.getChildren().get(position)).getHorizontalBounds(),
                                        ((SceneNode) node.getChildren().get(position)).getHorizontalLayout(), node.getHorizontalBounds());
                            }
                            int verticalGroup = ((SceneNode) node.getChildren().get(position)).getGroup();
                            Weight verticalWeight = ((SceneNode) node.getChildren().get(position)).getVerticalWeight();
                            List<DrawingNode> verticalSiblings = node.getChildren();
                            int verticalFree;
                            verticalCheck: {
                                verticalOverlap: {
                                    // The vertical floating check mirrors the horizontal one,
                                    // using the vertical weight and vertical bounds.
                                    if (verticalWeight != null && verticalWeight.size() == -1) {
                                        float resolved = resolveWeight(verticalWeight);
                                        if (verticalSiblings != null) {
                                            int siblingCount = verticalSiblings.size();
                                            int sibling = 0;
                                            while (sibling < siblingCount) {
                                                // break skipSibling ends the block, so the increment
                                                // below still runs; this acts as a continue for a
                                                // floating sibling.
                                                skipSibling: {
                                                    if (verticalSiblings.get(sibling) != null
                                                            && ((SceneNode) verticalSiblings.get(sibling)).getGroup() == verticalGroup) {
                                                        if (((SceneNode) verticalSiblings.get(sibling)).getVerticalWeight() != null) {
                                                            if (((SceneNode) verticalSiblings.get(sibling)).getVerticalWeight() == null) {
                                                                break skipSibling;
                                                            }
                                                            Weight siblingWeight = ((SceneNode) verticalSiblings.get(sibling)).getVerticalWeight();
                                                            if (siblingWeight == null) {
                                                                Preconditions2.unreachable();
                                                                throw null;
                                                            }
                                                            if (siblingWeight.size() == -1) {
                                                                break skipSibling;
                                                            }
                                                        }
                                                        if (resolved >= ((SceneNode) verticalSiblings.get(sibling)).getVerticalBounds().getStart()
                                                                && resolved <= ((SceneNode) verticalSiblings.get(sibling)).getVerticalBounds().getEnd()) {
                                                            break verticalOverlap;
                                                        }
                                                    }
                                                }
                                                // Increments sibling by one with the same carry
                                                // loop.
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = sibling ^ carry;
                                                    carry = (sibling & carry) << 1;
                                                    sibling = sum;
                                                }
                                            }
                                        }
                                        verticalFree = 1;
                                        break verticalCheck;
                                    }
                                }
                                verticalFree = 0;
                            }
                            if (verticalFree != 0) {
                                FloatRange layout = ((SceneNode) node.getChildren().get(position)).getVerticalLayout();
                                int childGroup = ((SceneNode) node.getChildren().get(position)).getGroup();
                                Weight childWeight = ((SceneNode) node.getChildren().get(position)).getVerticalWeight();
                                List<DrawingNode> candidates = node.getChildren();
                                Preconditions2.requireNonNullWithMessage(layout, rangeMessage);
                                if (childWeight != null) {
                                    float resolved = resolveWeight(childWeight);
                                    float verticalStart;
                                    float verticalEnd;
                                    // Unlike freeEnd, verticalStart and verticalEnd are local to
                                    // this block and start from 0 and 1000.
                                    if (candidates != null) {
                                        int candidateCount = candidates.size();
                                        verticalStart = 0.0F;
                                        verticalEnd = 1000.0F;
                                        // continue in this for loop still runs verticalIndex++, so
                                        // skipped floating candidates still advance the scan.
                                        for (; verticalIndex < candidateCount; verticalIndex++) {
                                            if (((SceneNode) candidates.get(verticalIndex)).getGroup() == childGroup) {
                                                if (((SceneNode) candidates.get(verticalIndex)).getVerticalWeight() != null) {
                                                    if (((SceneNode) candidates.get(verticalIndex)).getVerticalWeight() == null) {
                                                        continue;
                                                    }
                                                    Weight candidateWeight = ((SceneNode) candidates.get(verticalIndex)).getVerticalWeight();
                                                    if (candidateWeight == null) {
                                                        Preconditions2.unreachable();
                                                        throw null;
                                                    }
                                                    if (candidateWeight.size() == -1) {
                                                        continue;
                                                    }
                                                }
                                                DrawingNode before = candidates.get(verticalIndex);
                                                Preconditions2.requireNonNullWithMessage(before, itemMessage);
                                                if (resolved >= verticalStart) {
                                                    SceneNode beforeNode = (SceneNode) before;
                                                    if (resolved > beforeNode.getVerticalBounds().getEnd() && verticalStart < beforeNode.getVerticalBounds().getEnd()) {
                                                        verticalStart = beforeNode.getVerticalBounds().getEnd();
                                                    }
                                                }
                                                DrawingNode after = candidates.get(verticalIndex);
                                                Preconditions2.requireNonNullWithMessage(after, itemMessage);
                                                if (resolved <= verticalEnd) {
                                                    SceneNode afterNode = (SceneNode) after;
                                                    if (resolved < afterNode.getVerticalBounds().getStart() && verticalEnd > afterNode.getVerticalBounds().getStart()) {
                                                        verticalEnd = afterNode.getVerticalBounds().getStart();
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        verticalStart = 0.0F;
                                        verticalEnd = 1000.0F;
                                    }
                                    layout.setStart(verticalStart);
                                    layout.setEnd(verticalEnd);
                                }
                                // Passes the parent's vertical bounds as the reference, mirroring
                                // the horizontal call above.
                                layoutValues(((SceneNode) node.getChildren().get(position)).getVerticalBounds(),
                                        ((SceneNode) node.getChildren().get(position)).getVerticalLayout(), node.getVerticalBounds());
                            }
                            // Moves to the next child and resets the two gap variables shared
                            // across iterations: freeEnd to 1000 and verticalIndex to 0.
                            position++;
                            freeEnd = 1000.0F;
                            verticalIndex = 0;
                        }
                    }
                    break;
                }
            case 10:
                {
                    FloatRange target = (FloatRange) args[0];
                    FloatRange anchor = (FloatRange) args[1];
                    int seed = Constants.nextValue();
                    int seed2 = Constants.nextValue();
                    Preconditions2.requireNonNullWithMessage(target,
                            StringDecoderF.decode("", (short) ((seed | 0x7fcf) & (~seed | ~32719)),
                            (short) (~12543 & seed2 | ~seed2 & 0x30ff)));
                    int seed3 = IntSourceB.nextValue();
                    Preconditions2.requireNonNullWithMessage(anchor,
                            StringDecoderG.decode("", (short) (~4767 & seed3 | ~seed3 & 0x129f),
                            (short) (IntSourceB.nextValue() ^ 0x9a)));
                    float start = anchor.getStart();
                    // Reflects target's start about anchor's start as 2 * anchor.start -
                    // target.start, so anchor 100 and target 40 give 160. start is read before any
                    // write, and anchor is only read.
                    target.setStart(anchor.getStart() + start - target.getStart());
                    float end = anchor.getEnd();
                    // Reflects the end the same way, about anchor's end.
                    target.setEnd(anchor.getEnd() + end - target.getEnd());
                    break;
                }
            case 11:
                {
                    FloatRange target = (FloatRange) args[0];
                    FloatRange source = (FloatRange) args[1];
                    FloatRange proto = (FloatRange) args[2];
                    // A null in any of the three arguments leaves target unchanged and raises no
                    // error.
                    if (target != null && source != null && proto != null) {
                        // Each endpoint of proto is passed through mapToBounds with source, and
                        // the results replace target's endpoints.
                        target.setStart(mapToBounds(source, proto.getStart()));
                        target.setEnd(mapToBounds(source, proto.getEnd()));
                    }
                    break;
                }
            case 12:
                {
                    List list = (List) args[0];
                    int seed = RandomSource.nextValue();
                    short key = (short) ((seed | 0xffff9e24) & (~seed | ~-25052));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int offset = decoder.offset(code);
                        short[] table = KeyTable.TABLE;
                        short tableKey = table[index % table.length];
                        int mixed = (key & index) + (key | index);
                        chars[index] = decoder.encode(offset - ((tableKey | mixed) & (~tableKey | ~mixed)));
                        index++;
                    }
                    Preconditions2.requireNonNullWithMessage(list, new String(chars, 0, index));
                    // Lists of zero or one item are already ordered, so the sort runs only from
                    // two items up. Collections.sort is stable, so items the comparator ranks as
                    // equal keep their order.
                    if (list.size() >= 2) {
                        Collections.sort(list, BarLayoutHelper.SORT_ORDER);
                    }
                    break;
                }
            case 13:
                {
                    float size = (Float) args[0];
                    // Converts pixels back to normalized units as value / size * 1000, so 125 out
                    // of 500 gives 250. A size of 0 gives an infinite result or NaN rather than an
                    // exception.
                    result = (Float) args[1] / size * 1000.0F;
                    break;
                }
            case 14:
                {
                    float size = (Float) args[0];
                    float value = (Float) args[1];
                    FloatRange range = (FloatRange) args[2];
                    int seed = IntSourceB2.nextValue();
                    short key = (short) ((seed | 0xffffbd65) & (~seed | ~-17051));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int offset = decoder.offset(code);
                        // The first carry loop adds key to itself and the second adds index, so
                        // sum is 2 * key + index before offset is added.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        chars[index] = decoder.encode(sum + offset);
                        int one = 1;
                        while (one != 0) {
                            int next = index ^ one;
                            one = (index & one) << 1;
                            index = next;
                        }
                    }
                    Preconditions2.requireNonNullWithMessage(range, new String(chars, 0, index));
                    // Offsets the converted value by the range start, giving a coordinate in the
                    // same space as range.
                    float offset = scaleCenter(size, value);
                    result = range.getStart() + offset;
                    break;
                }
            case 15:
                {
                    FloatRange range = (FloatRange) args[0];
                    float ratio = (Float) args[1];
                    int seed = ConstantSource.nextValue();
                    short key = (short) (~-1663 & seed | ~seed & ~0x67e);
                    int seed2 = ConstantSource.nextValue();
                    short step = (short) ((seed2 | 0xfffff2e2) & (~seed2 | ~-3358));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        chars[index] = decoder.encode((key & index) + (key | index) + decoder.offset(code) + step);
                        index++;
                    }
                    Preconditions2.requireNonNullWithMessage(range, new String(chars, 0, index));
                    float start = range.getStart();
                    // Same interpolation as the earlier range case: range 0..200 with ratio 250
                    // gives 200 * 250 / 1000 + 0 = 50.
                    result = (range.getEnd() - range.getStart()) * ratio / 1000.0F + start;
                    break;
                }
            case 16:
                {
                    FloatRange target = (FloatRange) args[0];
                    FloatRange source = (FloatRange) args[1];
                    FloatRange proto = (FloatRange) args[2];
                    if (target != null && source != null && proto != null) {
                        // Works like the mapToBounds case, except that each proto endpoint goes
                        // through shiftBounds.
                        target.setStart(shiftBounds(source, proto.getStart()));
                        target.setEnd(shiftBounds(source, proto.getEnd()));
                    }
                    break;
                }
            case 17:
                {
                    float size = (Float) args[0];
                    // Computes value / size * 1000, as in the other pixel-to-normalized case, so
                    // 60 of 240 pixels gives 250.
                    result = (Float) args[1] / size * 1000.0F;
                    break;
                }
            case 18:
                {
                    FloatRange target = (FloatRange) args[0];
                    FloatRange source = (FloatRange) args[1];
                    FloatRange reference = (FloatRange) args[2];
                    int seed = ConstantSource.nextValue();
                    short key = (short) (~-22823 & seed | ~seed & ~0x5926);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int offset = decoder.offset(code);
                        // doubled is 2 * key, so the amount subtracted is doubled + key + index,
                        // that is 3 * key + index.
                        int doubled = (key & key) + (key | key);
                        chars[index] = decoder.encode(offset - ((doubled & key) + (doubled | key) + index));
                        int one = 1;
                        while (one != 0) {
                            int next = index ^ one;
                            one = (index & one) << 1;
                            index = next;
                        }
                    }
                    Preconditions2.requireNonNullWithMessage(target, new String(chars, 0, index));
                    // Unless both reference and source are non-null, target keeps its values; only
                    // target is null-checked.
                    if (reference != null && source != null) {
                        // Expresses source as 0..1000 positions inside reference. Reference
                        // 200..600 and source 300..500 give (100 / 400) * 1000 = 250 and (300 /
                        // 400) * 1000 = 750. A zero-width reference divides by zero and yields
                        // infinite or NaN endpoints.
                        target.setStart((source.getStart() - reference.getStart()) / (reference.getEnd() - reference.getStart()) * 1000.0F);
                        target.setEnd((source.getEnd() - reference.getStart()) / (reference.getEnd() - reference.getStart()) * 1000.0F);
                    }
                    break;
                }
            case 19:
                {
                    FloatRange target = (FloatRange) args[0];
                    FloatRange source = (FloatRange) args[1];
                    FloatRange reference = (FloatRange) args[2];
                    short key = (short) (RandomSource.nextValue() ^ 0xffff80ea);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int offset = decoder.offset(code);
                        // sum is key + index by the (a & b) + (a | b) identity, and the next line
                        // adds offset the same way.
                        int sum = (key & index) + (key | index);
                        chars[index] = decoder.encode((sum & offset) + (sum | offset));
                        index++;
                    }
                    Preconditions2.requireNonNullWithMessage(target, new String(chars, 0, index));
                    if (reference != null && source != null) {
                        // Same 0..1000 projection as the previous case: reference 0..400 and
                        // source 100..300 give 250 and 750.
                        target.setStart((source.getStart() - reference.getStart()) / (reference.getEnd() - reference.getStart()) * 1000.0F);
                        target.setEnd((source.getEnd() - reference.getStart()) / (reference.getEnd() - reference.getStart()) * 1000.0F);
                    }
                    break;
                }
            default:
                // A remainder with no matching case returns null, and the typed float and int
                // wrappers throw NullPointerException when unboxing it.
                return null;
        }
        // Returns null for the cases that only change their arguments; the void wrappers ignore
        // it.
        return result;
    }

    /**
     * Boxes size and value into the varargs array in that order and unboxes the Float returned by
     * the selected case.
     */
    public final float scaleValue(float size, float value) {
        return (Float) dispatch(237656, size, value);
    }

    /**
     * Passes size, value and range in that order; the selected case must return a Float.
     */
    public final float mapToRange(float size, float value, FloatRange range) {
        return (Float) dispatch(116669, size, value, range);
    }

    /**
     * Sends flipped as a Boolean after size and position. The layout calls this with flipped false
     * for vertical placement.
     */
    public final float scaleValueClamped(float size, float position, boolean flipped) {
        return (Float) dispatch(125312, size, position, flipped);
    }

    /**
     * Takes the canvas first and the position second; the caller supplies the position on the
     * normalized scale.
     */
    public final float scaleToCanvasWidth(Canvas canvas, float position) {
        return (Float) dispatch(233340, canvas, position);
    }

    /**
     * Passes canvas, position and flipped in that order and unboxes a Float.
     */
    public final float scaleToCanvasHeight(Canvas canvas, float position, boolean flipped) {
        return (Float) dispatch(315440, canvas, position, flipped);
    }

    /**
     * The range comes before the ratio, the order in which the interpolation cases read their
     * arguments.
     */
    public final float mapToBounds(FloatRange range, float ratio) {
        return (Float) dispatch(211733, range, ratio);
    }

    /**
     * The layout uses this to turn a floating child's weight into the point its gap is measured
     * around.
     */
    public final float resolveWeight(Weight weight) {
        return (Float) dispatch(198771, weight);
    }

    /**
     * Unboxes an Integer. Among the cases, only the truncating (int) one produces an Integer.
     */
    public final int computeBarIndex(int size, float position, FloatRange range, boolean flipped) {
        return (Integer) dispatch(203095, size, position, range, flipped);
    }

    /**
     * Returns nothing; its effects are the layout ranges written on item's children.
     */
    public final void layoutChildren(int width, int height, DrawingNode item) {
        dispatch(246306, width, height, item);
    }

    /**
     * The dispatch result is dropped, so any effect of this call appears only in the FloatRange
     * objects passed in.
     */
    public final void copyBounds(FloatRange target, FloatRange anchor) {
        dispatch(177171, target, anchor);
    }

    /**
     * Passes target, source and proto in that order and drops the dispatch result.
     */
    public final void alignBounds(FloatRange target, FloatRange source, FloatRange proto) {
        dispatch(198777, target, source, proto);
    }

    /**
     * The list is passed as one argument and nothing is returned, so any reordering happens in the
     * list itself.
     */
    public final void sortItems(List<? extends DrawingNode> items) {
        dispatch(12975, items);
    }

    /**
     * The layout passes each horizontal pixel coordinate through this before storing it in a
     * child's layout range.
     */
    public final float mapStart(float size, float value) {
        return (Float) dispatch(302483, size, value);
    }

    /**
     * Three-argument float conversion under its own opcode; the result must unbox as a Float.
     */
    public final float mapEnd(float size, float value, FloatRange range) {
        return (Float) dispatch(311126, size, value, range);
    }

    /**
     * Called from the dispatcher once for each endpoint of proto, in the variant that writes
     * shifted endpoints into target.
     */
    public final float shiftBounds(FloatRange range, float ratio) {
        return (Float) dispatch(250633, range, ratio);
    }

    /**
     * Takes three ranges with target first and drops the dispatch result.
     */
    public final void stretchBounds(FloatRange target, FloatRange source, FloatRange reference) {
        dispatch(298165, target, source, reference);
    }

    /**
     * The layout passes each vertical pixel coordinate from scaleValueClamped through this before
     * storing it.
     */
    public final float scaleCenter(float size, float value) {
        return (Float) dispatch(371623, size, value);
    }

    /**
     * Called by the layout after each horizontal placement, with the child's bounds and layout and
     * a range of the parent.
     */
    public final void layoutLabels(FloatRange target, FloatRange source, FloatRange reference) {
        dispatch(337056, target, source, reference);
    }

    /**
     * Vertical counterpart of layoutLabels, called after each vertical placement.
     */
    public final void layoutValues(FloatRange target, FloatRange source, FloatRange reference) {
        dispatch(146933, target, source, reference);
    }

    /** Sizes range to spec (0..1000) at the side alignment names; no alignment or spec leaves it as it is. */
    public final void resolveHorizontal(FloatRange range, Alignment alignment, Float spec) {
        // Both alignment and spec are required; if either is null, the range keeps its current min
        // and max.
        if (alignment == null || spec == null) return;
        // RIGHT keeps max and moves min back by spec. CENTER keeps the midpoint: min 200, max 800
        // and spec 200 give a min of (1000 - 200) / 2 = 400. Any other alignment keeps min.
        if (alignment == Alignment.RIGHT) range.setMin(range.getMax() - spec);
        else if (alignment == Alignment.CENTER) range.setMin((range.getMin() + range.getMax() - spec) / 2);
        // The new max is always derived from the min, which may have moved, so the range ends
        // exactly spec wide. On 200..800 with spec 200, RIGHT gives 600..800 and LEFT gives
        // 200..400.
        range.setMax(range.getMin() + spec);
    }

    /**
     * Follows the same rule as resolveHorizontal, with TOP as the alignment that keeps max; if
     * either argument is null, the range is left as it is.
     */
    public final void resolveVertical(FloatRange range, Alignment alignment, Float spec) {
        if (alignment == null || spec == null) return;
        // TOP on 100..500 with spec 100 gives 400..500, CENTER gives 250..350, and any other
        // alignment gives 100..200.
        if (alignment == Alignment.TOP) range.setMin(range.getMax() - spec);
        else if (alignment == Alignment.CENTER) range.setMin((range.getMin() + range.getMax() - spec) / 2);
        range.setMax(range.getMin() + spec);
    }

    /**
     * Exposes the dispatcher to callers that hold a raw opcode; args must match the positions and
     * types of the selected case exactly.
     */
    public Object invoke$(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
