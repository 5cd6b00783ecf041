/*
 * Looks up a hidden static UserHandle method by reflection once and caches it in static fields
 * guarded by lock, then invokes it with a uid.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.UserHandle;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

/**
 * hidden method compat
 */
@RequiresApi(17)
public class UserHandleCompat {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static Method userHandleMethod;

    public static Object dispatch(int id, Object... arg) {
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 3:
                int uid = (int) arg[0];
                try {
                    synchronized (lock) {
                        if (!initialized) {
                            // The flag is set before the lookup, so a failed getDeclaredMethod is
                            // not retried and userHandleMethod stays null.
                            initialized = true;
                            userHandleMethod = UserHandle.class.getDeclaredMethod(
                                    KeyDecoder.decodeKey("", (short) (CipherSeed.value() ^ 0xffffe1d6)),
                                    int.class);
                        }
                    }
                    // The method is invoked with a null receiver as a static call, and its result
                    // is cast to Boolean.
                    if (userHandleMethod != null && (Boolean) userHandleMethod.invoke(null, uid) == null) {
                        throw new NullPointerException();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return null;
        }
    }

    /**
     * Calls a hidden {@link UserHandle} method for the given uid through reflection.
     *
     * @param uid the uid to check.
     * @return always {@code true}.
     */
    @SuppressLint("DiscouragedPrivateApi")
    public static boolean isAppUid(int uid) {
        return (boolean) dispatch(350004, uid);
    }

}
