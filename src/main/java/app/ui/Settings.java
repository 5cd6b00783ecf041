package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

/** The byte source of a response body. */
public abstract class Settings implements Closeable {
    public abstract InputStream openStream();

    public String readString(Charset charset) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = openStream()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new String(out.toByteArray(), charset);
    }

    @Override
    public void close() {
    }
}
