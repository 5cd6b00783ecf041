package app.ui;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;

/** Makes sure the signature algorithm the signed requests need is there before one is built. */
public final class Initializer {
    private static volatile boolean ready;

    private Initializer() {
    }

    public static void initialize() {
        if (!ready) {
            try {
                Mac.getInstance("HmacSHA256");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            ready = true;
        }
    }
}
