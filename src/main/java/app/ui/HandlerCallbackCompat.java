/*
 * Exposes Handler.hasCallbacks, available from API 29, through an ordinal-routed static helper.
 */
package app.ui;

import android.os.Handler;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public class HandlerCallbackCompat {

    public static boolean hasPendingCallback(final Handler handler, final Runnable callback) {
        // Relies on 250620 reducing to case 2 in handle; any other remainder returns null, and the
        // Boolean cast would then throw NullPointerException when unboxed.
        return (Boolean) handle(250620, handler, callback);
    }

    // Routes an ordinal to the matching Handler call.
    public static Object handle(int ordinal, Object... data) {
        switch (ordinal % (0x119c49ba ^ DispatchKey.value())) {
            case 2: {
                final Handler handler = (Handler) data[0];
                final Runnable callback = (Runnable) data[1];
                return handler.hasCallbacks(callback);
            }
        }

        return null;
    }
}
