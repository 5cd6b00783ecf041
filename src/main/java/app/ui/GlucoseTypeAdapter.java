package app.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** Writes a {@link GlucoseReading} as its seconds, and reads it back. */
public final class GlucoseTypeAdapter extends TypeAdapter<GlucoseReading> {
    public GlucoseTypeAdapter(Object marker) {
    }

    @Override
    public void write(JsonWriter out, GlucoseReading value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getTimestamp());
        }
    }

    @Override
    public GlucoseReading read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new GlucoseReading(in.nextLong());
    }
}
