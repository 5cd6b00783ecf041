package app.ui;

import javax.annotation.Nullable;

/** Builds a {@link Response}. */
public final class ResponseBuilder {
    Request request;
    int code = -1;
    String message = "";
    HeadersBuilder headers = new HeadersBuilder();
    @Nullable
    ResponseBodyReader body;

    public ResponseBuilder() {
    }

    ResponseBuilder(Response response) {
        this.request = response.request;
        this.code = response.code;
        this.message = response.message;
        this.headers = response.headers.newBuilder();
        this.body = response.body;
    }

    public ResponseBuilder request(Request request) {
        this.request = request;
        return this;
    }

    public ResponseBuilder code(int code) {
        this.code = code;
        return this;
    }

    public ResponseBuilder message(String message) {
        this.message = message;
        return this;
    }

    public ResponseBuilder addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }

    public ResponseBuilder body(@Nullable ResponseBodyReader body) {
        this.body = body;
        return this;
    }

    public Response build() {
        if (request == null || code < 0) {
            throw new IllegalStateException("request and code are required");
        }
        return new Response(this);
    }
}
