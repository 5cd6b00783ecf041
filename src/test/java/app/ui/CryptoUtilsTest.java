package app.ui;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class CryptoUtilsTest {
    private static String sha256Hex(String text) {
        byte[] digest = CryptoUtils.sha256(text.getBytes(StandardCharsets.US_ASCII));
        return String.format("%064x", new BigInteger(1, digest));
    }

    /** The empty input (padding only) and an input whose padding spills into a second block. */
    @Test
    public void digestsOfOneAndTwoBlocks() {
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855", sha256Hex(""));
        assertEquals("248d6a61d20638b8e5c026930c3e6039a33ce45964ff2167f6ecedd419db06c1",
                sha256Hex("abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq"));
    }

    /** An alert delay given as hours:minutes:seconds is read in minutes, as one given as an ISO-8601 period is. */
    @Test
    public void alertDelaysInHoursMinutesSecondsAndAsPeriods() {
        assertEquals(90, GlucoseConverters.parseDuration("01:30:00"));
        assertEquals(30, GlucoseConverters.parseDuration("PT30M"));
    }

    /** A string written with its length prefix takes the prefix and the bytes it is written as (in UTF-8, Android's charset, two for the u-umlaut), not one byte a character. */
    @Test
    public void prefixedStringLengthCountsEncodedBytes() {
        String name = "M\u00fcller";
        assertEquals(name.getBytes().length + 1, PrefixedStringWriter.encodedLength(name));
    }
}
