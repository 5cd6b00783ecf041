/*
 * Holds the state of a spinning progress ring and draws it as a colored arc between two trim
 * fractions shifted by a rotation, a background disc inside the arc, and an optional triangular
 * arrow at the arc's end. Callers set trims, rotation, colors and sizes through the setters, then
 * call draw with the target bounds each frame. draw recomputes the arc rectangle and paints the
 * disc, the arc and the arrow in that order. goToNextColor steps through the palette, and
 * storeSnapshot and resetRing save or clear the trim and rotation values. dispatch maps numeric
 * ids onto the same members.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public class SpinnerRing
{

    /**
     * The palette the arc cycles through. An empty array makes setColors throw
     * ArrayIndexOutOfBoundsException.
     */
    public int[] colors;

    // Bounds the ring is drawn in
    public final RectF ring = new RectF();

    // Paint used to draw the colored ring
    public final Paint strokePaint = new Paint();

    // Paint used to fill the arrow head
    public final Paint fillPaint = new Paint();

    // Paint used to draw the background circle inside the ring
    public final Paint backgroundPaint = new Paint();

    /**
     * Trims and rotation are fractions of a full turn. draw multiplies their sums by 360 to get
     * degrees.
     */
    public float startTrim = 0.0f;
    public float endTrim = 0.0f;
    public float rotation = 0.0f;

    /**
     * Only setStrokeWidth copies the width into strokePaint, so this initial 5.0 affects the
     * radius in draw but not the painted line until that setter runs.
     */
    public float strokeWidth = 5.0f;

    /**
     * The arrow's base width and height, stored as whole numbers. Both are multiplied by
     * arrowScale when drawn.
     */
    public int arrowWidth;
    public int heightOffset;
    public float arrowScale = 1.0f;

    /**
     * Applied to the stroke and the arrow fill at draw time. The background paint keeps its own
     * alpha.
     */
    public int alpha = 255;

    public int colorIndex; // Current color index
    public int arcColor;                    // Current color from the palette
    public boolean showArrow; // Draw the arrow head on the end of the ring
    public Path arrowPath; // Arrow head path
    public float ringOffset; // Dist from center to inside of ring (0 or less means use edge)

    // Snapshot of the trim and rotation values
    public float trimStartSnapshot;
    public float endTrimSnapshot;
    public float rotationSnapshot;
//----------------------------------------------------------------------------------------------------------
    public SpinnerRing()
    {
        // A square cap extends the stroke half its width past each end of the arc.
        strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        // The background starts transparent, so the disc stays invisible until setBackgroundColor
        // is called.
        backgroundPaint.setColor(Color.TRANSPARENT);
    }
//----------------------------------------------------------------------------------------------------------
    public void draw(Canvas canvas, Rect bounds)
    {
        // The shared ring rectangle is overwritten on every call and is only meaningful during
        // drawing.
        RectF arcBounds = ring;

        // With ringOffset at 0 or less, the radius fits the bounds minus the larger of half the
        // scaled arrow and half the stroke. Bounds of 100 by 80, stroke 5 and arrow 10 at scale 1
        // give 40 - 5 = 35.
        float width = ringOffset > 0 ? strokeWidth / 2.0f + ringOffset
                : Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max((arrowWidth * arrowScale) / 2.0f, strokeWidth / 2.0f);
        arcBounds.set(bounds.centerX() - width, bounds.centerY() - width, bounds.centerX() + width, bounds.centerY() + width);

        // startTrim 0.1, endTrim 0.6 and rotation 0.25 give 126 and 306 degrees, a sweep of 180.
        float startAngle = (startTrim + rotation) * 360;
        float endAngle = (endTrim + rotation) * 360;
        float sweepAngle = endAngle - startAngle;

        strokePaint.setColor(arcColor);
        strokePaint.setAlpha(alpha);

        // Draw the background first
        float inset = strokeWidth / 2.0f;
        // Shrinking by half the stroke makes the disc stop at the arc's inner edge. The rectangle
        // is then grown back so drawArc centers the stroke on the original radius.
        arcBounds.inset(inset, inset);
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0f,
                backgroundPaint);
        float inset2 = -inset;
        arcBounds.inset(inset2, inset2);

        // Draw the ring (an arc)
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, strokePaint);

        // draw the arrow head if needed
        drawArrow(canvas, startAngle, sweepAngle, arcBounds);
    }
