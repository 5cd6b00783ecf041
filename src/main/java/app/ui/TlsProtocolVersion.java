package app.ui;

/** TLS protocol versions by their JSSE names. */
public enum TlsProtocolVersion {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1");

    public final String javaName;

    TlsProtocolVersion(String javaName) {
        this.javaName = javaName;
    }

    public static java.util.List<TlsProtocolVersion> forJavaNames(String... names) {
        java.util.List<TlsProtocolVersion> versions = new java.util.ArrayList<>();
        for (String name : names) {
            for (TlsProtocolVersion version : values()) {
                if (version.javaName.equals(name)) {
                    versions.add(version);
                }
            }
        }
        return versions;
    }
}
