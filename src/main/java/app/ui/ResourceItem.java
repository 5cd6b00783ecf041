/*
 * Holds a string resource id for a title and a layout resource id, with value equality over the
 * pair. The getters, equals, hashCode and toString all pass fixed codes to dispatchData, whose
 * remainder modulo a seed-derived divisor picks the case. Their results therefore rely on that
 * remainder hitting the intended case label. Two items built with the same pair of ids compare
 * equal and share a hash code.
 */
package app.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

public final class ResourceItem {
    public final int layoutRes;
    public final int titleRes;

    public ResourceItem(@StringRes int titleRes, @LayoutRes int layoutRes) {
        this.titleRes = titleRes;
        this.layoutRes = layoutRes;
    }

    public final int getTitleRes() {
        return ((Integer) dispatch(116668, new Object[0])).intValue();
    }

    public final int getLayoutRes() {
        return ((Integer) dispatch(393213, new Object[0])).intValue();
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) dispatch(122033, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(295769, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(332036, new Object[0]);
    }

    private final Object dispatchData(int _what, Object... _args) {
        switch (_what % (0x119c49ba ^ Constants.seed())) {
            case 1:
                return Integer.valueOf(this.titleRes);
            case 2:
                return Integer.valueOf(this.layoutRes);
            case 1045:
                Object other = _args[0];
                // The identity check returns early, and instanceof is false for null, so
                // equals(null) yields false.
                if (this == other) {
                    return Boolean.valueOf(true);
                }
                if (!(other instanceof ResourceItem)) {
                    return Boolean.valueOf(false);
                }
                ResourceItem that = (ResourceItem) other;
                // Both ids must match. A title mismatch returns before the layout is compared.
                if (this.titleRes != that.titleRes) {
                    return Boolean.valueOf(false);
                }
                if (this.layoutRes != that.layoutRes) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            case 1941:
                // Integer.hashCode returns the int itself, so the hash is 31 * titleRes +
                // layoutRes. For example, titleRes 2 and layoutRes 5 give 62 + 5 = 67; overflow
                // wraps silently.
                return Integer.hashCode(this.layoutRes) + Integer.hashCode(this.titleRes) * 31;
            case 3640:
                {
                    int seed = IntSourceF.seed();
                    short shift = (short) (~10692 & seed | ~seed & 0x29c4);
                    int seed2 = IntSourceF.seed();
                    short offset = (short) ((seed2 | 0x68c9) & (~seed2 | ~26825));
                    // decode the embedded text
                    int[] codes = new int["".length()];
                    CodePointReader points = new CodePointReader("");
                    int pos = 0;
                    while (points.hasNext()) {
                        int codePoint = points.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // Each code is offset by shift + pos, then by offset. The two carry loops
                        // perform these additions, while the mapped code itself is added with
                        // plain +.
                        int sum = shift;
                        int carry = pos;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int total = sum + code;
                        int carry2 = offset;
                        while (carry2 != 0) {
                            int partial = total ^ carry2;
                            carry2 = (total & carry2) << 1;
                            total = partial;
                        }
                        codes[pos] = mapper.fromCode(total);
                        pos++;
                    }
                    // The text is assembled as a decoded prefix, titleRes, a second decoded
                    // separator, layoutRes and a closing parenthesis.
                    StringBuilder builder = StringBuilders.create(new String(codes, 0, pos)).append(this.titleRes);
                    int seed3 = Constants.seed();
                    return builder.append(MaskDecoder.decode("",
                            (short) (~18106 & seed3 | ~seed3 & 0x46ba))).append(this.layoutRes).append(')').toString();
                }
            default:
                return null;
        }
    }

    public Object dispatch(int _what, Object... _args) {
        return dispatchData(_what, _args);
    }
}