//----------------------------------------------------------------------------------------------------------
    public void drawArrow(Canvas canvas, float startAngle, float sweepAngle, RectF bounds)
    {
        if (!showArrow)
        {
            return;
        }
        // The path is created once and reset afterwards, so repeated frames reuse one object.
        if (arrowPath == null)
        {
            arrowPath = new Path();
            arrowPath.setFillType(Path.FillType.EVEN_ODD);
        }
        else
        {
            arrowPath.reset();
        }

        // Place the triangle at the outer edge of the arc, centered on its width
        float inset = (float) strokeWidth / 2.0f;
        // x is the rightmost point of the arc (angle 0) minus half the scaled arrow width, which
        // centers the base there. y sits half a stroke below the center line.
        float x = (float) (Math.min(bounds.width(), (float) bounds.height()) / 2.0f + bounds.centerX() - (arrowWidth * arrowScale) / 2);
        float y = bounds.centerY() + inset;

        arrowPath.moveTo(0, 0);
        arrowPath.lineTo(arrowWidth * arrowScale, 0);
        // The third vertex lies below the base by the scaled height.
        arrowPath.lineTo((arrowWidth * arrowScale / 2), heightOffset * arrowScale);
        arrowPath.offset(x, y);
        arrowPath.close();


        // draw the triangle rotated to the end of the arc
        fillPaint.setColor(arcColor);
        fillPaint.setAlpha(alpha);
        canvas.save();
        // The rotation turns about the ring center by the end angle in degrees. save and restore
        // keep it from reaching later drawing.
        canvas.rotate(startAngle + sweepAngle, bounds.centerX(), bounds.centerY());
        canvas.drawPath(arrowPath, fillPaint);
        canvas.restore();
    }
//----------------------------------------------------------------------------------------------------------
    public void storeSnapshotSetter(Paint.Cap cap)
    {
        // Only changes the arc's stroke cap and touches no snapshot values.
        strokePaint.setStrokeCap(cap);
    }
//----------------------------------------------------------------------------------------------------------
    public void setStartTrim(float startTrim)
    {
        this.startTrim = startTrim;
    }
//----------------------------------------------------------------------------------------------------------
    public float getStartTrim()
    {
        return startTrim;
    }
//----------------------------------------------------------------------------------------------------------
    public float getEndTrim()
    {
        return endTrim;
    }
//----------------------------------------------------------------------------------------------------------
    public float getRotation()
    {
        return rotation;
    }
//----------------------------------------------------------------------------------------------------------
    public void setStrokeWidth(float strokeWidth)
    {
        this.strokeWidth = strokeWidth;
        // Kept both in the field, which draw uses for layout, and in the paint, which draws the
        // line.
        strokePaint.setStrokeWidth(strokeWidth);
    }
//----------------------------------------------------------------------------------------------------------
    public float getStrokeWidth()
    {
        return strokeWidth;
    }
//----------------------------------------------------------------------------------------------------------
    public Paint.Cap getStrokeCap()
    {
        return strokePaint.getStrokeCap();
    }
//----------------------------------------------------------------------------------------------------------
    public void setAlpha(int alpha)
    {
        this.alpha = alpha;
    }
//----------------------------------------------------------------------------------------------------------
    public int getAlpha()
    {
        return alpha;
    }
//----------------------------------------------------------------------------------------------------------
    public void setColorFilter(ColorFilter filter)
    {
        // Only the arc stroke gets the filter. The arrow fill and the background are drawn without
        // it.
        strokePaint.setColorFilter(filter);
    }
