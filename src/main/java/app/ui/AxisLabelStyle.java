package app.ui;

/**
 * The y-axis label area of a glucose lane: its background colour (read as the orientation of the area), its
 * width in pixels (the spacing kept for it) and the side it sits on (0 = left, else right).
 */
public class AxisLabelStyle implements Dispatchable {
    public final int areaColor;
    public final float width;
    public final int side;

    public AxisLabelStyle(int areaColor, float width, int side) {
        this.areaColor = areaColor;
        this.width = width;
        this.side = side;
    }

    public int getOrientation() { return areaColor; }

    // Bits of mask leave the width (2) and the side (4) at their defaults (0).
    public AxisLabelStyle(int areaColor, float width, int side, int mask) {
        this(areaColor, (mask & 2) != 0 ? 0.0F : width, (mask & 4) != 0 ? 0 : side);
    }

    public float getSpacing() { return width; }

    public int getColor() { return side; }
}
