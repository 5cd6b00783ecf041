/*
 * Holds one FactorySupplier that is created when the class loads; getInstance returns it only when
 * the key's remainder is 2, and null otherwise.
 */
package app.ui;

public final class SharedHolder {
    public static final FactorySupplier instance = new FactorySupplier();

    public static FactorySupplier getInstance() {
        return (FactorySupplier) getInstanceData(237657);
    }

    public static Object getInstanceData(int b, Object... dataCipher) {
        switch (b % (0x119c49ba ^ Constants.nextValue())) {
            case 2:
                return instance;
            default:
                return null;
        }
    }
}
