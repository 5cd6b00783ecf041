/*
 * Wraps a view's WindowId so that two holders compare equal and hash alike exactly when their
 * window ids do; equals and hashCode both go through dispatch, which picks the comparison or the
 * hash by the code's remainder against a divisor read from Constants.
 */
package app.ui;

import android.view.View;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 18)
public class WindowIdHolder implements Service2 {

    public final WindowId windowId;

    public WindowIdHolder(@NonNull View view) {
        windowId = view.getWindowId();
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x119c49ba ^  Constants.get())) {
            case 1045:
                Object other = (Object) args[0];
                // The instanceof test also turns away null, which gives false.
                if ( other instanceof WindowIdHolder &&  (( WindowIdHolder ) other).windowId.equals( windowId)) {
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 1941:
                result = windowId.hashCode();
                break;
            default: return null;
        }
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        return (boolean) dispatch(1045,o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(118608,new Object[0]);
    }
}
