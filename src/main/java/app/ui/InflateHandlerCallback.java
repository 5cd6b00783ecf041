/*
 * Finishes an inflate request on the handler's thread. The message's obj carries an
 * InflateRequest, and the view is inflated here if the request has none yet. The request's
 * callback then receives the view, and the request is released back to the holder's inflate
 * thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class InflateHandlerCallback implements Handler.Callback {
    public final InflaterHolder inflaterHolder;

    public InflateHandlerCallback(InflaterHolder father) {
        inflaterHolder = father;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return (Boolean) dispatch(403750, msg);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.key())) {
            case 1897:
                InflateRequest request = (InflateRequest) ((Message) args[0]).obj;
                if (request.view == null) {
                    // attachToRoot is false, so the parent only supplies layout parameters and the
                    // callback receives an unattached view.
                    request.view = this.inflaterHolder.mInflater.inflate(request.layoutRes, request.parent, false);
                }

                request.callback.onInflateFinished(request.view, request.layoutRes, request.parent);
                // The release happens after the callback, so the request's fields are still intact
                // while the callback reads them.
                this.inflaterHolder.mInflateThread.release(request);
                return true;
            default:
                return null;
        }

    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
