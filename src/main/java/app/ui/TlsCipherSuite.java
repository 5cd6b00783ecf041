package app.ui;

import java.util.Comparator;
import javax.annotation.Nullable;

/**
 * A TLS cipher suite of the connection specs. The sources name the suites only by rank (their
 * names are not in them), so each constant carries no JSSE name; the client's exchanges go through
 * the JDK connection, which applies its own suites.
 */
public final class TlsCipherSuite {
    public static final Comparator<String> NAME_ORDER = Comparator.naturalOrder();
    public static final TlsCipherSuite PREFERRED_SUITE_1 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_2 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_3 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_4 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_5 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_6 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_7 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_8 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_9 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_10 = new TlsCipherSuite(null);
    public static final TlsCipherSuite PREFERRED_SUITE_11 = new TlsCipherSuite(null);
    public static final TlsCipherSuite FALLBACK_SUITE_1 = new TlsCipherSuite(null);
    public static final TlsCipherSuite FALLBACK_SUITE_2 = new TlsCipherSuite(null);
    public static final TlsCipherSuite FALLBACK_SUITE_3 = new TlsCipherSuite(null);
    public static final TlsCipherSuite FALLBACK_SUITE_4 = new TlsCipherSuite(null);
    public static final TlsCipherSuite FALLBACK_SUITE_5 = new TlsCipherSuite(null);
    public static final TlsCipherSuite FALLBACK_SUITE_6 = new TlsCipherSuite(null);
    public static final TlsCipherSuite FALLBACK_SUITE_7 = new TlsCipherSuite(null);

    @Nullable
    public final String javaName;

    public TlsCipherSuite(@Nullable String javaName) {
        this.javaName = javaName;
    }

    public static TlsCipherSuite forName(String javaName) {
        return new TlsCipherSuite(javaName);
    }

    @Override
    public String toString() {
        return String.valueOf(javaName);
    }
}
