package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The share service's encodings: Base64 (of gzip when asked) and Base64 HMAC-SHA256 signatures. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Base64 HMAC-SHA256 of the text, keyed with the key's UTF-8 bytes. */
    public static String digest(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String computeHmac(String content, String key) {
        return digest(content, key);
    }

    public static String createHmac(String text, String key) {
        return digest(text, key);
    }

    /** Base64 of the text's UTF-8 bytes, gzipped first when asked. */
    public static String hashText(String text, boolean zip) {
        return hashBytes(text.getBytes(StandardCharsets.UTF_8), zip);
    }

    public static String hashBytes(byte[] bytes, boolean zip) {
        if (zip) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            bytes = out.toByteArray();
        }
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static String hash(byte[] bytes, boolean zip) {
        return hashBytes(bytes, zip);
    }
}
