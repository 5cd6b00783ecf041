package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Bytes held in memory: written as a request body's sink, read as a response body's source. */
public final class BufferWriter extends Settings implements BufferedSink {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public BufferWriter write(byte[] data) {
        bytes.write(data, 0, data.length);
        return this;
    }

    @Override
    public void write(byte[] data, int offset, int count) {
        bytes.write(data, offset, count);
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    @Override
    public InputStream openStream() {
        return new ByteArrayInputStream(bytes.toByteArray());
    }
}
