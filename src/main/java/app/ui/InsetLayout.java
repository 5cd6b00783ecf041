/*
 * Adds four margins to a rounded-rectangle drawable that widen its size and scale ranges at layout
 * time. setAnchor and setOrigin copy the given ranges into paddingPoint and marginPoint before
 * passing them to the parent. layout then rebuilds the parent's size and scale from those saved
 * bases plus offsets worked out from the margins, and only then lays out the parent. Each public
 * entry goes through a private dispatch keyed by id modulo a configured value, and unknown keys go
 * on to the parent's invoke.
 */
package app.ui;

public final class InsetLayout extends RoundedRectDrawable {
    public int leftMargin;

    public int topMargin;

    public int rightMargin;

    public int bottomMargin;

    /**
     * Base for the parent's size range, starting at 0..0; layout adds the left offset to its max
     * and subtracts the top offset from its min, and the base itself never changes, so repeated
     * layouts do not pile up offsets.
     */
    public final FloatRange paddingPoint = new FloatRange(0.0F,
            0.0F, 3);

    /**
     * Base for the parent's scale range, starting at 0..0; layout adds the right offset to its max
     * and subtracts the bottom offset from its min.
     */
    public final FloatRange marginPoint = new FloatRange(0.0F,
            0.0F, 3);

    @Override
    public void layout(int width, int height) {
        dispatch(77781, width, height);
    }

    @Override
    public void setAnchor(FloatRange anchor) {
        dispatch(220385, anchor);
    }

    @Override
    public void setOrigin(FloatRange origin) {
        dispatch(311133, origin);
    }

    public final void setRightMargin(int margin) {
        dispatch(229014, margin);
    }

    public final void setBottomMargin(int margin) {
        dispatch(211731, margin);
    }

    @Override
    public Object invoke(int id, Object... input) {
        return dispatch(id, input);
    }

    private Object dispatch(int id, Object... input) {
        int key = id % (0x119c49ba ^ Config2.value());
        switch (key) {
            case 3:
                int width = (Integer) input[0];
                int height = (Integer) input[1];
                float leftOffset;
                // A margin of zero or less adds no offset, so the helper is called only for
                // positive margins; left and top are mapped against the width, right and bottom
                // are scaled against the height.
                if (this.leftMargin > 0) {
                    leftOffset = BarLayoutHelper.INSTANCE.mapStart(width, this
                            .leftMargin);
                } else {
                    leftOffset = 0.0F;
                }

                float topOffset;
                if (this.topMargin > 0) {
                    topOffset = BarLayoutHelper.INSTANCE.mapStart(width, this
                            .topMargin);
                } else {
                    topOffset = 0.0F;
                }

                float rightOffset;
                if (this.rightMargin > 0) {
                    rightOffset = BarLayoutHelper.INSTANCE.scaleCenter(
                            height, this.rightMargin);
                } else {
                    rightOffset = 0.0F;
                }

                float bottomOffset;
                if (this.bottomMargin > 0) {
                    bottomOffset = BarLayoutHelper.INSTANCE.scaleCenter(
                            height, this.bottomMargin);
                } else {
                    bottomOffset = 0.0F;
                }

                // Example: with paddingPoint at 0..0, a left offset of 4 and a top offset of 2
                // give a size range of -2..4, so the offsets push the range outward on both sides.
                super.getSize().setMax(this.paddingPoint
                        .getMax() + leftOffset);
                super.getSize().setMin(this.paddingPoint
                        .getMin() - topOffset);
                super.getScale().setMax(this.marginPoint
                        .getMax() + rightOffset);
                super.getScale().setMin(this.marginPoint
                        .getMin() - bottomOffset);
                // The parent lays out last so that it sees the size and scale just set.
                super.layout(width, height);
                break;
            case 14:
                FloatRange anchor = (FloatRange) input[0];

                // A null anchor fails here, before paddingPoint or the parent has changed.
                Preconditions2.requireStateNonNull(anchor, "");

                this.paddingPoint.setMax(anchor.getMax());
                this.paddingPoint.setMin(anchor.getMin());
                super.setAnchor(anchor);
                break;
            // The margin setters only store the value, and it takes effect at the next layout.
            case 1:
                this.rightMargin = (Integer) input[0];
                break;
            case 2:
                this.bottomMargin = (Integer) input[0];
                break;
            case 21:
                FloatRange origin = (FloatRange) input[0];

                Preconditions2.requireStateNonNull(origin, "");

                this.marginPoint.setMax(origin.getMax());
                this.marginPoint.setMin(origin.getMin());
                super.setOrigin(origin);
                break;
            default:
                return super.invoke(key, input);
        }

        return null;
    }
}
