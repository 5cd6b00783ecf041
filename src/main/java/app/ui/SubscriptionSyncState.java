/*
 * Holds a subscription UUID and a map of sync times stored as local ISO 8601 strings. Every
 * accessor, setter and toString passes a code to dispatch, whose cases read or write the two
 * public fields.
 */
package app.ui;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SubscriptionSyncState {
    public UUID SubscriptionId;
    /**
     * Created once and never replaced; getLastSyncTimestamps returns this same map, so changes
     * made through it alter this state.
     */
    public final Map<String, String> LastSyncTimestamps = new HashMap<>();

    // Routes an operation code to the matching member body.
    private Object dispatch(int op, Object... args) {
        Object result = null;
        switch (op % (0x119c49ba ^ Constants.next())) {
            case 1:
                result = LastSyncTimestamps;
                break;
            case 2:
                result = SubscriptionId;
                break;
            case 3:
                // Entries are merged into the existing map instead of replacing it: keys absent
                // from the argument keep their old strings, and repeated keys are overwritten.
                // Each Date's milliseconds are divided by 1000 before conversion, so 1500 ms
                // becomes 1 second. A null map or a null value throws NullPointerException.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) args[0]).entrySet()) {
                    ((Map) LastSyncTimestamps)
                            .put(entry.getKey(),
                            TimedRecord.getLocalISO8601DateFromUnixTime(((Date) entry.getValue()).getTime() / 1000L));
                }
                break;
            case 4:
                SubscriptionId = (UUID) args[0];
                break;
            case 3640:
                {
                    int seed;
                    int seed1;
                    // Builds the text from a prefix, the id, a separator, the map's own toString
                    // form and a closing brace.
                    StringBuilder builder = new StringBuilder(ObfuscationUtil.decodeKeyed("",
                            (short) (((seed = ConstantSource.next()) | 0xffff8ed9) & (~seed | ~-28967)),
                            (short) (((seed1 = ConstantSource.next()) | 0xffff98a7) & (~seed1 | ~-26457)))).append(SubscriptionId);
                    int seed2 = ConstantSource.next();
                    result = builder.append(KeyTable.decode("",
                            (short) ((seed2 | 0xffffea1d) & (~seed2 | ~-5603)))).append(LastSyncTimestamps).append('}')
                            .toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Map<String, String> getLastSyncTimestamps() {
        return (Map<String, String>) dispatch(4322);
    }

    public UUID getSubscriptionId() {
        return (UUID) dispatch(250620);
    }

    public void setLastSyncTimestamps(Map<String, Date> lastSyncTimestamps) {
        dispatch(367288, lastSyncTimestamps);
    }

    public void setSubscriptionId(UUID subscriptionId) {
        dispatch(293832, subscriptionId);
    }

    @Override
    public String toString() {
        return (String) dispatch(215369);
    }

    public Object dispatchEntry(int op, Object... args) {
        return dispatch(op, args);
    }
}
