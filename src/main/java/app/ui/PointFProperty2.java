package app.ui;

import android.graphics.PointF;
import android.util.Property;

/**
 * A Property whose get and set route through dispatchProperty with fixed ids, acting on
 * PointHolder objects and PointF values. The id is reduced modulo a value from Constants.code().
 * The resulting case either acts on the holder directly or calls getValue/setValue, which re-enter
 * the dispatcher with other ids.
 */
public final class PointFProperty2 extends Property {

    /**
     * Creates a new Property.
     *
     * @param type The type of the property.
     * @param name The name of the property.
     */
    public PointFProperty2(Class type, String name) {
        super(type, name);
    }

    @Override
    public Object get(Object object) {
        return dispatchProperty(285190, object);
    }

    @Override
    public void set(Object object, Object value) {
        dispatchProperty(30252, object, value);
    }

    private Object dispatchProperty(int methodId, Object... args) {
        // Only the getter path assigns point; the setter cases leave it null, so set's dispatch
        // returns null.
        PointF point = null;
        switch (methodId % (0x119c49ba ^ Constants.code())) {
            case 1:
                {
                    PointHolder holder = (PointHolder) args[0];
                    point = null;
                    break;
                }
            // Stores the PointF through the holder's setPointF; the arguments must be a
            // PointHolder and a PointF, or the casts throw.
            case 2: ((PointHolder) args[0]).setPointF((PointF) args[1]); break;
            case 4: point = getValue((PointHolder) args[0]); break;
            case 5: setValue((PointHolder) args[0], (PointF) args[1]); break;
            default: return null;
        }
        return point;
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchProperty(methodId, args);
    }

    public void setValue(PointHolder object, PointF value) {
        dispatchProperty(241978, object, value);
    }

    public PointF getValue(PointHolder object) {
        return (PointF) dispatchProperty(254940, object);
    }
}
