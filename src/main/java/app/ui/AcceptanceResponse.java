/*
 * Holds one flag that Gson maps from the JSON key AreAllAccepted; the accessors route through
 * dispatch with fixed selectors taken modulo a runtime value from Constants.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public final class AcceptanceResponse {
    @SerializedName("AreAllAccepted")
    public boolean areAllAccepted;

    public AcceptanceResponse(AcceptanceSource source) {
        Preconditions2.requireArgument(source, StringDecoder.decode("0%'2cp", (short) (KeyConstants.value() ^ 0x627a)));
    }

    /**
     * Branch 1 stores the argument, branch 2 returns the field, and other remainders return null,
     * which the unboxing in getAreAllAccepted would fail on.
     */
    private Object dispatch(int i, Object... objArr) {
        Boolean booleanValue = null;
        switch (i % (0x119C49BA ^ Constants.value())) {
            case 1:
                areAllAccepted = (Boolean) objArr[0];
                break;
            case 2:
                booleanValue = areAllAccepted;
                break;
            default:
                return null;
        }
        return booleanValue;
    }

    public final void setAreAllAccepted(boolean z) {
        dispatch(345681, z);
    }

    public final boolean getAreAllAccepted() {
        return (Boolean) dispatch(82101);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
