package app.ui;

/** Corner radii (pixels) of a rounded rectangle. */
public final class CornerRadii {
    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;

    // Each bit set in mask replaces the matching value with 0.
    public CornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft, int mask) {
        this.topLeft = (mask & 1) != 0 ? 0.0F : topLeft;
        this.topRight = (mask & 2) != 0 ? 0.0F : topRight;
        this.bottomRight = (mask & 4) != 0 ? 0.0F : bottomRight;
        this.bottomLeft = (mask & 8) != 0 ? 0.0F : bottomLeft;
    }
}
