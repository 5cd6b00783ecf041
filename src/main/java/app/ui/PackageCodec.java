package app.ui;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

/** The JSON of the telemetry packages and their records. */
public final class PackageCodec {
    public static final PackageCodec INSTANCE = new PackageCodec();
    public static final PackageCodec instance = INSTANCE;
    public static final Serializer SERIALIZER = new Serializer();

    public final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String apply(Object value) {
        return toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** The function the records write themselves with. */
    public Serializer serializer() {
        return SERIALIZER;
    }

    public static final class Serializer implements Action<Object, String>, Function1<Object, String>, Callback2<Object, String> {
        @Override
        public String invoke(Object value) {
            return INSTANCE.toJson(value);
        }
    }
}
