package app.ui;

/** Where a request body writes its bytes. */
public interface BufferedSink {
    void write(byte[] data, int offset, int count);
}
