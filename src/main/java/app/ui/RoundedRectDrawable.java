/*
 * Scene node that lays out and paints one rectangle. Its horizontal edges come from the node's
 * anchor range and its vertical edges from its offset range, both scaled to the canvas size. Each
 * draw runs layout again and then picks a shape: a plain rect when all corner radii are zero, a
 * round rect when all four are equal and nonzero, and otherwise a path made of four corner arcs.
 * The shape is filled with the shared paint and, if strokeWidth is nonzero, drawn a second time
 * after isEdgeDrawEnabled switches that paint to stroke settings. Child nodes are drawn by the
 * base draw at the end.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class RoundedRectDrawable extends SceneNode
{
    /**
     * Edges in canvas pixels, refreshed by layout; top comes from the offset's end and bottom from
     * its start.
     */
    public float left;
    public float right;
    public float bottom;
    public float top;
    /**
     * Copied into the paint before the fill pass, but only when it is not transparent.
     */
    public int fillColor;
    public int strokeColor;
    /**
     * A width of zero skips the outline pass completely.
     */
    public float strokeWidth;
    /**
     * The four radii together choose the shape: all zero gives drawRect, all equal and nonzero
     * gives drawRoundRect, and any other mix gives the arc path.
     */
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    /**
     * rect and path are created the first time they are needed and reused on every draw after
     * that.
     */
    public RectF rect;
    public Path path;

    public final void setFillColor(int color)
    {
        fillColor = color;
    }

    public void layout(int width, int height)
    {
        // The anchor and offset are resolved before the edge values below are scaled from them.
        BarLayoutHelper.INSTANCE.resolveHorizontal(getAnchor(), getHorizontalAlignment(), getHorizontalSpec());
        BarLayoutHelper.INSTANCE.resolveVertical(getOffset(), getVerticalAlignment(), getVerticalSpec());
        left = BarLayoutHelper.INSTANCE.scaleValue(width, getAnchor().getStart());
        right = BarLayoutHelper.INSTANCE.scaleValue(width, getAnchor().getEnd());
        bottom = BarLayoutHelper.INSTANCE.scaleValueClamped((float) height, getOffset().getStart(), true);
        top = BarLayoutHelper.INSTANCE.scaleValueClamped((float) height, getOffset().getEnd(), true);

        if (getChildren() != null)
        {
            // Each child is given this node's anchor and offset ranges before layoutChildren
            // places them.
            for (int i = 0, n = getChildren().size(); i < n; ++i)
            {
                ((SceneNode) getChildren().get(i)).setSize(getAnchor());
                ((SceneNode) getChildren().get(i)).setScale(getOffset());
            }
        }

        BarLayoutHelper.INSTANCE.layoutChildren(width, height, this);
    }

    @Override
    public boolean shouldDraw()
    {
        return isVisible();
    }

    @Override
    public void draw(Canvas canvas)
    {
        // Layout runs on every draw, so the edges follow the current canvas size.
        layout(canvas.getWidth(), canvas.getHeight());

        if (isVisible())
        {
            // Both branches apply the same fill. With a transparent fillColor neither runs, and
            // the paint keeps its current color and style.
            if (getPaint().getColor() == Color.TRANSPARENT && fillColor != Color.TRANSPARENT)
            {
                getPaint().setStyle(Paint.Style.FILL);
                getPaint().setColor(fillColor);
            }
            else if (getPaint().getColor() != Color.TRANSPARENT  && fillColor != Color.TRANSPARENT)
            {
                getPaint().setStyle(Paint.Style.FILL);
                getPaint().setColor(fillColor);
            }

            if (topLeftRadius == 0.0f && topRightRadius == 0.0f && bottomLeftRadius == 0.0f && bottomRightRadius == 0.0f)
            {
                if (rect == null)
                {
                    rect = new RectF();
                }

                // The bounds are computed the same way as in layout: anchor start and end across
                // the width, and offset end and start as top and bottom.
                rect.set(
                        BarLayoutHelper.INSTANCE.scaleValue((float) canvas.getWidth(), getAnchor().getStart()),
                        BarLayoutHelper.INSTANCE.scaleValueClamped((float) canvas.getHeight(), getOffset().getEnd(), true),
                        BarLayoutHelper.INSTANCE.scaleValue((float) canvas.getWidth(), getAnchor().getEnd()),
                        BarLayoutHelper.INSTANCE.scaleValueClamped((float) canvas.getHeight(), getOffset().getStart(), true));

                canvas.drawRect(rect, getPaint());

                // A nonzero stroke width draws the same rect again as an outline.
                if (isEdgeDrawEnabled())
                {
                    canvas.drawRect(rect, getPaint());
                }
            }
            else
            {
                // The nonzero test together with the equality chain means all four radii are
                // equal; one value is then used for both the x and y radius.
                if (topLeftRadius != 0.0f && topLeftRadius == topRightRadius && topRightRadius == bottomLeftRadius && bottomLeftRadius == bottomRightRadius)
                {
                    if (rect == null)
                    {
                        rect = new RectF();
                    }

                    rect.set(
                            BarLayoutHelper.INSTANCE.scaleValue((float) canvas.getWidth(), getAnchor().getStart()),
                            BarLayoutHelper.INSTANCE.scaleValueClamped((float) canvas.getHeight(), getOffset().getEnd(), true),
                            BarLayoutHelper.INSTANCE.scaleValue((float) canvas.getWidth(), getAnchor().getEnd()),
                            BarLayoutHelper.INSTANCE.scaleValueClamped((float) canvas.getHeight(), getOffset().getStart(), true));

                    canvas.drawRoundRect(rect, topLeftRadius, topLeftRadius, getPaint());

                    if (isEdgeDrawEnabled())
                    {
                        canvas.drawRoundRect(rect, topLeftRadius, topLeftRadius, getPaint());
                    }
                }
                else
                {
                    if (rect == null)
                    {
                        rect = new RectF();
                    }

                    if (path == null)
                    {
                        path = new Path();
                    }

                    // The path is reset because it is reused between frames.
                    path.reset();
                    // The first arcTo adds a line from this bottom-left point up to the start of
                    // the top-left arc.
                    path.moveTo(left, bottom);

                    // Each corner's oval box is radius by radius. For example, left 0, top 0 and
                    // topLeftRadius 10 give the box (0,0)-(10,10), which is swept from 180 to 270
                    // degrees.
                    rect.set(left, top, left + topLeftRadius, top + topLeftRadius);
                    path.arcTo(rect, 180.0f, 90.0f);

                    rect.set(right - topRightRadius, top, right, top + topRightRadius);
                    path.arcTo(rect, 270.0f, 90.0f);

                    rect.set(right - bottomRightRadius, bottom - bottomRightRadius, right, bottom);
                    path.arcTo(rect, 0.0f, 90.0f);

                    rect.set(left, bottom - bottomLeftRadius, left + bottomLeftRadius, bottom);
                    path.arcTo(rect, 90.0f, 90.0f);

                    // The corners are traced clockwise on screen: top-left, top-right,
                    // bottom-right, bottom-left; close joins the last arc back to the start.
                    path.close();

                    canvas.drawPath(path, getPaint());

                    if (isEdgeDrawEnabled())
                    {
                        canvas.drawPath(path, getPaint());
                    }
                }
            }
        }

        // The base draw runs even when this node is invisible.
        super.draw(canvas);
    }

    // Switches the paint to the stroke settings; false when no stroke is set
    private final boolean isEdgeDrawEnabled()
    {
        if (strokeWidth == 0.0f)
        {
            return false;
        }
        // These paint changes remain after draw returns, so the next frame starts from stroke
        // settings unless a non-transparent fillColor resets them.
        getPaint().setColor(strokeColor);
        getPaint().setStrokeWidth(strokeWidth);
        getPaint().setStyle(Paint.Style.STROKE);
        return true;
    }
}
