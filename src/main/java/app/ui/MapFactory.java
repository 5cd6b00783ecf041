package app.ui;

import java.util.Collections;
import java.util.Map;

/** A map of one key and value. */
public final class MapFactory {
    public static Map<String, String> mapOf(StringPair pair) {
        return Collections.singletonMap(pair.getKey(), pair.getValue());
    }
}
