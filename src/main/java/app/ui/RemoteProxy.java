/*
 * Wraps an IBinder so that equality and hashing follow that binder, both routed through the coded
 * invoke.
 */
package app.ui;

import android.os.IBinder;

public class RemoteProxy implements Service2 {
    public final IBinder binder;

    private Object invoke(int op, Object... args) {
        switch (op % (0x119c49ba ^ SeedSource.value())) {
            case 1045:
                Object obj = args[0];
                // Two proxies are equal only when their binders are equal, which keeps equals
                // consistent with the binder-based hashCode below.
                return Boolean.valueOf((obj instanceof RemoteProxy) && ((RemoteProxy) obj).binder.equals(this.binder));
            case 1941:
                return Integer.valueOf(this.binder.hashCode());
            default:
                return null;
        }
    }

    public RemoteProxy(IBinder iBinder) {
        // The binder is the proxy's sole identity and cannot change after construction.
        this.binder = iBinder;
    }

    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return ((Boolean)invoke(143638, obj)).booleanValue();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((Integer)invoke(399473)).intValue();
    }
}
