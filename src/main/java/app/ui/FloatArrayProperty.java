/*
 * Android Property whose get and set, plus the typed getValues and setValues, all route through
 * one keyed dispatch that works on a ViewMatrixState target with float array values. Case 2 writes
 * the array into the state through the state's own setValues. The other cases either re-enter the
 * typed methods or return null.
 */
package app.ui;

import android.util.Property;

public final class FloatArrayProperty extends Property {
    public FloatArrayProperty(Class cls, String str) {
        // The class and name go straight to android.util.Property unchanged.
        super(cls, str);
    }

    // Runs the body picked by the call key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1: {
                ViewMatrixState viewMatrixState = (ViewMatrixState) objArr[0];
                // Casts the target but does nothing with it, so this case yields null.
                return null;
            }
            case 2:
                ((ViewMatrixState) objArr[0]).setValues((float[]) objArr[1]);
                return null;
            case 4:
                return getValues((ViewMatrixState) objArr[0]);
            case 5:
                setValues((ViewMatrixState) objArr[0], (float[]) objArr[1]);
                return null;
            default:
                // Keys that match no case yield null, so get returns null for them.
                return null;
        }
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void set(Object obj, Object value) {
        dispatch(337043, obj, value);
    }

    @Override
    public Object get(Object obj) {
        return dispatch(384573, obj);
    }

    public void setValues(ViewMatrixState viewMatrixState, float[] fArr) {
        dispatch(229015, viewMatrixState, fArr);
    }

    public float[] getValues(ViewMatrixState viewMatrixState) {
        return (float[]) dispatch(358644, viewMatrixState);
    }
}
