/*
 * Places a bounds range between two edge positions computed during layout, using stored start and
 * end factors. The setters store the factors through the opcode switch. On layout, a left position
 * comes from the leading count and a right position from the trailing count through
 * BarLayoutHelper.scaleCenter. Each position stays 0 when its count is not positive. The factors
 * then interpolate between the two positions to set the bounds minimum and maximum before the
 * superclass layout runs.
 */
package app.ui;

public final class TransitionScale extends BaseView {
    public Float startValue;

    public Float endValue;

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object handle(int opcode, Object... args) {
        int key = opcode % (0x119c49ba ^ Constants.value());

        switch (key) {
            case 1:
                this.endValue = (Float) args[0];
                break;
            case 2:
                this.startValue = (Float) args[0];
                break;
            case 5:
                int bottom = (int) args[0];
                // Only this second argument feeds scaleCenter; both arguments go unchanged to the
                // superclass layout.
                int top = (int) args[1];
                float leftValue = 0;
                int leftStatus = getLeadingCount();
                if (leftStatus > 0) {
                    leftValue = BarLayoutHelper.INSTANCE.scaleCenter(top, getLeadingCount());
                }
                float rightValue = 0;
                if (getTrailingCount() > 0) {
                    rightValue = BarLayoutHelper.INSTANCE.scaleCenter(top, getTrailingCount());
                }
                // A null factor leaves its bound untouched, so a side is constrained only once its
                // setter has stored a value.
                if (this.startValue != null) {
                    getBounds().setMin(interpolate(leftValue, rightValue, this.startValue));
                }
                if (this.endValue != null) {
                    getBounds().setMax(interpolate(leftValue, rightValue, this.endValue));
                }
                // Runs after the bounds update, so the superclass layout is called with the new
                // minimum and maximum already set.
                super.layout(bottom, top);
                break;
            default:
                return super.invoke(key, args);
        }

        return null;
    }

    @Override
    public void layout(int width, int height) {
        handle(276549, width, height);
    }

    public final void setEndValue(Float endValue) {
        handle(21606, endValue);
    }

    public final void setStartValue(Float startValue) {
        handle(12965, startValue);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
