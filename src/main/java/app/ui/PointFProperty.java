/*
 * Exposes the translation of a ViewMatrixState as an android.util.Property of PointF. The generic
 * get and set, and the typed getValue and setValue, each pass a fixed code and their arguments to
 * dispatch. dispatch reduces the code modulo a value computed from Constants.seed() and switches
 * on the result.
 */
package app.ui;

import android.graphics.PointF;
import android.util.Property;

public final class PointFProperty extends Property {
    public PointFProperty(Class clazz, String string) {
        super(clazz, string);
    }

    public PointF getValue(ViewMatrixState viewMatrixState) {
        return (PointF)this.dispatch(129631, viewMatrixState);
    }

    public void setValue(ViewMatrixState viewMatrixState, PointF pointF) {
        this.dispatch(86422, viewMatrixState, pointF);
    }

    private Object dispatchCase(int n, Object ... args) {
        // Case 2 applies the PointF through setTranslation. Case 4 forwards to getValue and case 5
        // forwards to setValue, casting the untyped arguments. Case 1 and every other selector
        // return null.
        switch (n % (0x119c49ba ^ Constants.seed())) {
            case 2: {
                ViewMatrixState viewMatrixState = (ViewMatrixState)args[0];
                PointF pointF = (PointF)args[1];
                viewMatrixState.setTranslation(pointF);
                return null;
            }
            default: {
                return null;
            }
            case 1: {
                ViewMatrixState viewMatrixState = (ViewMatrixState)args[0];
                return null;
            }
            case 4: {
                ViewMatrixState viewMatrixState = (ViewMatrixState)args[0];
                return this.getValue(viewMatrixState);
            }
            case 5: {
                Object target = args[0];
                Object value = args[1];
                this.setValue((ViewMatrixState)target, (PointF)value);
                return null;
            }
        }
    }

    @Override
    public Object get(Object object) {
        return this.dispatch(306795, object);
    }

    @Override
    public void set(Object object, Object value) {
        this.dispatch(423463, object, value);
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchCase(n, args);
    }
}
