package app.ui;

import android.graphics.Canvas;

/** A node of a swim lane's drawing tree. */
public interface DrawingNode {
    void draw(Canvas canvas);

    Object invoke(int selector, Object... args);
}
