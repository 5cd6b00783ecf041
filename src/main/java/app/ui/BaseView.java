package app.ui;

/**
 * A horizontal band of a glucose lane between two glucose levels (0..1000 upwards), filled with one colour.
 * The extents round its ends off (in pixels); the margins keep the lane's paddings free.
 */
public class BaseView extends RoundedRectDrawable {
    public float lowerExtent;
    public float upperExtent;
    public int rightMargin;
    public int bottomMargin;

    public final int getLeadingCount() { return (int) lowerExtent; }

    public final int getTrailingCount() { return (int) upperExtent; }

    public final FloatRange getBounds() { return getOffset(); }

    /** The level of value inside the band, kept clear of the rounded ends. */
    public final float interpolate(float lower, float upper, Float value) {
        return Math.max(lower, Math.min(1000.0F - upper, value));
    }

    public final void setColor2(int color) { setFillColor(color); }

    public final void setMaxValue(float radius) {
        lowerExtent = radius;
        upperExtent = radius;
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = radius;
    }

    public final void setUpperExtent(float value) { upperExtent = value; }

    public final void setLowerExtent(float value) { lowerExtent = value; }

    public final void setRightMargin(int margin) { rightMargin = margin; }

    public final void setBottomMargin(int margin) { bottomMargin = margin; }

    @Override
    public void layout(int width, int height) {
        getAnchor().setMax(1000.0F - (rightMargin > 0 ? BarLayoutHelper.INSTANCE.mapStart(width, rightMargin) : 0.0F));
        super.layout(width, height);
    }
}
