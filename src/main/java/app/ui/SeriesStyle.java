package app.ui;

public class SeriesStyle implements Dispatchable {

    public int intValue;

    public boolean boolValue;

    public float floatValue;

    public SeriesStyle(int i, boolean z, float f) {
        this.intValue = i;
        this.boolValue = z;
        this.floatValue = f;
    }

    private Object handle(int i, Object... objArr) {
        int i2 = i % (0x119c49ba ^ Constants.key());
        switch (i2) {
            case 1:
                return Integer.valueOf(this.intValue);
            case 2:
                return Float.valueOf(this.floatValue);
            case 3:
                return Boolean.valueOf(this.boolValue);
            default:
                return null;
        }
    }

    public final int getIntValue() {
        return ((Integer) handle(272224, new Object[0])).intValue();
    }

    public final float getFloatValue() {
        return ((Float) handle(345682, new Object[0])).floatValue();
    }

    public final boolean getBoolValue() {
        return ((Boolean) handle(285189, new Object[0])).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
