/*
 * Reads a Location's elapsed-realtime timestamp in nanoseconds through a static dispatch switch.
 */
package app.ui;

import android.location.Location;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(17)
public class ElapsedRealtimeHelper {

    // The action is chosen by the remainder of the call-site code.
    public static Object dispatch(int callSiteFingerprint, Object... args) {
        switch (callSiteFingerprint % (0x119c49ba ^ Constants.get())) {
            case 2:
                return ((Location) args[0]).getElapsedRealtimeNanos();
            default:
                return null;
        }
    }

    @DoNotInline
    public static long getElapsedRealtimeNanos(Location location) {
        // Unboxing throws NullPointerException if dispatch falls to its default branch and returns
        // null.
        return (Long) dispatch(419139, location);
    }
}
