/*
 * Wraps a color in a ColorDrawable, taking either a packed ARGB int or an android.graphics.Color
 * object. Each toDrawable overload boxes its argument into an array and passes it to invoke with
 * an id. invoke picks a branch by the id's remainder against a divisor computed at runtime from
 * Constants. That branch builds the drawable, and any other remainder returns null, which the
 * caller's cast passes on unchanged.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;

public final class ColorDrawables {


    public static final ColorDrawable toDrawable(@ColorInt int $this$toDrawable) {
        Object[] objArray = new Object[]{$this$toDrawable};
        return (ColorDrawable)(ColorDrawables.invoke(17285, objArray));
    }

    @RequiresApi(26)
    public static final ColorDrawable toDrawable(Color $this$toDrawable) {
        Object[] objArray = new Object[]{$this$toDrawable};
        return (ColorDrawable)(ColorDrawables.invoke(125311, objArray));
    }
    public static Object invoke(int n, Object ... objectArray) {
        ColorDrawable colorDrawable;
        switch (n % (0x119c49ba ^ Constants.get())) {
            case 1: {
                int color = ((Integer)objectArray[0]).intValue();
                colorDrawable = new ColorDrawable(color);
                break;
            }
            case 2: {
                Color $this$toDrawable = (Color)objectArray[0];
                // Color.toArgb packs the color into the 32-bit ARGB int that ColorDrawable takes;
                // Color instances need API 26, which is why that overload carries the annotation.
                colorDrawable = new ColorDrawable($this$toDrawable.toArgb());
                break;
            }
            default: {
                colorDrawable = null;
            }
        }
        return colorDrawable;
    }


}
