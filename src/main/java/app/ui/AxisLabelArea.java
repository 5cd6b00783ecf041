package app.ui;

/** The y-axis label area of a glucose lane, filled with its colour. */
public final class AxisLabelArea extends RoundedRectDrawable {
    public void setOrientation(int areaColor) {
        setFillColor(areaColor);
    }
}
