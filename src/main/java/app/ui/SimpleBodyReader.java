package app.ui;

import javax.annotation.Nullable;

/** A response body over a byte source. */
public final class SimpleBodyReader extends ResponseBodyReader {
    @Nullable
    public final MediaType contentType;
    public final long contentLength;
    public final Settings source;

    public SimpleBodyReader(@Nullable MediaType contentType, long contentLength, Settings source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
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
        return source;
    }
}
