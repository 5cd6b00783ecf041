package app.ui;

/** Holds the threshold bands and lines of a glucose lane inside the lane's paddings. */
public final class PolygonNode extends RoundedRectDrawable {
    public float leftMargin;
    public float topMargin;
    public int rightMargin;
    public int bottomMargin;

    public void setLeftMargin(float margin) { leftMargin = margin; }

    public void setTopMargin(float margin) { topMargin = margin; }

    public void setRightMargin(int margin) { rightMargin = margin; }

    public void setBottomMargin(int margin) { bottomMargin = margin; }

    @Override
    public void layout(int width, int height) {
        getAnchor().setMin(BarLayoutHelper.INSTANCE.mapStart(width, leftMargin));
        getAnchor().setMax(1000.0F - BarLayoutHelper.INSTANCE.mapStart(width, rightMargin));
        for (DrawingNode child : getChildren()) {
            ((SceneNode) child).getAnchor().setMin(getAnchor().getMin());
            ((SceneNode) child).getAnchor().setMax(getAnchor().getMax());
        }
        super.layout(width, height);
    }
}
