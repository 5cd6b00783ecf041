package app.ui;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import javax.annotation.Nullable;

/** The request of one service-method call, filled in by the parameter handlers. */
public final class RequestParams {
    public final String method;
    public final BaseUrl baseUrl;
    @Nullable
    public String relativeUrl;
    public final StringBuilder query = new StringBuilder();
    public final HeadersBuilder headers = new HeadersBuilder();
    @Nullable
    public MediaType contentType;
    public final boolean hasBody;
    @Nullable
    public RequestBody body;

    public RequestParams(String method, BaseUrl baseUrl, @Nullable String relativeUrl, @Nullable Headers headers,
                         @Nullable MediaType contentType, boolean isFormEncoded, boolean isMultipart, boolean hasBody) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.contentType = contentType;
        this.hasBody = hasBody;
        if (headers != null) {
            this.headers.entries.addAll(headers.newBuilder().entries);
        }
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    public void addPathParam(String name, String value) {
        relativeUrl = relativeUrl.replace("{" + name + "}", encode(value));
    }

    public void addQueryParam(String name, String value) {
        query.append(query.length() == 0 ? '?' : '&').append(encode(name)).append('=').append(encode(value));
    }

    public void addHeader(String name, String value) {
        if ("Content-Type".equalsIgnoreCase(name)) {
            contentType = MediaType.parse(value);
        } else {
            headers.add(name, value);
        }
    }

    public void setBody(RequestBody body) {
        this.body = body;
    }

    public RequestBuilder createBuilder() {
        BaseUrl url = baseUrl.resolve((relativeUrl == null ? "" : relativeUrl) + query);
        if (url == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + relativeUrl);
        }
        RequestBody requestBody = body;
        if (requestBody == null && hasBody) {
            requestBody = RequestBody.create(null, new byte[0]);
        }
        RequestBuilder builder = new RequestBuilder().url(url).headers(headers.copy()).method(method, requestBody);
        if (contentType != null) {
            builder.header("Content-Type", contentType.toString());
        }
        return builder;
    }
}
