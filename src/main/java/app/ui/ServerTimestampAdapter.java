package app.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** Writes a {@link ServerTimestamp} as its seconds, and reads it back. */
public final class ServerTimestampAdapter extends TypeAdapter<ServerTimestamp> {
    public ServerTimestampAdapter(Object marker) {
    }

    @Override
    public void write(JsonWriter out, ServerTimestamp value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getTimestamp());
        }
    }

    @Override
    public ServerTimestamp read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new ServerTimestamp(in.nextLong());
    }
}
