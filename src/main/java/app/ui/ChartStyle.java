package app.ui;

/** Style of a reading's dot: fill and border colour, radius and border width in pixels. */
public class ChartStyle implements Dispatchable {
    public final int color;
    public final int borderColor;
    public final float radius;
    public final float stroke;

    public ChartStyle(int color, int borderColor, float radius, float stroke) {
        this.color = color;
        this.borderColor = borderColor;
        this.radius = radius;
        this.stroke = stroke;
    }

    public int getColor() { return color; }

    public int getBorderColor() { return borderColor; }

    public float getRadius() { return radius; }

    public float getStroke() { return stroke; }
}
