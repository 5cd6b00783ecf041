/*
 * Describes the TLS terms a socket connection may use: whether TLS is on at all, the allowed
 * cipher suite names and protocol version names, and a TLS extensions flag. The static block fills
 * specs through ConnectionSpecBuilder, keeping MODERN_TLS, with all four versions and the longer
 * suite list, and CLEARTEXT, with TLS off. isCompatible matches a spec against a socket's enabled
 * protocols and suites. equals and hashCode compare the lists only when TLS is on. toString
 * assembles a readable summary from run-time built pieces, and invoke routes numeric ids to these
 * members.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

public final class TlsConnectionSpec {
    /**
     * The eleven preferred suites only, used by the TLS 1.3 and 1.2 spec.
     */
    public static final TlsCipherSuite[] MODERN_CIPHER_SUITES = new TlsCipherSuite[]{
            TlsCipherSuite.PREFERRED_SUITE_1,
            TlsCipherSuite.PREFERRED_SUITE_2,
            TlsCipherSuite.PREFERRED_SUITE_3,
            TlsCipherSuite.PREFERRED_SUITE_4,
            TlsCipherSuite.PREFERRED_SUITE_5,
            TlsCipherSuite.PREFERRED_SUITE_6,
            TlsCipherSuite.PREFERRED_SUITE_7,
            TlsCipherSuite.PREFERRED_SUITE_8,
            TlsCipherSuite.PREFERRED_SUITE_9,
            TlsCipherSuite.PREFERRED_SUITE_10,
            TlsCipherSuite.PREFERRED_SUITE_11
    };

    /**
     * The same eleven preferred suites first, followed by seven fallback suites, eighteen in all.
     */
    public static final TlsCipherSuite[] COMPATIBLE_CIPHER_SUITES = new TlsCipherSuite[]{
            TlsCipherSuite.PREFERRED_SUITE_1,
            TlsCipherSuite.PREFERRED_SUITE_2,
            TlsCipherSuite.PREFERRED_SUITE_3,
            TlsCipherSuite.PREFERRED_SUITE_4,
            TlsCipherSuite.PREFERRED_SUITE_5,
            TlsCipherSuite.PREFERRED_SUITE_6,
            TlsCipherSuite.PREFERRED_SUITE_7,
            TlsCipherSuite.PREFERRED_SUITE_8,
            TlsCipherSuite.PREFERRED_SUITE_9,
            TlsCipherSuite.PREFERRED_SUITE_10,
            TlsCipherSuite.PREFERRED_SUITE_11,
            TlsCipherSuite.FALLBACK_SUITE_1,
            TlsCipherSuite.FALLBACK_SUITE_2,
            TlsCipherSuite.FALLBACK_SUITE_3,
            TlsCipherSuite.FALLBACK_SUITE_4,
            TlsCipherSuite.FALLBACK_SUITE_5,
            TlsCipherSuite.FALLBACK_SUITE_6,
            TlsCipherSuite.FALLBACK_SUITE_7
    };

    public static final TlsConnectionSpec MODERN_TLS;

    public static final TlsConnectionSpec CLEARTEXT;

    /**
     * False marks a cleartext spec; isCompatible then always fails, and equals and hashCode ignore
     * every other field.
     */
    public final boolean tls;

    /**
     * Null means no suite restriction: isCompatible skips the suite check and toString prints the
     * default text instead.
     */
    @Nullable
    public final String[] cipherSuites;

    /**
     * Null means no version restriction, with the same effect on isCompatible and toString as a
     * null suite list.
     */
    @Nullable
    public final String[] tlsVersions;

    public final boolean supportsTlsExtensions;

    static {
        // Spec limited to TLS 1.3 and 1.2 with the shorter suite list.
        ConnectionSpecBuilder restrictedBuilder = new ConnectionSpecBuilder(true);
        restrictedBuilder.cipherSuites(MODERN_CIPHER_SUITES);
        restrictedBuilder.tlsVersions(TlsProtocolVersion.TLS_1_3, TlsProtocolVersion.TLS_1_2);
        restrictedBuilder.supportsTlsExtensions(true);
        new TlsConnectionSpec(restrictedBuilder);

        ConnectionSpecBuilder modernBuilder = new ConnectionSpecBuilder(true);
        modernBuilder.cipherSuites(COMPATIBLE_CIPHER_SUITES);
        modernBuilder.tlsVersions(TlsProtocolVersion.TLS_1_3, TlsProtocolVersion.TLS_1_2,
                TlsProtocolVersion.TLS_1_1, TlsProtocolVersion.TLS_1_0);
        modernBuilder.supportsTlsExtensions(true);
        MODERN_TLS = new TlsConnectionSpec(modernBuilder);

        // Spec limited to TLS 1.0 with the full suite list.
        ConnectionSpecBuilder compatibleBuilder = new ConnectionSpecBuilder(true);
        compatibleBuilder.cipherSuites(COMPATIBLE_CIPHER_SUITES);
        compatibleBuilder.tlsVersions(new TlsProtocolVersion[]{TlsProtocolVersion.TLS_1_0});
        compatibleBuilder.supportsTlsExtensions(true);
        new TlsConnectionSpec(compatibleBuilder);

        // A builder given false yields the cleartext spec, with no lists or flag set here.
        ConnectionSpecBuilder cleartextBuilder = new ConnectionSpecBuilder(false);
        CLEARTEXT = new TlsConnectionSpec(cleartextBuilder);
    }

    /**
     * Takes the builder's array references as they are; no copy is made in this constructor.
     */
    public TlsConnectionSpec(ConnectionSpecBuilder builder) {
        this.tls = builder.tls;
        this.cipherSuites = builder.cipherSuites;
        this.tlsVersions = builder.tlsVersions;
        this.supportsTlsExtensions = builder.supportsTlsExtensions;
    }

    public boolean supportsTlsExtensions() {
        return this.supportsTlsExtensions;
    }

    /**
     * Checks run in order TLS flag, then versions, then suites, and the first failure returns
     * false.
     */
    public boolean isCompatible(SSLSocket socket) {
        if (!this.tls) {
            return false;
        } else if (this.tlsVersions != null && !ArrayMatcher.intersects(ArrayMatcher.STRING_ORDER, this.tlsVersions, socket.getEnabledProtocols())) {
            return false;
        } else {
            // A null suite list passes; otherwise the names are matched against the socket's
            // enabled suites using TlsCipherSuite.NAME_ORDER.
            return this.cipherSuites == null || ArrayMatcher.intersects(TlsCipherSuite.NAME_ORDER, this.cipherSuites, socket.getEnabledCipherSuites());
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Also returns false for null, since instanceof is false for null.
        if (!(other instanceof TlsConnectionSpec)) {
            return false;
        }

        if (other == this) {
            return true;
        }

        TlsConnectionSpec that = (TlsConnectionSpec) other;
        if (this.tls != that.tls) {
            return false;
        }

        // Two cleartext specs are equal whatever their lists hold, matching hashCode, which also
        // skips them.
        return !this.tls || (Arrays.equals(this.cipherSuites, that.cipherSuites)
	              && Arrays.equals(this.tlsVersions, that.tlsVersions)
	              && this.supportsTlsExtensions == that.supportsTlsExtensions);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds each field in with multiplier 31; a cleartext spec always hashes
        // to 17.
        int result = 17;
        if (tls) {
            result = 31 * result + Arrays.hashCode(cipherSuites);
            result = 31 * result + Arrays.hashCode(tlsVersions);
            // True adds 0 and false adds 1, so two specs differing only in this flag get different
            // hashes.
            result = 31 * result + (supportsTlsExtensions ? 0 : 1);
        }
        return result;
    }

    @Override
    public String toString() {
        // A cleartext spec returns one fixed text and shows no lists.
        if (!this.tls) {
            // Decode the protected text.
            short key = (short) (OffsetSeed.get() ^ 0x3b0b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                short[] table = StringKeys.TABLE;
                short tableKey = table[length % table.length];
                // Same shift as the other table-based loops: a table entry cycled by index, XORed
                // with twice the key plus the index, added to each code.
                codes[length] = codec.fromCode((tableKey ^ (key + key + length)) + code);
                length++;
            }
            return new String(codes, 0, length);
        } else {
	        // Decode the protected text used when a list is not set.
	        short defaultKey = (short) (KeySeed.get() ^ 0x798f);
	        int[] defaultCodes = new int["".length()];
	        CodePointReader defaultReader = new CodePointReader("");
	        int defaultLength = 0;
	        while (defaultReader.hasNext()) {
		        int codePoint = defaultReader.next();
		        CharCodec codec = CharCodec.forCodePoint(codePoint);
		        defaultCodes[defaultLength] = codec.fromCode(codec.toCode(codePoint) - (defaultKey + defaultKey + defaultLength));
		        defaultLength++;
	        }
	        String defaultString = new String(defaultCodes, 0, defaultLength);

	        String cipherSuitesString = defaultString;
	        if (this.cipherSuites != null) {
		        // Each name is mapped through TlsCipherSuite.forName, and the unmodifiable list's
		        // toString gives a bracketed, comma-separated form.
		        List<TlsCipherSuite> suites = new ArrayList<>(this.cipherSuites.length);
		        for (String name : this.cipherSuites) {
			        suites.add(TlsCipherSuite.forName(name));
		        }
		        cipherSuitesString = Collections.unmodifiableList(suites).toString();
	        }

	        String tlsVersionsString = defaultString;
	        if (this.tlsVersions != null) {
		        // The version names are converted by TlsProtocolVersion.forJavaNames and the
		        // result's toString is used.
		        tlsVersionsString = TlsProtocolVersion.forJavaNames(this.tlsVersions).toString();
	        }

            // The summary is appended in fixed order: prefix, suites, separator, versions, flag
            // label, flag value, closing text.
            StringBuilder builder = new StringBuilder();

            // Decode the protected text.
            short prefixMask = (short) (MaskSeed.get() ^ 0xfffff2a1);
            short prefixStep = (short) (MaskSeed.get() ^ -21807);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                // The subtracted offset is the index times the step, XORed with the mask, so index
                // 0 removes the mask alone and index 2 removes (2 × step) XOR mask.
                prefixCodes[prefixLength] = codec.fromCode(code - ((prefixLength * prefixStep) ^ prefixMask));
                prefixLength++;
            }
            builder.append(new String(prefixCodes, 0, prefixLength)).append(cipherSuitesString);

            // Decode the protected text.
            short separatorBase = (short) (MaskSeed.get() ^ 0xffff9842);
            short separatorMask = (short) (MaskSeed.get() ^ 0xffff972b);
            int[] separatorCodes = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                // Each code is lowered by the base plus its index and then by the mask, so each
                // later character is shifted one further.
                separatorCodes[separatorLength] = codec.fromCode(code - (separatorBase + separatorLength) - separatorMask);
                separatorLength++;
            }
            builder.append(new String(separatorCodes, 0, separatorLength)).append(tlsVersionsString);

            // Decode the protected text.
            short flagKey = (short) (ShiftSeed.get() ^ 0x2d3b);
            int[] flagCodes = new int["".length()];
            CodePointReader flagReader = new CodePointReader("");
            int flagLength = 0;
            while (flagReader.hasNext()) {
                int codePoint = flagReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                short[] table = StringKeys.TABLE;
                short tableKey = table[flagLength % table.length];
                // Each code is lowered by a cycled table entry XORed with the key plus the index.
                flagCodes[flagLength] = codec.fromCode(code - (tableKey ^ (flagKey + flagLength)));
                flagLength++;
            }
            // StringBuilder.append(boolean) writes true or false.
            builder.append(new String(flagCodes, 0, flagLength)).append(this.supportsTlsExtensions);

            // The closing piece comes from StringKeys.decode with a key taken from KeySeed.
            return builder.append(StringKeys.decode("", (short) (KeySeed.get() ^ 0x31c3))).toString();
        }
    }

    // Routes a numeric call id to the matching member.
    public Object invoke(int id, Object... args) {
        // Only remainders 1, 2, 1045, 1941 and 3640 reach a member and all others return null;
        // case 2 throws if args is empty or args[0] is not an SSLSocket.
        switch (id % (0x119c49ba ^ KeySeed.get())) {
            case 1:
                return supportsTlsExtensions();
            case 2:
                return isCompatible((SSLSocket) args[0]);
            case 1045:
                return equals(args[0]);
            case 1941:
                return hashCode();
            case 3640:
                return toString();
            default:
                return null;
        }
    }
}
