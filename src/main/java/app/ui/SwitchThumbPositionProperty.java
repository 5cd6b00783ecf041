/*
 * Android Property that exposes a SwitchCompat's thumb position as a Float. get and set route
 * through dispatch, whose branches either touch the switch directly or forward to the typed
 * methods, which re-enter dispatch with their own selectors.
 */
package app.ui;

import android.util.Property;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchThumbPositionProperty extends Property {
    public SwitchThumbPositionProperty(Class c, String s) {
        super(c, s);
    }

    private Object dispatch(int i, Object... objArr) {
        Float f = null;
        switch (i % (0x119C49BA ^ Constants.value())) {
            case 1:
                // Reads the mThumbPosition field directly and boxes it, without going through a
                // getter.
                f = ((SwitchCompat) objArr[0]).mThumbPosition;
                break;
            // The Float is unboxed for setThumbPosition, so a null value throws
            // NullPointerException.
            case 2:
                ((SwitchCompat) objArr[0]).setThumbPosition((Float) objArr[1]);
                break;
            case 4:
                f = getThumbPosition((SwitchCompat) objArr[0]);
                break;
            case 5: {
                Object receiver = objArr[0];
                Object value = objArr[1];
                setThumbPosition((SwitchCompat) receiver, (Float) value);
                break;
            }
            default:
                return null;
        }
        return f;
    }

    @Override
    public Object get(Object obj) {
        return (Object) dispatch(103708, obj);
    }

    @Override
    public void set(Object receiver, Object value) {
        dispatch(263586, receiver, value);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public Float getThumbPosition(SwitchCompat switchCompat) {
        return (Float) dispatch(254940, switchCompat);
    }

    public void setThumbPosition(SwitchCompat switchCompat, Float position) {
        dispatch(125311, switchCompat, position);
    }
}
