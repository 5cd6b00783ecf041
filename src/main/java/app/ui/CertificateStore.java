/*
 * Indexes certificates by subject name and finds, for a given certificate, the stored certificate
 * whose public key verifies its signature. The constructor fills certsBySubject once, and the
 * issuer lookup, equality and hashing all read that map. Each public method passes its arguments
 * to perform, which reduces the code modulo a value from SipKey2 and runs the matching case. Codes
 * that match no case return null.
 */
package app.ui;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateStore implements IssuerFinder {
    /**
     * Maps each subject to its certificates in insertion order; the LinkedHashSet drops a
     * certificate equal to one already added under that subject.
     */
    public final Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap();

    public CertificateStore(X509Certificate... keystore_certificates) {
        for (X509Certificate certificate : keystore_certificates) {
            X500Principal subject = certificate.getSubjectX500Principal();
            // The first certificate for a subject creates a set with initial capacity one, and
            // later certificates with the same subject join that set.
            Set certificates = this.certsBySubject.get(subject);
            if (certificates == null) {
                certificates = new LinkedHashSet(1);
                this.certsBySubject.put(subject, certificates);
            }
            certificates.add(certificate);
        }
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        return (X509Certificate) perform(367726, cert);
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) perform(65860, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) perform(243917, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return perform(code, args);
    }

    private Object perform(int code, Object... args) {
        switch (code % (SipKey2.value() ^ 0x119c49ba)) {
            case 441:
                X509Certificate cert = (X509Certificate) args[0];
                X500Principal issuerX500Principal = cert.getIssuerX500Principal();
                // Only certificates whose subject equals this certificate's issuer name are
                // candidates; an issuer name with no entry returns null at once.
                Set<X509Certificate> candidates = this.certsBySubject.get(issuerX500Principal);
                X509Certificate issuer = null;
                if (candidates == null) {
                    return issuer;
                }
                for (X509Certificate candidate : candidates) {
                    PublicKey publicKey = candidate.getPublicKey();
                    try {
                        // verify throws when the candidate's key did not sign cert, so the first
                        // candidate in insertion order that passes is returned; if none passes,
                        // issuer stays null.
                        cert.verify(publicKey);
                        issuer = candidate;
                        break;
                    } catch (Exception e) {
                        // not signed by this candidate
                    }
                }
                return issuer;
            case 1045:
                Object other = args[0];
                // Two stores are equal when their subject maps are equal, which keeps this
                // consistent with case 1941 hashing the same map.
                return Boolean.valueOf(other == this || other instanceof CertificateStore && ((CertificateStore) other).certsBySubject.equals(this.certsBySubject));
            case 1941:
                return Integer.valueOf(this.certsBySubject.hashCode());
            default:
                return null;
        }
    }
}
