package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

/** Builds a {@link Request}. */
public final class RequestBuilder {
    BaseUrl url;
    String method = "GET";
    HeadersBuilder headers = new HeadersBuilder();
    @Nullable
    RequestBody body;
    final Map<Class<?>, Object> tags = new LinkedHashMap<>();

    public RequestBuilder() {
    }

    RequestBuilder(Request request) {
        this.url = request.url;
        this.method = request.method;
        this.headers = request.headers.newBuilder();
        this.body = request.body;
        this.tags.putAll(request.tags);
    }

    public RequestBuilder url(String url) {
        return url(BaseUrl.get(url));
    }

    public RequestBuilder url(BaseUrl url) {
        this.url = url;
        return this;
    }

    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public RequestBuilder setHeader(String name, String value) {
        return header(name, value);
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }

    public RequestBuilder removeHeader(String name) {
        headers.remove(name);
        return this;
    }

    public RequestBuilder headers(Headers headers) {
        this.headers = headers.newBuilder();
        return this;
    }

    public RequestBuilder method(String method, @Nullable RequestBody body) {
        if (method == null || method.isEmpty()) {
            throw new IllegalArgumentException("method is empty");
        }
        this.method = method;
        this.body = body;
        return this;
    }

    /** Attaches a tag of the given type. */
    public <T> RequestBuilder add(Class<? super T> type, @Nullable T tag) {
        if (tag == null) {
            tags.remove(type);
        } else {
            tags.put(type, type.cast(tag));
        }
        return this;
    }

    public Request build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new Request(this);
    }
}
