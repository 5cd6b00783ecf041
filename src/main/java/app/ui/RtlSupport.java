/*
 * Reports whether the default locale lays text out right to left, through a shared INSTANCE. isRtl
 * and dispatch both route through handle, which answers one index itself and forwards every other
 * index to BidiFormatterBase.
 */
package app.ui;

import java.util.Locale;

public class RtlSupport extends BidiFormatterBase {
    public static final RtlSupport INSTANCE = new RtlSupport();

    public RtlSupport() {
        super(null);
    }

    // Routes an encoded call id to the matching implementation.
    private Object handle(int id, Object... args) {
        int index = id % (0x119c49ba ^ Constants.get());
        switch (index) {
            case 1:
                // The locale is read on every call, so a changed default takes effect at once.
                return LayoutDirectionHelper.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public boolean isRtl() {
        return (Boolean) handle(133952);
    }
}
