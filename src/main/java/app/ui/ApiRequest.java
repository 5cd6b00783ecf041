package app.ui;

import java.io.IOException;
import javax.annotation.Nullable;

/** The outcome of a share-service call: status, body, or the error body. */
public final class ApiRequest<T> {
    public final Result<T> result;

    public ApiRequest(Result<T> result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result.isSuccess();
    }

    public int getCode() {
        return result.getCode();
    }

    @Nullable
    public T body() {
        return result.getValue();
    }

    @Nullable
    public T getBody() {
        return body();
    }

    @Nullable
    public T getResult() {
        return body();
    }

    @Nullable
    public T getResponse() {
        return body();
    }

    @Nullable
    public T getExecutor() {
        return body();
    }

    /** The raw HTTP response. */
    public Response getEndpoint() {
        return result.getStatus();
    }

    /** The error body, read when asked. */
    public ErrorBodyText newCall() {
        return new ErrorBodyText(result.getError());
    }

    /** The text of an error body. */
    public static final class ErrorBodyText {
        @Nullable
        public final ResponseBodyReader body;

        ErrorBodyText(@Nullable ResponseBodyReader body) {
            this.body = body;
        }

        public String execute() throws IOException {
            return body == null ? "" : body.string();
        }
    }
}
