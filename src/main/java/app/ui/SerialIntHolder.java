/*
 * Reports the same code as the default InstanceHolder. getCode goes through dispatchImpl, whose
 * matching case reads InstanceHolder.getDefault().getCode() and boxes it.
 */
package app.ui;

import java.io.Serializable;

public final class SerialIntHolder extends InstanceHolder implements Serializable {

    public SerialIntHolder(ConstructorMarker marker) {}

    @Override
    public int getCode() {
        // The code is read from the default holder on every call, not stored in this object.
        return ((Integer) dispatchImpl(427780)).intValue();
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.next())) {
            case 1:
                return Integer.valueOf(InstanceHolder.getDefault().getCode());
            default:
                return null;
        }
    }
}
