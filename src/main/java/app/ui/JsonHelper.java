/*
 * Holds one shared Gson, with pretty printing and a ServerTimestamp adapter, and serializes
 * objects through toJson, which routes an operation code to dispatch.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonHelper {
    public static final Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The adapter must be registered before create(), because the built Gson does not pick up
        // later changes to the builder.
        gsonBuilder.registerTypeAdapter(ServerTimestamp.class, new ServerTimestampAdapter(null));
        gson = gsonBuilder.setPrettyPrinting().create();
    }

    public static String toJson(Object obj) {
        return (String) dispatch(172842, obj);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2:
                // A remainder without a case returns null instead of JSON text.
                return gson.toJson(objArr[0]);
            default:
                return null;
        }
    }
}
