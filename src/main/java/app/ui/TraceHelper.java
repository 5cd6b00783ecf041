/*
 * Static wrappers over android.os.Trace for marking named sections in a system trace, usable from
 * API 18. Both methods go through dispatchStatic, which chooses its case by the selector's
 * remainder modulo a seed-derived value. As Trace requires, each beginSection must be matched by
 * an endSection on the same thread.
 */
package app.ui;

import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public final class TraceHelper {

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0x119c49ba ^ Constants.seed())) {
            case 2:
                // Starts a trace section labelled with the given name.
                Trace.beginSection((String)objArr[0]);
                obj = null;
                break;
            case 3:
                // Falls through into default, which only sets the null result.
                Trace.endSection();
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public static void endSection() {
        dispatchStatic(293831);
    }

    public static void beginSection(@NonNull String str) {
        dispatchStatic(375929, str);
    }
}