//----------------------------------------------------------------------------------------------------------
    public void setColors(@NonNull int[] colors)
    {
        this.colors = colors;
        // Resets to the first entry so that arcColor comes from the new palette.
        setColorIndex(0);
    }
//----------------------------------------------------------------------------------------------------------
    public int[] getColors()
    {
        return colors;
    }
//----------------------------------------------------------------------------------------------------------
    public void setArcColor(int arcColor)
    {
        // Overrides the palette color until the next setColorIndex or goToNextColor.
        this.arcColor = arcColor;
    }
//----------------------------------------------------------------------------------------------------------
    public void setArcOffset(float ringOffset)
    {
        this.ringOffset = ringOffset;
    }
//----------------------------------------------------------------------------------------------------------
    public float getArcOffset()
    {
        return ringOffset;
    }
//----------------------------------------------------------------------------------------------------------
    // Index of the color after the current one, wrapping around
    public int getColorIndex()
    {
        // With 3 colors, index 2 yields 0. An empty palette makes the modulo throw
        // ArithmeticException.
        return (colorIndex + 1) % colors.length;
    }
//----------------------------------------------------------------------------------------------------------
    public void setColorIndex(int index)
    {
        this.colorIndex = index;
        // There is no range check. colorIndex is assigned before the lookup, so a bad index stays
        // stored while arcColor keeps its old value.
        arcColor = colors[colorIndex];
    }
//----------------------------------------------------------------------------------------------------------
    public void goToNextColor()
    {
        // Moves to the next palette entry and loads its color into arcColor.
        setColorIndex(getColorIndex());
    }
//----------------------------------------------------------------------------------------------------------
    public int getCurrentColor()
    {
        // Reads the palette at colorIndex, which can differ from arcColor after setArcColor.
        return colors[colorIndex];
    }
//----------------------------------------------------------------------------------------------------------
    public int getCurrentTrim()
    {
        // Returns the color of the next palette entry.
        return colors[getColorIndex()];
    }
//----------------------------------------------------------------------------------------------------------
    public void setEndTrim(float endTrim)
    {
        this.endTrim = endTrim;
    }
//----------------------------------------------------------------------------------------------------------
    public void setRotation(float rotation)
    {
        this.rotation = rotation;
    }
//----------------------------------------------------------------------------------------------------------
    public void setBackgroundColor(int color)
    {
        backgroundPaint.setColor(color);
    }
//----------------------------------------------------------------------------------------------------------
    public int getBackgroundColor()
    {
        return backgroundPaint.getColor();
    }
//----------------------------------------------------------------------------------------------------------
    public void setShowArrow(boolean show)
    {
        if (showArrow != show)
        {
            showArrow = show;
        }
    }
//----------------------------------------------------------------------------------------------------------
    public boolean isShowArrow()
    {
        return showArrow;
    }
//----------------------------------------------------------------------------------------------------------
    public void setArrowDimensions(float width, float height)
    {
        // Fractions are dropped, so 7.9 becomes 7.
        arrowWidth = (int) width;
        heightOffset = (int) height;
    }
//----------------------------------------------------------------------------------------------------------
    public float getArrowWidth()
    {
        return arrowWidth;
    }
//----------------------------------------------------------------------------------------------------------
    public float getHeightOffset()
    {
        return heightOffset;
    }
//----------------------------------------------------------------------------------------------------------
    public float getArrowScale()
    {
        return arrowScale;
    }
//----------------------------------------------------------------------------------------------------------
    public void setArrowScale(float scale)
    {
        if (scale != arrowScale)
        {
            arrowScale = scale;
        }
    }
//----------------------------------------------------------------------------------------------------------
    public float getStartTrimSnapshot()
    {
        return trimStartSnapshot;
    }
//----------------------------------------------------------------------------------------------------------
    public float getEndTrimSnapshot()
    {
        return endTrimSnapshot;
    }
