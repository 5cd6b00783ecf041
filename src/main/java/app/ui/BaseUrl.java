package app.ui;

import java.net.URI;
import javax.annotation.Nullable;

/** An http or https URL: the services' base address and each request's address. */
public final class BaseUrl {
    public final URI uri;

    private BaseUrl(URI uri) {
        this.uri = uri;
    }

    /** Returns null when the text is no http(s) URL. */
    @Nullable
    public static BaseUrl parse(String text) {
        try {
            URI uri = new URI(text);
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                return null;
            }
            return new BaseUrl(uri);
        } catch (Exception e) {
            return null;
        }
    }

    public static BaseUrl get(String text) {
        BaseUrl url = parse(text);
        if (url == null) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https': " + text);
        }
        return url;
    }

    /** The URL the link leads to from this one, or null when there is none. */
    @Nullable
    public BaseUrl resolve(String link) {
        try {
            return parse(uri.resolve(link).toString());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String host() {
        return uri.getHost();
    }

    public String encodedPath() {
        return uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
    }

    public String getQuery() {
        return uri.getRawQuery();
    }

    @Override
    public String toString() {
        return uri.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseUrl && ((BaseUrl) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
