package app.ui;

import java.util.Collections;
import java.util.Map;

/** Maps made of pairs. */
public final class MapHelpers {
    public static <A, B> Map<A, B> mapOf(DetailEvent<A, B> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
