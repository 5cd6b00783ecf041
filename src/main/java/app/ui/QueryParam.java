/*
 * Adds one named query parameter to RequestParams. bind passes the request and the item to the
 * coded invoke, which converts the item to a string and adds it under the name, with the multi
 * flag.
 */
package app.ui;

import javax.annotation.Nullable;

public final class QueryParam<T> extends BaseParam<T> {
    private Object invoke(int op, Object... args) {
        switch (op % (0x119c49ba ^ SeedSource.value())) {
            case 1:
                RequestParams requestParams = (RequestParams) args[0];
                Object item = args[1];
                // A null item, or a value the converter maps to null, adds nothing and raises no
                // error.
                if (item != null) {
                    String parse = converter.convert((T) item);
                    if (parse != null) {
                        requestParams.addParam(name, parse, multi);
                        return null;
                    }
                    return null;
                }
                return null;
        }
        return null;
    }

    public final Converter<T, String> converter;
    public final String name;
    public final boolean multi;

    public QueryParam(String name, Converter<T, String> converter, boolean multi) {
        int seed = IntSource.value();
        // The name is checked before any field is set; the check message is decoded with a key
        // derived from the IntSource value.
        RetrofitUtils.check(name, StreamCodec.decodeString("", (short) ((~27628 & seed) | (~seed & 0x6bec))));
        this.name = name;
        this.converter = converter;
        this.multi = multi;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
    @Override
    public void bind(RequestParams requestParams, @Nullable T item) {
        invoke(285187, requestParams, item);
    }
}
