/*
 * Holds a mutable float range whose min and max are public fields, while the getters and setters
 * reach those fields only through one integer-keyed dispatch method; start and end are plain
 * aliases for min and max.
 */
package app.ui;

public class FloatRange {
    public float min;
    public float max;

    // Bit 1 of source selects the default min, bit 2 the default max.
    public FloatRange(float min, float max, int source) {
        if ((source & 1) != 0) min = 0.0F;
        if ((source & 2) != 0) max = 1000.0F;
        this.min = min;
        this.max = max;
    }

    /**
     * The id is reduced modulo a value mixed from Constants.value(), so which case a caller lands
     * in depends on that value; reads return the boxed field, and writes cast args[0] to Float,
     * throwing ClassCastException for any other type.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.value())) {
            case 1:
                return
                        max;
            case 2:
                max = (Float) args[0];
                return
                        null;
            case 3:
                return
                        min;
            case 4:
                min = (Float) args[0];
                return
                        null;
            default:
                return null;
        }
    }

    public final float getMin() {
        // Unboxes the dispatch result, so an id that reduces to the default case yields null and a
        // NullPointerException here.
        return (Float) dispatch(289510);
    }

    public final void setMin(float value) {
        dispatch(207412, value);
    }

    public final float getMax() {
        return (Float) dispatch(198767);
    }

    public final void setMax(float value) {
        dispatch(207410, value);
    }

    public final float getStart() { return getMin(); }

    public final void setStart(float value) { setMin(value); }

    public final float getEnd() { return getMax(); }

    public final void setEnd(float value) { setMax(value); }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
