package app.ui;

import java.util.Comparator;

/** Orders cipher-suite names when specs are intersected with a socket's suites. */
public final class CipherSuite {
    public static final Comparator<String> ORDER = Comparator.naturalOrder();

    private CipherSuite() {
    }
}
