/*
 * Adapts service binding callbacks onto a shared InvalidationClient. On connect, the client stores
 * the binder's interface and its connected task is queued on its executor. On disconnect, the
 * notify task is queued and the stored interface is cleared. Both callbacks pass an id to
 * dispatch, and the remainder of that id modulo a value derived from DispatchSeed picks the
 * branch.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BoundServiceConnection implements ServiceConnection {

    public final InvalidationClient state;

    public BoundServiceConnection(InvalidationClient client) {
        this.state = client;
    }

    private Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0x119c49ba ^ DispatchSeed.value())) {
            case 2648: {
                ComponentName componentName = (ComponentName) args[0];
                IBinder iBinder = (IBinder) args[1];
                // The interface is stored before the task is queued, so the queued task can read
                // it from the client.
                this.state.service = ServiceStub.asInterface(iBinder);
                this.state.executor.execute(this.state.connectedRunnable);
                return null;
            }
            case 2649: {
                ComponentName componentName2 = (ComponentName) args[0];
                this.state.executor.execute(this.state.notifyRunnable);
                this.state.service = null;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        dispatch(2648, componentName, iBinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        dispatch(279193, componentName);
    }

    /**
     * Any id can be passed here; a remainder matching neither case returns null and changes
     * nothing.
     */
    public Object call(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }
}
