package app.ui;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

/** The header lines of a request or response, in order. */
public final class Headers {
    public final String[] entries;

    public Headers(HeadersBuilder builder) {
        this.entries = builder.entries.toArray(new String[0]);
    }

    public static void checkName(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("header name is empty");
        }
    }

    public static void checkValue(String value, String name) {
        if (value == null) {
            throw new NullPointerException("value for " + name + " is null");
        }
    }

    @Nullable
    public String get(String name) {
        for (int i = entries.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(entries[i])) {
                return entries[i + 1];
            }
        }
        return null;
    }

    public int size() {
        return entries.length / 2;
    }

    public String name(int index) {
        return entries[index * 2];
    }

    public String value(int index) {
        return entries[index * 2 + 1];
    }

    public HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder();
        List<String> copy = new ArrayList<>();
        for (String entry : entries) {
            copy.add(entry);
        }
        builder.entries.addAll(copy);
        return builder;
    }
}
