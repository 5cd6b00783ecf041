package app.ui;

/** Side of a lane an axis or a label sits on; the value is the one kept in layout attributes. */
public enum Alignment {
    TOP(0), BOTTOM(1), LEFT(2), RIGHT(3), CENTER(4);

    public static final Companion Companion = new Companion();
    private final int value;

    Alignment(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        public Alignment fromValue(int value) {
            for (Alignment a : values()) {
                if (a.value == value) return a;
            }
            return null;
        }
    }
}
