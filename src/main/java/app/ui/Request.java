package app.ui;

import java.util.Map;
import javax.annotation.Nullable;

/** An HTTP request: address, method, headers, body and tags. */
public final class Request {
    public final BaseUrl url;
    public final String method;
    public final Headers headers;
    @Nullable
    public final RequestBody body;
    public final Map<Class<?>, Object> tags;

    Request(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.copy();
        this.body = builder.body;
        this.tags = new java.util.LinkedHashMap<>(builder.tags);
    }

    public BaseUrl url() {
        return url;
    }

    /** The address, as the error reports read it. */
    public BaseUrl getPath() {
        return url;
    }

    /** The request's identity in error reports: its address. */
    public BaseUrl getId() {
        return url;
    }

    public String method() {
        return method;
    }

    public Headers headers() {
        return headers;
    }

    @Nullable
    public String header(String name) {
        return headers.get(name);
    }

    @Nullable
    public RequestBody body() {
        return body;
    }

    @Nullable
    public <T> T tag(Class<? extends T> type) {
        return type.cast(tags.get(type));
    }

    public RequestBuilder newBuilder() {
        return new RequestBuilder(this);
    }

    @Override
    public String toString() {
        return method + " " + url;
    }
}
