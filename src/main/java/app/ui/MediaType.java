package app.ui;

import java.nio.charset.Charset;
import java.util.Locale;
import javax.annotation.Nullable;

/** A content type such as {@code application/json; charset=utf-8}. */
public final class MediaType {
    public final String text;
    @Nullable
    public final String charset;

    private MediaType(String text, @Nullable String charset) {
        this.text = text;
        this.charset = charset;
    }

    /** Returns null when the text is no type/subtype pair. */
    @Nullable
    public static MediaType parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(";");
        String[] type = parts[0].trim().split("/");
        if (type.length != 2 || type[0].isEmpty() || type[1].isEmpty()) {
            return null;
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].trim().split("=", 2);
            if (pair.length == 2 && pair[0].trim().toLowerCase(Locale.US).equals("charset")) {
                charset = pair[1].trim().replace("\"", "");
            }
        }
        return new MediaType(text.trim(), charset);
    }

    @Nullable
    public Charset charset(@Nullable Charset fallback) {
        try {
            return charset != null ? Charset.forName(charset) : fallback;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
