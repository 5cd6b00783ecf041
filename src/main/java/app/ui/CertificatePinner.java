package app.ui;

import javax.annotation.Nullable;

/** Certificate pins of the client (the app pins none) and the chain cleaner they are checked with. */
public final class CertificatePinner {
    public static final CertificatePinner DEFAULT = new CertificatePinner(null);
    @Nullable
    public final CertificateChainCleaner chainCleaner;

    public CertificatePinner(@Nullable CertificateChainCleaner chainCleaner) {
        this.chainCleaner = chainCleaner;
    }

    public CertificatePinner withChainCleaner(@Nullable CertificateChainCleaner cleaner) {
        return cleaner == chainCleaner ? this : new CertificatePinner(cleaner);
    }
}
