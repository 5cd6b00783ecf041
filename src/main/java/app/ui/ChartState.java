package app.ui;

import android.graphics.Canvas;

/**
 * The data layer of a swim lane. Its nodes are placed in lane units: x in the lane's time units, y in 0..1000.
 * The visible range (setRange, moved by setOffset) is mapped onto the layer's area when it is drawn.
 */
public final class ChartState extends RoundedRectDrawable {
    public final FloatRange range = new FloatRange(0.0F, 0.0F, 3);
    public final FloatRange limits = new FloatRange(0.0F, 0.0F, 3);
    public float scrollOffset;

    public void setOffset(float dx) {
        scrollOffset = dx;
    }

    public void setRange(float min, float max) {
        range.setMin(min);
        range.setMax(max);
        scrollOffset = 0.0F;
    }

    public void reset() {
        clearChildren();
        scrollOffset = 0.0F;
    }

    public FloatRange getRange() { return range; }

    public FloatRange getLimits() { return limits; }

    @Override
    public void draw(Canvas canvas) {
        FloatRange x = mapping(range, scrollOffset, getAnchor());
        FloatRange y = mapping(limits, 0.0F, getOffset());
        for (DrawingNode child : getChildren()) {
            place((SceneNode) child, x, y);
        }
        super.draw(canvas);
    }

    // The range whose 0..1000 runs over the given units, so that visible's ends land on area's ends.
    private static FloatRange mapping(FloatRange visible, float shift, FloatRange area) {
        float span = visible.getMax() - visible.getMin();
        if (span == 0) span = 1000.0F;
        float scale = (area.getMax() - area.getMin()) / span;
        float start = area.getMin() - (visible.getMin() + shift) * scale;
        return new FloatRange(start, start + 1000.0F * scale, 0);
    }

    private static void place(SceneNode node, FloatRange x, FloatRange y) {
        node.setPosition(new FloatRange(x.getMin(), x.getMax(), 0));
        node.setOrigin(new FloatRange(y.getMin(), y.getMax(), 0));
        for (DrawingNode child : node.getChildren()) {
            place((SceneNode) child, x, y);
        }
    }
}
