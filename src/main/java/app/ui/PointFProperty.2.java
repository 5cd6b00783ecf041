package app.ui;

import android.graphics.PointF;
import android.util.Property;

public final class PointFProperty extends Property<PointTarget, PointF> {

    public PointFProperty(Class<PointF> type, String name) {
        super(type, name);
    }

    @Override
    public void set(PointTarget object, PointF value) {
        setPoint(object, value);
    }

    @Override
    public PointF get(PointTarget object) {
        return getPoint(object);
    }

    // Reading is not supported; always null.
    public PointF getPoint(PointTarget object) {
        return null;
    }

    public void setPoint(PointTarget object, PointF value) {
        object.setPoint(value);
    }

    private Object invoke(int INVOKED, Object... INVOKE_ARGS) {
        switch (INVOKED % (0x119c49ba ^ Constants.value())
        ) {
            case 2:
                setPoint((PointTarget) INVOKE_ARGS[0], (PointF) INVOKE_ARGS[1]);
                break;
            case 1:
                return getPoint((PointTarget) INVOKE_ARGS[0]);
            case 4:
                return get((PointTarget) INVOKE_ARGS[0]);
            case 5:
                set((PointTarget) INVOKE_ARGS[0], (PointF) INVOKE_ARGS[1]);
                break;
        }
        return null;
    }

    public Object dispatch(int INVOKED, Object... INVOKE_ARGS) {
        return invoke(INVOKED, INVOKE_ARGS);
    }
}
