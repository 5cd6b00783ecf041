/*
 * Wraps the API 29 static SubscriptionManager.getSlotIndex behind dispatch. dispatch's case 2
 * unboxes the subscription id, queries its slot and boxes the result.
 */
package app.ui;

import android.telephony.SubscriptionManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
public class SubscriptionSlotHelper {
    public static Object dispatch(int i, Object... objArr) {
        int intValue;
        switch (i % (0x119c49ba ^ DispatchKey.next())) {
            case 2:
                intValue = SubscriptionManager.getSlotIndex(((Integer) objArr[0]).intValue());
                return Integer.valueOf(intValue);
            default:
                return null;
        }
    }

    @DoNotInline
    public static int getSlotIndex(int i) {
        // If dispatch reaches its default case, the null result makes intValue throw a
        // NullPointerException.
        return ((Integer) dispatch(25928, Integer.valueOf(i))).intValue();
    }
}
