/*
 * Builds a PropertyValuesHolder that moves a PointF property along a Path. The call goes through
 * one integer-keyed dispatch method, which returns null for any code that matches no case.
 */
package app.ui;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public class AnimationPaths {

    /**
     * The code is reduced modulo a value derived from Constants before matching, so a caller must
     * pass a code whose remainder is a case label.
     */
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x119c49ba ^ Constants.value())) {
            case 2:
                {
                    Property property = (Property) args[0];
                    Path path = (Path) args[1];
                    // The converter argument is null, so the path's PointF points are used
                    // directly and the property must accept PointF values.
                    return PropertyValuesHolder.ofObject(property, null, path);
                }
            default:
                return null;
        }
    }

    public static PropertyValuesHolder ofPath(Property<?, PointF> property, Path path) {
        return (PropertyValuesHolder)dispatch(246299, property, path);
    }
}
