/*
 * Draws one line of text on a canvas at a position set by a raw coordinate, horizontal and
 * vertical alignment, four insets and an anchor mode. Every public setter, and the draw,
 * shouldDraw and invoke overrides, hands a boxed argument list and an integer selector to one
 * private dispatcher, and a case of its switch does the work. Text width and height are cached in
 * fields. Changing the text or the paint resets them to zero, so the next draw measures them again
 * with the shared static layout helper. Drawing maps the aligned, inset position into the node's
 * bounds and then into canvas pixels before calling the superclass draw.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class AlignedTextDrawable
extends SceneNode {
    /**
     * One helper shared by all instances, used both to measure text and to compute alignment
     * offsets.
     */
    public static final TextLayoutHelper layoutHelper = new TextLayoutHelper(null);
    /**
     * Reused scratch rectangle passed to the height measurement on each remeasure.
     */
    public final android.graphics.Rect bounds = new Rect();
    public HorizontalAlign horizontalAlign = HorizontalAlign.LEFT;
    public float insetBottom;
    public float insetEnd;
    public float insetStart;
    public float insetTop;
    /**
     * Only -3.0 and -5.0 change drawing; every other value, including the default -1.0, leaves the
     * x coordinate as set.
     */
    public float anchorMode = -1.0f;
    public String text = "";
    /**
     * Zero means not yet measured: the draw case measures and stores a value whenever this field
     * is zero.
     */
    public float textWidth;
    public float textHeight;
    /**
     * Position after mapping into the node's position and origin bounds; recomputed on every draw
     * even when nothing is drawn.
     */
    public float scaledX;
    public float scaledY;
    public VerticalAlignment verticalAlign = VerticalAlignment.BOTTOM;
    /**
     * Requested position before mirroring, alignment and insets are applied.
     */
    public float rawX;
    public float rawY;
    /**
     * Pixel coordinates last used by canvas.drawText; updated only when the node is visible.
     */
    public float drawX;
    public float drawY;

    public AlignedTextDrawable() {
    }

    /**
     * Rejects a null paint and turns on anti-aliasing before storing it through the overridden
     * setPaint.
     */
    public AlignedTextDrawable(Paint paint) {
        super();
        short s = (short)(Constants.key() ^ 0x3DA8);
        int n = Constants.key();
        Preconditions2.requireStateNonNull(paint, NameDecoder.decode("", s, (short)(n ^ 0x507)));
        paint.setAntiAlias(true);
        this.setPaint(paint);
    }

    /**
     * The selector is reduced modulo a divisor taken from Constants.key() at run time, and the
     * remainder picks the case; any remainder with no case here goes to the superclass invoke.
     */
    private Object dispatchText(int n, Object ... arrobject) {
        int n1 = n % (0x119C49BA ^ Constants.key());
        switch (n1) {
            default: {
                return super.invoke(n1, arrobject);
            }
            case 1: {
                this.anchorMode = ((Float)arrobject[0]).floatValue();
                return null;
            }
            case 5: {
                this.insetStart = ((Float)arrobject[0]).floatValue();
                return null;
            }
            case 6: {
                this.insetEnd = ((Float)arrobject[0]).floatValue();
                return null;
            }
            case 7: {
                String string = (String)arrobject[0];
                int n2 = ConstantSource.key();
                Preconditions2.requireStateNonNull(string, SignatureChecker.decodeString("", (short)(~-31670 & n2 | ~n2 & ~0x7BB5), (short)(ConstantSource.key() ^ 0xFFFF8A6F)));
                // Clearing both cached sizes forces the next draw to measure the new text.
                this.textWidth = 0.0f;
                this.textHeight = 0.0f;
                this.text = string;
                return null;
            }
            case 8: {
                this.insetTop = ((Float)arrobject[0]).floatValue();
                return null;
            }
            case 9: {
                this.insetBottom = ((Float)arrobject[0]).floatValue();
                return null;
            }
            case 17: {
                Paint paint = (Paint)arrobject[0];
                short s2 = (short)(Constants.key() ^ 0x3A93);
                int n3 = Constants.key();
                short s3 = (short)(n3 ^ 0x30B0);
                // Decode the parameter name used by the null check
                int[] arrn = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int n4 = 0;
                while (charCursor.hasNext()) {
                    int n5 = charCursor.nextChar();
                    CharDecoder charDecoder = CharDecoder.forChar(n5);
                    int n6 = charDecoder.shift(n5);
                    arrn[n4] = charDecoder.encode(n6 - ((n4 * s3) ^ s2));
                    n4 = n4 + 1;
                }
                Preconditions2.requireStateNonNull(paint, new String(arrn, 0, n4));
                // Measurements depend on the paint, so the cached sizes are cleared here as well;
                // super.setPaint stores the paint without going back through this class's
                // override.
                this.textWidth = 0.0f;
                this.textHeight = 0.0f;
                super.setPaint(paint);
                return null;
            }
            case 19: {
                // Boxed so the result matches the Boolean cast that shouldDraw applies to the
                // dispatcher's return value.
                return Boolean.valueOf(this.isVisible());
            }
            case 2: {
                float f2 = ((Float)arrobject[0]).floatValue();
                float f3 = ((Float)arrobject[1]).floatValue();
                // Only stored here; alignment and insets are applied at the next draw.
                this.rawX = f2;
                this.rawY = f3;
                return null;
            }
            case 3: {
                HorizontalAlign horizontalAlign = (HorizontalAlign)arrobject[0];
                short s4 = (short)(SeedSource.key() ^ 0xFFFFC2AB);
                // Decode the parameter name used by the null check
                int[] arrn = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int n4 = 0;
                while (charCursor.hasNext()) {
                    int n5 = charCursor.nextChar();
                    CharDecoder charDecoder = CharDecoder.forChar(n5);
                    int n6 = charDecoder.shift(n5);
                    short s5 = KeyTable.offsets[n4 % KeyTable.offsets.length];
                    arrn[n4] = charDecoder.encode((s5 ^ (s4 + s4 + n4)) + n6);
                    n4 = n4 + 1;
                }
                Preconditions2.requireStateNonNull(horizontalAlign, new String(arrn, 0, n4));
                // Non-null is enforced just above, because the draw case passes this value to
                // alignOffset.
                this.horizontalAlign = horizontalAlign;
                return null;
            }
            case 4: {
                VerticalAlignment verticalAlignment = (VerticalAlignment)arrobject[0];
                int n6 = IntSource.key();
                Preconditions2.requireStateNonNull(verticalAlignment, KeyTable.decode("", (short)(n6 ^ 0x1811)));
                this.verticalAlign = verticalAlignment;
                return null;
            }
            case 970: {
                Canvas canvas = (Canvas)arrobject[0];
                int n9 = ReturnKeyType.key();
                Preconditions2.requireStateNonNull(canvas, LabelDecoder.decode("", (short)(n9 ^ 0x4C1C)));
                // Canvas size is read on every draw; measurements and insets are scaled against
                // it.
                int n7 = canvas.getWidth();
                int n8 = canvas.getHeight();
                float f = this.rawX;
                float f4 = this.rawY;
                if (this.textWidth == 0.0f) {
                    Paint paint = this.getPaint();
                    // Width is scaled against the canvas width and height against the canvas
                    // height, so the two sizes use different mappings.
                    this.textWidth = BarLayoutHelper.INSTANCE.mapStart((float)n7, TextLayoutHelper.measure(layoutHelper, paint, this.text));
                }
                if (this.textHeight == 0.0f) {
                    Rect rect = this.bounds;
                    Paint paint = this.getPaint();
                    this.textHeight = BarLayoutHelper.INSTANCE.scaleCenter((float)n8, TextLayoutHelper.measure(layoutHelper, rect, paint, this.text));
                }
                // Anchor modes -3 and -5 mirror the x position within 1000 and 500 units
                if (this.anchorMode == -3.0f) {
                    f = 1000.0f - f;
                }
                if (this.anchorMode == -5.0f) {
                    f = 500.0f - f;
                }
                // Alignment offsets use the text's own size together with the node's position and
                // origin, so the same raw point gives different anchors for LEFT and other
                // alignments.
                float f5 = layoutHelper.alignOffset(f, this.horizontalAlign, this.textWidth, this.getPosition());
                float f6 = layoutHelper.alignOffset(f4, this.verticalAlign, this.textHeight, this.getOrigin());
                // Start and top insets are added and end and bottom insets subtracted, each scaled
                // the same way as the text size on its axis.
                float f7 = BarLayoutHelper.INSTANCE.mapStart((float)n7, this.insetStart) + f5 - BarLayoutHelper.INSTANCE.mapStart((float)n7, this.insetEnd);
                float f8 = BarLayoutHelper.INSTANCE.scaleCenter((float)n8, this.insetTop) + f6 - BarLayoutHelper.INSTANCE.scaleCenter((float)n8, this.insetBottom);
                this.scaledX = BarLayoutHelper.INSTANCE.mapToBounds(this.getPosition(), f7);
                this.scaledY = BarLayoutHelper.INSTANCE.shiftBounds(this.getOrigin(), f8);
                // Invisible nodes still compute scaledX and scaledY and still reach super.draw;
                // only the text itself is skipped.
                if (this.isVisible()) {
                    this.drawX = BarLayoutHelper.INSTANCE.scaleValue(canvas.getWidth(), this.scaledX);
                    // The vertical coordinate uses the clamped variant with true, while the
                    // horizontal one is not clamped.
                    this.drawY = BarLayoutHelper.INSTANCE.scaleValueClamped(canvas.getHeight(), this.scaledY, true);
                    canvas.drawText(this.text, this.drawX, this.drawY, this.getPaint());
                }
                super.draw(canvas);
                return null;
            }
        }
    }

    /**
     * Like every setter below, this boxes its arguments and forwards them with a fixed selector
     * that the dispatcher reduces before choosing a case.
     */
    public final void setAnchorMode(float f) {
        this.dispatchText(371607, Float.valueOf(f));
    }

    public final void setHorizontalAlign(HorizontalAlign horizontalAlign) {
        this.dispatchText(86423, horizontalAlign);
    }

    public final void setInsetBottom(float f) {
        this.dispatchText(298158, Float.valueOf(f));
    }

    public final void setInsetEnd(float f) {
        this.dispatchText(272229, Float.valueOf(f));
    }

    public final void setInsetStart(float f) {
        this.dispatchText(133956, Float.valueOf(f));
    }

    public final void setInsetTop(float f) {
        this.dispatchText(332725, Float.valueOf(f));
    }

    public final void setRawPosition(float f, float f2) {
        this.dispatchText(38891, Float.valueOf(f), Float.valueOf(f2));
    }

    public final void setText(String string) {
        this.dispatchText(414823, string);
    }

    @Override
    public void setPaint(Paint paint) {
        this.dispatchText(177178, paint);
    }

    public final void setVerticalAlign(VerticalAlignment verticalAlignment) {
        this.dispatchText(151239, verticalAlignment);
    }

    @Override
    public boolean shouldDraw() {
        return (Boolean)this.dispatchText(25945, new Object[0]);
    }

    @Override
    public void draw(Canvas canvas) {
        this.dispatchText(221341, canvas);
    }

    /**
     * Public entry to the same dispatcher; selectors this class does not handle are passed on to
     * the superclass invoke.
     */
    @Override
    public Object invoke(int n, Object ... arrobject) {
        return this.dispatchText(n, arrobject);
    }
}
