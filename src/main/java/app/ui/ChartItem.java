package app.ui;

import android.graphics.Rect;

/** An item of a time-in-range lane that accessibility services can reach. */
public interface ChartItem {
    int getId();

    String getLabel();

    /** The item's bounds in a lane of the given size. */
    Rect getBounds(int width, int height);
}
