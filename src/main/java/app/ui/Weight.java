package app.ui;

/**
 * Places a node along one axis of its parent: value -1 (-2 vertically) pins it to the start, -3 (-4) to the end,
 * another value is a position in 0..1000; size is its extent in pixels, -1 lets it fill the free space.
 */
public final class Weight {
    public final float value;
    public final int size;

    public Weight(float value, int size) {
        this.value = value;
        this.size = size;
    }

    public float value() { return value; }

    public int size() { return size; }
}
