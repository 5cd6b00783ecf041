/*
 * Builds child drawables and attaches them to a RoundedRectDrawable: a named DashedLinePainter
 * that is reused if already present, a line painter styled from a DrawStyle, and a centred text
 * label styled from a TextStyle. Each private method and its static access$ counterpart only box
 * their arguments into an Object array and forward them to dispatchInstance or dispatchStatic.
 * Those pick a branch from the remainder of an integer code divided by a value mixed from
 * DispatchKey.next(), so the argument order in each array must match the indexes that branch
 * reads. Codes that match no branch return null.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.Paint;

public final class CanvasLabelFactory {

    /**
     * Ignores its marker argument; the factory keeps no fields, so every result depends only on
     * the arguments passed in.
     */
    public CanvasLabelFactory(DefaultConstructorMarker activityHost) {
    }

    /**
     * Casts whatever dispatchInstance returns, so the chosen branch must be the one that yields a
     * DashedLinePainter.
     */
    private final DashedLinePainter getCachedPaint(RoundedRectDrawable roundedRectDrawable, String str) {
        return (DashedLinePainter) dispatchInstance(34570, roundedRectDrawable, str);
    }

    /**
     * Static route for callers outside the class; the factory itself travels as objArr[0].
     */
    public static final DashedLinePainter access$getCachedPaint(CanvasLabelFactory canvasLabelFactory, RoundedRectDrawable roundedRectDrawable, String str) {
        return (DashedLinePainter) dispatchStatic(43213, canvasLabelFactory, roundedRectDrawable, str);
    }

    private final void addTextLabel(String str, RoundedRectDrawable roundedRectDrawable, TextStyle textStyle, float f, String str2, int i) {
        dispatchInstance(332724, str, roundedRectDrawable, textStyle, Float.valueOf(f), str2, Integer.valueOf(i));
    }

    public static final void access$addTextLabel(CanvasLabelFactory canvasLabelFactory, String str, RoundedRectDrawable roundedRectDrawable, TextStyle textStyle, float f, String str2, int i) {
        dispatchStatic(51858, canvasLabelFactory, str, roundedRectDrawable, textStyle, Float.valueOf(f), str2, Integer.valueOf(i));
    }

    private final void addShapeLabel(RoundedRectDrawable roundedRectDrawable, float f, float f2, DrawStyle drawStyle, String str, int i) {
        dispatchInstance(82103, roundedRectDrawable, Float.valueOf(f), Float.valueOf(f2), drawStyle, str, Integer.valueOf(i));
    }

    public static final void access$addShapeLabel(CanvasLabelFactory canvasLabelFactory, RoundedRectDrawable roundedRectDrawable, float f, float f2, DrawStyle drawStyle, String str, int i) {
        dispatchStatic(341364, canvasLabelFactory, roundedRectDrawable, Float.valueOf(f), Float.valueOf(f2), drawStyle, str, Integer.valueOf(i));
    }

    /**
     * Casts objArr[0] to the factory and calls the matching private method with the remaining
     * entries unboxed. Only the cached-paint branch gives a non-null result; the two add branches
     * end with null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        DashedLinePainter dashedLinePainter = null;
        // The divisor is recomputed from DispatchKey.next() on every call, and the remainder alone
        // decides the branch.
        switch (i % (0x119c49ba ^ DispatchKey.next())) {
            case 3:
                dashedLinePainter = ((CanvasLabelFactory) objArr[0]).getCachedPaint((RoundedRectDrawable) objArr[1], (String) objArr[2]);
                break;
            case 5:
                ((CanvasLabelFactory) objArr[0]).addShapeLabel((RoundedRectDrawable) objArr[1], ((Float) objArr[2]).floatValue(), ((Float) objArr[3]).floatValue(), (DrawStyle) objArr[4], (String) objArr[5], ((Integer) objArr[6]).intValue());
                break;
            case 6:
                ((CanvasLabelFactory) objArr[0]).addTextLabel((String) objArr[1], (RoundedRectDrawable) objArr[2], (TextStyle) objArr[3], ((Float) objArr[4]).floatValue(), (String) objArr[5], ((Integer) objArr[6]).intValue());
                break;
            default:
                return null;
        }
        return dashedLinePainter;
    }

    /**
     * Unlike dispatchStatic, the arrays here carry no factory instance, so index 0 is the first
     * real argument.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ DispatchKey.next())) {
            case 2:
                RoundedRectDrawable roundedRectDrawable = (RoundedRectDrawable) objArr[0];
                String str = (String) objArr[1];
                // Reuse the painter already added under this name, or add a new one
                DashedLinePainter findChild = roundedRectDrawable.findChild(DashedLinePainter.class, str);
                // When no child of this name exists, a new anti-aliased painter is named, given
                // Z-index 1 and added, so a second call with the same name returns the same
                // object.
                if (findChild == null) {
                    findChild = new DashedLinePainter(new Paint(Paint.ANTI_ALIAS_FLAG));
                    findChild.setName(str);
                    findChild.setZIndex(1);
                    roundedRectDrawable.addChild(findChild);
                }
                return findChild;
            case 4:
                RoundedRectDrawable roundedRectDrawable2 = (RoundedRectDrawable) objArr[0];
                float floatValue = (Float) objArr[1];
                float floatValue2 = (Float) objArr[2];
                DrawStyle drawStyle = (DrawStyle) objArr[3];
                String str2 = (String) objArr[4];
                int intValue = ((Integer) objArr[5]).intValue();
                // A new painter is created and added on every call, even if a child with the same
                // name already exists.
                DashedLinePainter dashedLinePainter = new DashedLinePainter(new Paint(Paint.ANTI_ALIAS_FLAG));
                // The int selects the arc positions: with f=10 and f2=5, 0 gives (1000, 10, -5, 0)
                // and any other value gives (0, 10, 5, 0).
                if (intValue == 0) {
                    dashedLinePainter.setArcPositions(1000.0f, floatValue, -floatValue2, 0.0f);
                } else {
                    dashedLinePainter.setArcPositions(0.0f, floatValue, floatValue2, 0.0f);
                }
                // The DrawStyle scale becomes the stroke width, isClip becomes the dashed flag,
                // and the four bound edges are copied one by one into the painter's insets.
                dashedLinePainter.setColor2(drawStyle.getColor());
                dashedLinePainter.setStrokeWidth2(drawStyle.getScale());
                dashedLinePainter.setDashed(drawStyle.isClip());
                dashedLinePainter.setName(str2);
                dashedLinePainter.getInsets().setStart(drawStyle.getBounds().getStart());
                dashedLinePainter.getInsets().setBottom(drawStyle.getBounds().getBottom());
                dashedLinePainter.getInsets().setTop(drawStyle.getBounds().getTop());
                dashedLinePainter.getInsets().setEnd(drawStyle.getBounds().getEnd());
                roundedRectDrawable2.addChild(dashedLinePainter);
                break;
            case 7:
                String str3 = (String) objArr[0];
                RoundedRectDrawable roundedRectDrawable3 = (RoundedRectDrawable) objArr[1];
                TextStyle textStyle = (TextStyle) objArr[2];
                float floatValue3 = (Float) objArr[3];
                String str4 = (String) objArr[4];
                int intValue2 = ((Integer) objArr[5]).intValue();
                // This Paint has no anti-alias flag, unlike the painters above; size, typeface and
                // colour all come from the TextStyle.
                Paint paint = new Paint();
                paint.setTextSize(textStyle.getTextSize());
                paint.setTypeface(textStyle.getTypeface());
                paint.setColor(textStyle.getColor());
                AlignedTextDrawable alignedTextDrawable = new AlignedTextDrawable(paint);
                alignedTextDrawable.setVerticalAlign(VerticalAlignment.CENTER);
                alignedTextDrawable.setName(str4);
                alignedTextDrawable.setText(str3);
                // The x position is fixed at 50 and only the vertical position comes from the
                // float argument.
                alignedTextDrawable.setRawPosition(50.0f, floatValue3);
                alignedTextDrawable.setInsetStart(textStyle.getPadding().getStart());
                alignedTextDrawable.setInsetEnd(textStyle.getPadding().getEnd());
                alignedTextDrawable.setInsetTop(textStyle.getPadding().getTop());
                alignedTextDrawable.setInsetBottom(textStyle.getPadding().getBottom());
                // Anchor mode -3 is set only when the int is 0; any other value keeps the
                // drawable's default.
                if (intValue2 == 0) {
                    alignedTextDrawable.setAnchorMode(-3.0f);
                }
                roundedRectDrawable3.addChild(alignedTextDrawable);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Public entry for code that holds an integer code; it forwards to dispatchInstance and
     * returns its result unchanged.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
