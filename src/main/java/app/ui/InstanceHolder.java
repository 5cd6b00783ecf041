/*
 * Holds one shared default InstanceHolder, built by InstanceProvider.Companion.create() when the
 * class initialises and returned through a coded dispatcher.
 */
package app.ui;

public abstract class InstanceHolder {
    public static final SerialIntHolder Companion = new SerialIntHolder(null);
    public static final InstanceHolder DEFAULT = InstanceProvider.Companion.create();

    // Dispatches an operation code to the matching implementation.
    public static Object invoke(int intValue, Object... args) {
        switch (intValue % (0x119c49ba ^ Constants.value())) {
            case 5:
                // Only remainder 5 yields DEFAULT, so getDefault returns null unless its code maps
                // to 5.
                return DEFAULT;
            default:
                return null;
        }
    }

    public abstract int getCode();

    public abstract Object dispatch(int intValue, Object... args);

    public static final InstanceHolder getDefault() {
        return (InstanceHolder) invoke(168524);
    }
}
