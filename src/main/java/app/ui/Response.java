package app.ui;

import javax.annotation.Nullable;

/** An HTTP response: status, headers and body, with the request it answers. */
public final class Response {
    public final Request request;
    public final int code;
    public final String message;
    public final Headers headers;
    @Nullable
    public final ResponseBodyReader body;

    Response(ResponseBuilder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        this.headers = builder.headers.copy();
        this.body = builder.body;
    }

    public Request request() {
        return request;
    }

    /** The request, as the error reports read it. */
    public Request getRoute() {
        return request;
    }

    public int code() {
        return code;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    public String getMessage() {
        return message;
    }

    public Headers headers() {
        return headers;
    }

    @Nullable
    public ResponseBodyReader body() {
        return body;
    }

    public ResponseBuilder newBuilder() {
        return new ResponseBuilder(this);
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", url=" + request.url + '}';
    }
}
