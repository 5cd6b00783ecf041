package app.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class Iso8601Formats {

    public static final SimpleDateFormat utc = new SimpleDateFormat(decodeUtcPattern(), Locale.US);

    public static final SimpleDateFormat local = new SimpleDateFormat(decodeLocalPattern(), Locale.US);

    public static final Iso8601Formats INSTANCE = new Iso8601Formats();

    static {
        utc.setTimeZone(TimeZone.getTimeZone(decodeUtcZone()));
    }

    // The three decoders below rebuild obfuscated strings character by character
    private static String decodeUtcPattern() {
        short seed = (short) (CipherSeedC.getSeed() ^ 0xffffe4a8);
        int seedValue = CipherSeedC.getSeed();
        short step = (short) (~-2045 & seedValue | ~seedValue & ~0x7fc);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = i * step;
            codePoints[i] = codec.fromValue(value - (seed ^ offset));
            i++;
        }
        return new String(codePoints, 0, i);
    }

    private static String decodeLocalPattern() {
        short seed = (short) (IntSourceF.getSeed() ^ 0x5a79);
        int seedValue = IntSourceF.getSeed();
        short extra = (short) ((seedValue | 0x349f) & (~seedValue | ~13471));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[i] = codec.fromValue(value - (seed + i) - extra);
            i++;
        }
        return new String(codePoints, 0, i);
    }

    private static String decodeUtcZone() {
        int seedValue = CipherSeedC.getSeed();
        short seed = (short) ((seedValue | 0xffffc4f0) & (~seedValue | ~-15120));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[i % keys.length];
            codePoints[i] = codec.fromValue(value - (key ^ (seed + i)));
            i++;
        }
        return new String(codePoints, 0, i);
    }

    public final SimpleDateFormat getUtc() {
        return utc;
    }

    public final SimpleDateFormat getLocal() {
        return local;
    }
}
