package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Puts one argument of a service-method call into its request. */
public abstract class BaseParam<T> {
    public abstract void apply(RequestParams request, T value);

    /** The argument becomes the request body. */
    public static <T> BaseParam<T> body(Converter<T, RequestBody> converter) {
        return new BaseParam<T>() {
            @Override
            public void apply(RequestParams request, T value) {
                if (value == null) {
                    throw new IllegalArgumentException("Body parameter value must not be null.");
                }
                try {
                    request.setBody(converter.convert(value));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    /** The argument becomes a query parameter (left out when null). */
    public static BaseParam<Object> query(String name) {
        return new BaseParam<Object>() {
            @Override
            public void apply(RequestParams request, Object value) {
                if (value != null) {
                    request.addQueryParam(name, StringConverter.INSTANCE.convert(value));
                }
            }
        };
    }

    /** The argument becomes a header (left out when null). */
    public static BaseParam<Object> header(String name) {
        return new BaseParam<Object>() {
            @Override
            public void apply(RequestParams request, Object value) {
                if (value != null) {
                    request.addHeader(name, StringConverter.INSTANCE.convert(value));
                }
            }
        };
    }

    /** The argument fills a {name} of the relative URL. */
    public static BaseParam<Object> path(String name) {
        return new BaseParam<Object>() {
            @Override
            public void apply(RequestParams request, Object value) {
                if (value == null) {
                    throw new IllegalArgumentException("Path parameter \"" + name + "\" value must not be null.");
                }
                request.addPathParam(name, StringConverter.INSTANCE.convert(value));
            }
        };
    }
}
