/*
 * Abstract holder for an error's detail text and endpoint. Both are set once in the constructor,
 * and the getters read them back by routing fixed codes through dispatchInternal.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ErrorDetail {

    public final String detail;
    public final String endPoint;

    public String getDetail() {
        return (String) dispatchInternal(427795);
    }

    public String getEndPoint() {
        return (String) dispatchInternal(324092);
    }

    public ErrorDetail(String detail, String endPoint) {
        this.detail = detail;
        this.endPoint = endPoint;
    }

    // Bits of mask mark arguments that fall back to an empty string.
    public ErrorDetail(String detail, String endPoint, int mask, DefaultConstructorMarker marker) {
        // mask + 1 - (1 | mask) is nonzero only when bit 0 is set, and the second expression tests
        // bit 1 the same way. With mask 2 the first gives 3 - 3 = 0, so detail is kept, and the
        // second gives 4 - 2 = 2, so endPoint is replaced.
        this((mask + 1 - (1 | mask) != 0 ? "" : detail), (mask + 2 - (mask | 2) != 0 ? "" : endPoint));
    }

    public ErrorDetail(String detail, String endPoint, DefaultConstructorMarker marker) {
        this(detail, endPoint);
    }

    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        switch(code % (0x119c49ba ^ Constants.getSeed())) {
            case 16 : result = detail;
                break;
            case 17 : result = endPoint;
                break;
            default : break;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
