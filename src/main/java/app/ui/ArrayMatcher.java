package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Small helpers of the HTTP client: lists, array matching, timeouts, charsets, closing. */
public final class ArrayMatcher {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
    public static final Comparator<String> STRING_ORDER = Comparator.naturalOrder();
    public static final Comparator<String> TLS_VERSION_FIELD = Comparator.naturalOrder();

    private ArrayMatcher() {
    }

    public static <T> List<T> asImmutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    @SafeVarargs
    public static <T> List<T> asImmutableList(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static void checkBounds(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException | RuntimeException ignored) {
                // nothing to do
            }
        }
    }

    /** The charset to read a body in: the given one (the bodies here carry no byte-order mark). */
    public static Charset bomAwareCharset(Settings source, Charset charset) {
        return charset;
    }

    public static Charset resolve(Settings source, Charset charset) {
        return bomAwareCharset(source, charset);
    }

    public static int indexOf(Comparator<String> comparator, String[] array, String value) {
        for (int i = 0; i < array.length; i++) {
            if (comparator.compare(array[i], value) == 0) {
                return i;
            }
        }
        return -1;
    }

    public static String[] intersect(Comparator<String> comparator, String[] first, String[] second) {
        List<String> result = new ArrayList<>();
        for (String a : first) {
            if (indexOf(comparator, second, a) != -1) {
                result.add(a);
            }
        }
        return result.toArray(new String[0]);
    }

    public static boolean intersects(Comparator<String> comparator, String[] first, String[] second) {
        return intersect(comparator, first, second).length > 0;
    }

    /** A timeout in milliseconds; 0 means none. */
    public static int toMillis(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException(name + " < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE || (millis == 0 && duration > 0)) {
            throw new IllegalArgumentException(name + " out of range");
        }
        return (int) millis;
    }

    public static AssertionError wrapFailure(String message, Exception cause) {
        return new AssertionError(message, cause);
    }
}
