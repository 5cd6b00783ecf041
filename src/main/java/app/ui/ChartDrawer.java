package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Frames a swim lane's data layer: the data padding (pixels) keeps the layer clear of the lane's edges and the
 * mask colour covers the mask padding around it.
 */
public final class ChartDrawer extends RoundedRectDrawable {
    public String label;
    public int mode;
    public ChartState state;
    public Insets dataPadding = new Insets(0, 0, 0, 0);
    public Insets maskPadding = new Insets(0, 0, 0, 0);
    public int maskColor;
    public final FloatRange bounds = new FloatRange(0.0F, 0.0F, 3);
    public final FloatRange extent = new FloatRange(0.0F, 0.0F, 3);
    public final Paint maskPaint = new Paint();

    public void setLabel(String label) { this.label = label; }

    public void setMode(int mode) { this.mode = mode; }

    public void attach(ChartState state) {
        this.state = state;
        addChild(state);
    }

    /** Sets the mask padding. */
    public void addItem(Insets padding) { maskPadding = padding; }

    /** Sets the data padding. */
    public void removeItem(Insets padding) { dataPadding = padding; }

    public Insets getItems() { return dataPadding; }

    public Insets getPadding() { return dataPadding; }

    /** Sets the mask colour. */
    public void setLevel(int color) { maskColor = color; }

    /** The data area across the lane (0..1000). */
    public FloatRange getBounds() { return bounds; }

    /** The data area up the lane (0..1000). */
    public FloatRange getExtent() { return extent; }

    /** The range that maps the lane's 0..1000 onto the visible time range through the data area. */
    public FloatRange getMargin() {
        FloatRange range = state != null ? state.getRange() : new FloatRange(0.0F, 0.0F, 3);
        float area = bounds.getMax() - bounds.getMin();
        float perUnit = (range.getMax() - range.getMin()) / (area == 0 ? 1000.0F : area);
        float start = range.getMin() - (range.getMin() - bounds.getMin() * perUnit) * area / 1000.0F;
        return new FloatRange(start, start + area, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        if (w > 0 && h > 0) {
            bounds.setMin(BarLayoutHelper.INSTANCE.mapStart(w, dataPadding.getLeft()));
            bounds.setMax(1000.0F - BarLayoutHelper.INSTANCE.mapStart(w, dataPadding.getRight()));
            extent.setMin(BarLayoutHelper.INSTANCE.scaleCenter(h, dataPadding.getBottom()));
            extent.setMax(1000.0F - BarLayoutHelper.INSTANCE.scaleCenter(h, dataPadding.getTop()));
        }
        if (state != null) {
            state.getAnchor().setMin(bounds.getMin());
            state.getAnchor().setMax(bounds.getMax());
            state.getOffset().setMin(extent.getMin());
            state.getOffset().setMax(extent.getMax());
        }
        super.draw(canvas);
        if (maskColor != 0) {
            maskPaint.setColor(maskColor);
            canvas.drawRect(0, 0, maskPadding.getLeft(), h, maskPaint);
            canvas.drawRect(w - maskPadding.getRight(), 0, w, h, maskPaint);
            canvas.drawRect(0, 0, w, maskPadding.getTop(), maskPaint);
            canvas.drawRect(0, h - maskPadding.getBottom(), w, h, maskPaint);
        }
    }
}
