/*
 * Routes a call through a numeric dispatcher so that a Display's real size is written into a
 * caller's Point; getRealSize2 forwards its two arguments through dispatch.
 */
package app.ui;

import android.graphics.Point;
import android.view.Display;

import androidx.annotation.RequiresApi;

@RequiresApi(17)
public class DisplayCompat {
    public static Object dispatch(int i, Object... objArr) {
        // The case is picked by the call code's remainder modulo a value derived from
        // Constants.key(), and only remainder 2 does any work.
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2:
                ((Display) objArr[0]).getRealSize((Point) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    public static void getRealSize2(Display display, Point displaySize) {
        dispatch(4323, display, displaySize);
    }
}
