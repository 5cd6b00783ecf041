/*
 * Adds one named request parameter: apply converts the value with the stored Converter and adds
 * the name and converted string to the RequestParams when both the value and its conversion are
 * non-null.
 */
package app.ui;

import javax.annotation.Nullable;

public final class ParameterConverter<T> extends BaseParam<T> {

    public final String name;

    public final Converter<T, String> converter;

    public ParameterConverter(String str, Converter<T, String> converter) {
        int seed = IntSourceB2.value();
        int seed2 = IntSourceB2.value();
        // The name goes through RetrofitUtils.checkNotNull before it is stored; the message passed
        // along is decoded at runtime by TextDecoder.
        RetrofitUtils.checkNotNull(str,
                TextDecoder.unscramble("", (short) (~-19984 & seed | ~seed & ~0x4e0f),
                (short) ((seed2 | 0xffffb7d7) & (~seed2 | ~-18473))));
        this.name = str;
        this.converter = converter;
    }

    private Object handle(int i, Object... objArr) {
        int i2 = i % (0x119c49ba ^ Constants.key());
        switch (i2) {
            case 1:
                RequestParams requestParams = (RequestParams) objArr[0];
                Object obj = objArr[1];
                // A null value is skipped with no error, so optional parameters can be passed as
                // null.
                if (obj != null) {
                    String converted = this.converter.convert((T) obj);
                    // A converter can return null to drop the parameter; for example, a value that
                    // converts to "5" is added under the name with "5", and one that converts to
                    // null adds nothing.
                    if (converted != null) {
                        requestParams.addParam(this.name, converted);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void apply(RequestParams requestParams, @Nullable T t) {
        handle(103705, requestParams, t);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
