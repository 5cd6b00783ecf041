package app.ui;

import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** What the platform gives the HTTP client: TLS context, certificate-chain cleaner and a log. */
public final class LogManager {
    private static final LogManager PLATFORM = new LogManager();
    private static final Logger LOG = Logger.getLogger(LogManager.class.getName());

    public static LogManager get() {
        return PLATFORM;
    }

    public static LogManager getLogger() {
        return PLATFORM;
    }

    public SSLContext sslContext() {
        try {
            return SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public CertificateChainCleaner certificateChainCleaner(X509TrustManager trustManager) {
        return new CertificateChainCleaner(trustManager);
    }

    public void configureSocketFactory(SSLSocketFactory factory) {
    }

    /** Logs a message at an Android log priority (4 = info, 5 = warn). */
    public void write(int priority, String message, Throwable error) {
        LOG.log(priority >= 5 ? Level.WARNING : Level.INFO, message, error);
    }
}
