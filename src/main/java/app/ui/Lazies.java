package app.ui;

/** Values made on first use. */
public final class Lazies {
    public static Lazy lazy(Action initializer) {
        return new Lazy() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object getValue() {
                if (!made) {
                    value = initializer.invoke();
                    made = true;
                }
                return value;
            }
        };
    }
}
