package app.ui;

import javax.annotation.Nullable;

/** Stands in for a body that was already taken off its response: type and length only. */
public final class NoContentResponseBody extends ResponseBodyReader {
    @Nullable
    public final MediaType contentType;
    public final long contentLength;

    public NoContentResponseBody(@Nullable MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public Settings source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
