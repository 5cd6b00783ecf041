package app.ui;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Delegates to another response body and wraps the source it returns.
 */
public final class ExceptionCatchingResponseBody extends ResponseBodyReader {
    public final ResponseBodyReader delegate;
    @Nullable
    public IOException error;

    public ExceptionCatchingResponseBody(ResponseBodyReader delegate) {
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public Settings source() {
        return StreamWrappers.wrapInput(new ForwardingInputStream(this, delegate.source()));
    }

    @Override
    public void close() {
        delegate.close();
    }

}
