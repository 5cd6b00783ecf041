/*
 * Takes a Service out of the foreground state with integer flags. stopForeground forwards the
 * service and the boxed flags to dispatchInternal, which calls the platform's
 * Service.stopForeground(int).
 */
package app.ui;

import android.app.Service;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ServiceCompat {
    /**
     * These values match the platform constants on Service. STOP_FOREGROUND_REMOVE (1) also
     * removes the notification, and STOP_FOREGROUND_DETACH (2) leaves it showing but detached from
     * the service.
     */
    public static final int START_STICKY = 1;
    public static final int STOP_FOREGROUND_DETACH = 2;
    public static final int STOP_FOREGROUND_REMOVE = 1;

    public static Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0x119c49ba ^ Constants.value())) {
            case 2:
                Service service = (Service) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // Uses the int-flag overload of Service.stopForeground, which the platform
                // provides from API level 24.
                service.stopForeground(intValue);
                return null;
            default:
                return null;
        }
    }

    /**
     * Source-retention marker for the allowed flag values. It is discarded at compile time and
     * only guides tooling.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StopForegroundFlags {
    }

    public static void stopForeground(@NonNull Service service, int flags) {
        dispatchInternal(276546, new Object[]{service, Integer.valueOf(flags)});
    }
}
