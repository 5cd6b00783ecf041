/*
 * Exposes a view's clip bounds as an android.util.Property, reading and writing them through
 * ViewCompat.getClipBounds and setClipBounds. get, set, readClipBounds and writeClipBounds all
 * pass through one dispatch method keyed by integer codes.
 */
package app.ui;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import androidx.core.view.ViewCompat;

public final class ClipBoundsProperty extends Property {
    public ClipBoundsProperty(Class type, String s) {
        super(type, s);
    }

    private Object dispatch(int i, Object... params) {
        Rect rect = null;
        // Remainders 1 and 4 return a Rect. Remainders 2 and 5 write bounds and return null
        // because rect stays null. Any other remainder returns null. Cases 4 and 5 call back into
        // dispatch with new codes.
        switch (i % (0x119c49ba ^ IntSource.nextValue())) {
            case 1:
                rect = ViewCompat.getClipBounds((View) params[0]);
                break;
            case 2:
                ViewCompat.setClipBounds((View) params[0], (Rect) params[1]);
                break;
            case 4:
                rect = readClipBounds((View) params[0]);
                break;
            case 5:
                {
                    Object view = params[0];
                    Object bounds = params[1];
                    writeClipBounds((View) view, (Rect) bounds);
                    break;
                }
            default:
                return null;
        }
        return rect;
    }

    @Override
    public Object get(Object object) {
        // Returns null, not bounds, when the code's remainder lands on a write case or on no case.
        return dispatch(73461, object);
    }

    @Override
    public void set(Object object, Object value) {
        dispatch(181487, object, value);
    }

    public Object invoke(int i, Object... params) {
        return dispatch(i, params);
    }
    
    public Rect readClipBounds(View view) {
        return (Rect) dispatch(103705, view);
    }

    public void writeClipBounds(View view, Rect rect) {
        dispatch(362966, view, rect);
    }
}
