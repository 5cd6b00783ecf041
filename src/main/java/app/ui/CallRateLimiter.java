/*
 * Keeps a bitmask of requested flags for each method name in one shared map. A call is approved
 * only if none of its flags were recorded for that name before.
 */
package app.ui;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class CallRateLimiter {
    public Map<String, Integer> mCalledMethods = new HashMap<>();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public boolean approveCall(String method, int permissionFlags) {
        return (boolean)dispatch(345681, method, permissionFlags);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1:
                boolean isConfigSet = false;

                Integer currentFlags = mCalledMethods.get((String) args[0]);
                // A name that is not yet in the map counts as having no recorded flags.
                int currentFlagsVal = currentFlags != null ? currentFlags : 0;
                // true when any of the requested flags was already recorded
                isConfigSet = -1 - (-1 - currentFlagsVal | -1 - (int) args[1]) != 0;

                // The test above reduces to (current & requested) != 0. For example, with 0b0101
                // recorded, a request for 0b0100 is refused, while a request for 0b0010 is
                // approved and the record becomes 0b0111. Flags are merged even on refusal, so
                // earlier flags are never cleared.
                mCalledMethods.put((String) args[0], currentFlagsVal | (int) args[1]);
                return !isConfigSet;
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
