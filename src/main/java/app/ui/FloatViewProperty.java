/*
 * Adapts android.util.Property to read and write a Float on a View. get, set, getFloat and
 * setFloat each pass a fixed code to dispatch. Its remainder-based switch routes either to
 * ViewUpdater or back to the typed methods, so which branch a given code reaches depends on
 * Constants.key().
 */
package app.ui;

import android.util.Property;
import android.view.View;

public final class FloatViewProperty extends Property {
    public FloatViewProperty(Class type, String name) {
        super(type, name);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.key())) {
            // Cases 1 and 2 hand the actual read and write to ViewUpdater. Cases 4 and 5 re-enter
            // through getFloat and setFloat, which dispatch again with their own codes.
            case 1:
                return ViewUpdater.read((View) args[0]);
            case 2:
                ViewUpdater.write((View) args[0], (Float) args[1]);
                return null;
            case 4:
                return this.getFloat((View) args[0]);
            case 5:
                Object target = args[0];
                Object value = args[1];
                this.setFloat((View) target, (Float) value);
                return null;
        }
        return null;
    }

    @Override
    public Object get(Object obj) {
        return dispatch(375931, obj);
    }

    @Override
    public void set(Object target, Object value) {
        dispatch(60499, target, value);
    }

    public Float getFloat(View view) {
        return (Float) dispatch(69137, view);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public void setFloat(View view, Float value) {
        dispatch(375929, view, value);
    }

}
