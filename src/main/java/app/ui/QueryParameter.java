/*
 * Adds one named query parameter to a RequestParams builder from a typed value, using a Converter
 * to turn the value into text. The constructor checks the name with a decoded message, then stores
 * the name, the converter and the encoded flag. apply forwards the builder and value to
 * dispatchApply, which leaves the builder untouched when either the value or its converted text is
 * null.
 */
package app.ui;

import javax.annotation.Nullable;

public final class QueryParameter<T> extends BaseParam<T> {

    public final boolean encoded;
    public final String name;
    public final Converter<T, String> converter;

    public QueryParameter(String name, Converter<T, String> converter, boolean encoded) {
        int seed = IntSource.seed();
        short shift = (short) ((seed | 0x47b) & (~seed | ~1147));
        // decode the embedded text
        int[] codes = new int["".length()];
        CodePointReader points = new CodePointReader("");
        int pos = 0;
        while (points.hasNext()) {
            int codePoint = points.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int sum = shift + pos;
            // This loop adds the mapped code to shift + pos, using XOR and a shifted AND until no
            // carry is left, so each code is offset by shift plus its position.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[pos] = mapper.fromCode(sum);
            // (pos & 1) + (pos | 1) equals pos + 1; for example, 2 becomes 0 + 3 = 3.
            pos = (pos & 1) + (pos | 1);
        }
        Utils.checkNotNull(name, new String(codes, 0, pos));
        this.name = name;
        this.converter = converter;
        this.encoded = encoded;
    }

    private Object dispatchApply(int what, Object... args) {
        switch (what % (0x119c49ba ^ Constants.seed())) {
            case 1:
                {
                    RequestParams builder = (RequestParams) args[0];
                    Object value = args[1];
                    if (value != null) {
                        // The cast to T is unchecked. A converter that returns null means no
                        // parameter is added, rather than an empty one.
                        String converted = converter.convert((T) value);
                        if (converted != null) {
                            builder.addParam(name, converted, encoded);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchApply(what, args);
    }

    @Override
    public void apply(RequestParams builder, @Nullable T value) {
        dispatchApply(168520, builder, value);
    }
}
