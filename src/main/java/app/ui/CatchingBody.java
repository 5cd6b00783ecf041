package app.ui;

import java.io.IOException;
import java.io.InputStream;
import javax.annotation.Nullable;

/** A response body that keeps the I/O error met while it was read. */
public final class CatchingBody extends ResponseBodyReader {
    public final ResponseBodyReader delegate;
    @Nullable
    public IOException thrownException;

    public CatchingBody(ResponseBodyReader delegate) {
        this.delegate = delegate;
    }

    @Nullable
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
        Settings source = delegate.source();
        return new Settings() {
            @Override
            public InputStream openStream() {
                try {
                    return source.openStream();
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof IOException) {
                        thrownException = (IOException) e.getCause();
                    }
                    throw e;
                }
            }
        };
    }
}
