/*
 * Forwards to View.saveAttributeDataForStyleable, which requires API 29 as the class annotation
 * declares. saveAttributes boxes the two int style arguments and passes every argument on to the
 * static dispatch. Dispatch picks its case from the code's remainder against a value derived from
 * Constants.getValue().
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
public class StyleableAttributeSaver {

     public static Object dispatch(int i, Object... argv) {
        switch (i % (0x119c49ba ^ Constants.getValue())) {
            // argv must be in this order: view, context, attrs, attribute set, typed array,
            // default style attribute, default style resource. The last two are unboxed, so a null
            // in either position throws NullPointerException.
            case 2:
                ((View) argv[0]).saveAttributeDataForStyleable((Context) argv[1],
                        (int[]) argv[2], (AttributeSet) argv[3], (TypedArray) argv[4],
                        (Integer) argv[5], (Integer) argv[6]);
                return null;
            default:
                return null;
        }
    }

    public static void saveAttributes(@NonNull View v, @NonNull Context context, @NonNull int[] attrs,
                               @Nullable AttributeSet set, @NonNull TypedArray a, int defStyleAttr, int defStyleRes) {
        dispatch(315435,v,context,attrs,set,a,defStyleAttr,defStyleRes);
    }

}
