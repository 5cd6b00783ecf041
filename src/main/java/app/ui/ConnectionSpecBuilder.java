package app.ui;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

/** Builds a {@link TlsConnectionSpec}. */
public final class ConnectionSpecBuilder {
    public boolean tls;
    @Nullable
    public String[] cipherSuites;
    @Nullable
    public String[] tlsVersions;
    public boolean supportsTlsExtensions;

    public ConnectionSpecBuilder(boolean tls) {
        this.tls = tls;
    }

    public ConnectionSpecBuilder(TlsConnectionSpec spec) {
        this.tls = spec.tls;
        this.cipherSuites = spec.cipherSuites;
        this.tlsVersions = spec.tlsVersions;
        this.supportsTlsExtensions = spec.supportsTlsExtensions;
    }

    /** Takes the suites that have a JSSE name. */
    public ConnectionSpecBuilder cipherSuites(TlsCipherSuite... suites) {
        List<String> names = new ArrayList<>();
        for (TlsCipherSuite suite : suites) {
            if (suite.javaName != null) {
                names.add(suite.javaName);
            }
        }
        return cipherSuites(names.toArray(new String[0]));
    }

    public ConnectionSpecBuilder cipherSuites(String... suites) {
        this.cipherSuites = suites.clone();
        return this;
    }

    public ConnectionSpecBuilder tlsVersions(TlsProtocolVersion... versions) {
        String[] names = new String[versions.length];
        for (int i = 0; i < versions.length; i++) {
            names[i] = versions[i].javaName;
        }
        return tlsVersions(names);
    }

    public ConnectionSpecBuilder tlsVersions(String... versions) {
        this.tlsVersions = versions.clone();
        return this;
    }

    public ConnectionSpecBuilder supportsTlsExtensions(boolean supports) {
        this.supportsTlsExtensions = supports;
        return this;
    }
}
