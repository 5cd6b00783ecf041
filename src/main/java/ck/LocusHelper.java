/*
 * Sets an activity's locus context on API 30 and above. setLocusContext passes its three arguments
 * to invoke as an Object array, and invoke unpacks them when the reduced selector is 2.
 */
package ck;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.LocusIdCompat;
import app.ui.Constants;

@RequiresApi(30)
public class LocusHelper {
    // Selector-based dispatch; the selector is reduced by a runtime modulus.
    public static Object invoke(int switchingFlag, Object... parameters) {
        switch (switchingFlag % (0x119c49ba ^ Constants.value())) {
            case 2: {
                Activity activity = (Activity) parameters[0];
                LocusIdCompat locusId = (LocusIdCompat) parameters[1];
                Bundle bundle = (Bundle) parameters[2];
                // A null LocusIdCompat is passed on as null rather than converted with toLocusId.
                // The bundle goes through unchanged.
                activity.setLocusContext(locusId == null ? null : locusId.toLocusId(), bundle);
                return null;
            }
            default:
                return null;
        }
    }

    public static void setLocusContext(@NonNull Activity activity, @Nullable LocusIdCompat locusId, @Nullable Bundle bundle) {
        invoke(375929, activity, locusId, bundle);
    }
}
