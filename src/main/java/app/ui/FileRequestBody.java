package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import javax.annotation.Nullable;

/** A request body read from a file. */
public final class FileRequestBody extends RequestBody {
    @Nullable
    public final MediaType contentType;
    public final File file;

    public FileRequestBody(@Nullable MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            sink.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return contentType;
    }
}
