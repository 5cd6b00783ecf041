package app.ui;

import javax.net.ssl.X509TrustManager;

/** Holds the trust manager that server certificate chains are checked against. */
public final class CertificateChainCleaner {
    public final X509TrustManager trustManager;

    public CertificateChainCleaner(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }
}
