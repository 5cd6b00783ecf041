/*
 * Forwards async trace sections and counter updates to android.os.Trace through one coded
 * dispatcher. Each public method boxes its int, then passes the name, the boxed int and a fixed
 * code to invoke. invoke picks the Trace call from that code's remainder modulo a value derived
 * from Constants.value(); any other remainder does nothing.
 */
package app.ui;

import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class AsyncTraceApi29 {
    // Dispatches an operation code to the matching trace call.
    public static Object invoke(int i, Object... args) {
        // For the matched cases args[0] must be a String and args[1] an Integer, or a
        // ClassCastException is thrown.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2:
                Trace.beginAsyncSection((String) args[0], ((Integer) args[1]).intValue());
                break;
            case 3:
                Trace.endAsyncSection((String) args[0], ((Integer) args[1]).intValue());
                break;
            case 4:
                // The int is widened to long because Trace.setCounter takes a long counter value.
                Trace.setCounter((String) args[0], (long) ((Integer) args[1]).intValue());
                break;
            default:
                return null;
        }
        return null;
    }

    public static void beginAsyncTrace(@NonNull String str, int i) {
        invoke(125311, str, Integer.valueOf(i));
    }

    public static void endAsyncTrace(@NonNull String str, int i) {
        invoke(397535, str, Integer.valueOf(i));
    }

    public static void setCounter(@NonNull String str, int i) {
        invoke(177165, str, Integer.valueOf(i));
    }
}
