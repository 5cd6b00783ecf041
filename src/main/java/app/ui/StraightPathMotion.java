/*
 * Supplies a transition PathMotion whose path runs in a straight line from the start point to the
 * end point. getPath boxes its four coordinates and passes them with a fixed key to dispatch.
 * Dispatch builds the Path only when the key's remainder is 3 and otherwise returns null.
 */
package app.ui;

import android.graphics.Path;

import androidx.transition.PathMotion;

public final class StraightPathMotion extends PathMotion {
    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public Path getPath(float startX, float startY, float endX, float endY) {
        // The floats are autoboxed and read back in the same order: startX, startY, endX, endY.
        return (Path) dispatch(229016, startX, startY, endX, endY);
    }

    // Draws a straight line from start to end; selected by the key modulo a runtime value.
    private Object dispatch(int key, Object... args) {
        switch (key % (0x119c49ba ^ Constants.next())) {
            case 3:
                {
                    float startX = (Float) args[0];
                    float startY = (Float) args[1];
                    float endX = (Float) args[2];
                    float endY = (Float) args[3];
                    Path path = new Path();
                    path.moveTo(startX, startY);
                    path.lineTo(endX, endY);
                    return path;
                }
            default:
                return null;
        }
    }
}