//----------------------------------------------------------------------------------------------------------
    public float getRotationSnapshot()
    {
        return rotationSnapshot;
    }
//----------------------------------------------------------------------------------------------------------
    public void storeSnapshot()
    {
        // Saves the live trims and rotation so the snapshot getters can return them later.
        trimStartSnapshot = startTrim;
        endTrimSnapshot = endTrim;
        rotationSnapshot = rotation;
    }
//----------------------------------------------------------------------------------------------------------
    public void resetRing()
    {
        // Clears both the snapshots and the live values, so the next draw has a zero sweep.
        trimStartSnapshot = 0;
        endTrimSnapshot = 0;
        rotationSnapshot = 0;
        setStartTrim(0);
        setEndTrim(0);
        setRotation(0);
    }
//----------------------------------------------------------------------------------------------------------
    // Invokes a member by its numeric id
    public Object dispatch(int id, Object... args)
    {
        Object result = null;
        // The id is reduced modulo a value derived from Constants.value(), and remainders 1 to 39
        // select a member. Getters return boxed values, other members leave result null, and
        // unmatched remainders return null. Each argument must be the boxed type its member
        // expects, or the cast throws.
        switch (id % (0x119c49ba ^ Constants.value()))
        {
            case 1:
                draw((Canvas) args[0], (Rect) args[1]);
                break;
            case 2:
                drawArrow((Canvas) args[0], (Float) args[1], (Float) args[2], (RectF) args[3]);
                break;
            case 3:
                result = getAlpha();
                break;
            case 4:
                result = getHeightOffset();
                break;
            case 5:
                result = getArrowScale();
                break;
            case 6:
                result = getArrowWidth();
                break;
            case 7:
                result = getBackgroundColor();
                break;
            case 8:
                result = getArcOffset();
                break;
            case 9:
                result = getColors();
                break;
            case 10:
                result = getEndTrim();
                break;
            case 11:
                result = getCurrentTrim();
                break;
            case 12:
                result = getColorIndex();
                break;
            case 13:
                result = getRotation();
                break;
            case 14:
                result = isShowArrow();
                break;
            case 15:
                result = getStartTrim();
                break;
            case 16:
                result = getCurrentColor();
                break;
            case 17:
                result = getEndTrimSnapshot();
                break;
            case 18:
                result = getRotationSnapshot();
                break;
            case 19:
                result = getStartTrimSnapshot();
                break;
            case 20:
                result = getStrokeCap();
                break;
            case 21:
                result = getStrokeWidth();
                break;
            case 22:
                goToNextColor();
                break;
            case 23:
                resetRing();
                break;
            case 24:
                setAlpha((Integer) args[0]);
                break;
            case 25:
                setArrowDimensions((Float) args[0], (Float) args[1]);
                break;
            case 26:
                setArrowScale((Float) args[0]);
                break;
            case 27:
                setBackgroundColor((Integer) args[0]);
                break;
            case 28:
                setArcOffset((Float) args[0]);
                break;
            case 29:
                setArcColor((Integer) args[0]);
                break;
            case 30:
                setColorFilter((ColorFilter) args[0]);
                break;
            case 31:
                setColorIndex((Integer) args[0]);
                break;
            case 32:
                setColors((int[]) args[0]);
                break;
            case 33:
                setEndTrim((Float) args[0]);
                break;
            case 34:
                setRotation((Float) args[0]);
                break;
            case 35:
                setShowArrow((Boolean) args[0]);
                break;
            case 36:
                setStartTrim((Float) args[0]);
                break;
            case 37:
                storeSnapshotSetter((Paint.Cap) args[0]);
                break;
            case 38:
                setStrokeWidth((Float) args[0]);
                break;
            case 39:
                storeSnapshot();
                break;
            default:
                return null;
        }
        return result;
    }
//----------------------------------------------------------------------------------------------------------
}
