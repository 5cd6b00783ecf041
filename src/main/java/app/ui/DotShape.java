package app.ui;

/** Pattern of a threshold line; the value is the one kept in layout attributes. */
public enum DotShape {
    Solid(0), Dotted(1);

    public static final Companion Companion = new Companion();
    private final int value;

    DotShape(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        public DotShape fromValue(int value) {
            for (DotShape d : values()) {
                if (d.value == value) return d;
            }
            return null;
        }
    }
}
