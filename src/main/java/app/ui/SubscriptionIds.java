/*
 * Reads the subscription ID from a TelephonyManager, an API level 30 call, through a static
 * dispatch switch. subscriptionIdOf unboxes the result, so a code that matched no case would throw
 * NullPointerException.
 */
package app.ui;

import android.telephony.TelephonyManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(30)
public class SubscriptionIds {
    @DoNotInline
    public static int subscriptionIdOf(TelephonyManager telephonyManager) {
        return (int)dispatch(146916, telephonyManager);
    }

    // The case is picked by n modulo a value computed at runtime.
    public static Object dispatch(int n, Object ... objectArray) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 2: {
                return ((TelephonyManager)objectArray[0]).getSubscriptionId();
            }
        }
        return null;
    }
}
