/*
 * Holds a Bundle that setBundle stores through the code-dispatched handler; any code that reaches
 * the default case changes nothing and returns null.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.RestrictTo;

public abstract class BundleHolder {

    public Bundle mBundle;

    private Object handle(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 3:
                // Replaces any bundle stored earlier; a null argument is stored as null.
                this.mBundle = (Bundle) objArr[0];
                return null;
            default:
                return null;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public void setBundle(Bundle bundle) {
        handle(393214, bundle);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
