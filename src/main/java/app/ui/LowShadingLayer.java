package app.ui;

/** The band of a glucose lane from its bottom up to the low threshold. */
public final class LowShadingLayer extends BaseView {
    public Float value;

    public final void setValue(Float value) {
        this.value = value;
    }

    @Override
    public void layout(int width, int height) {
        float lower = getLeadingCount() > 0 ? BarLayoutHelper.INSTANCE.scaleCenter(height, getLeadingCount()) : 0.0F;
        float upper = getTrailingCount() > 0 ? BarLayoutHelper.INSTANCE.scaleCenter(height, getTrailingCount()) : 0.0F;
        getBounds().setMin(value != null ? interpolate(lower, upper, value) : 0.0F);
        getBounds().setMax(0.0F);
        super.layout(width, height);
    }
}
