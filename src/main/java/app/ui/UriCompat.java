package app.ui;

import android.net.Uri;

import androidx.annotation.NonNull;

public final class UriCompat {

    /**
     * Recreates a Uri string with sensitive parts hidden. Scheme-less Uris are not masked.
     *
     * @param uri Uri object to perform obfuscation on
     * @return safe Uri string
     */
    @NonNull
    public static String toSafeString(@NonNull Uri uri) {
        return (String) dispatch(427781, uri);
    }

    public static Object dispatch(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.nextInt())) {
            case 2:
                Uri uri = (Uri) args[0];
                String scheme = uri.getScheme();
                String schemeSpecificPart = uri.getSchemeSpecificPart();
                plain:
                {
                    if (scheme != null) {
                        if (!scheme.equalsIgnoreCase(StringDecoder.decodeSingle("", (short) (SeedSource.nextInt() ^ 0x71c)))
                                && !scheme.equalsIgnoreCase(StringDecoder.decodeDual("", (short) (SeedSource.nextInt() ^ 0x2766), (short) (SeedSource.nextInt() ^ 0x2b35)))) {
                            short seed3 = (short) (Constants.nextInt() ^ 0x78cf);
                            int[] codes3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int index3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                short key = KeyTable.keys[index3 % KeyTable.keys.length];
                                codes3[index3] = codec.encode((key ^ (seed3 + seed3 + index3)) + codec.decode(codePoint));
                                index3++;
                            }
                            if (!scheme.equalsIgnoreCase(new String(codes3, 0, index3))) {
                                short seed4 = (short) (RandomSource.nextInt() ^ 0x2c93);
                                int[] codes4 = new int["".length()];
                                CodePointReader reader4 = new CodePointReader("");
                                int index4 = 0;
                                while (reader4.hasNext()) {
                                    int codePoint = reader4.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    codes4[index4] = codec.encode(codec.decode(codePoint) - (seed4 + seed4 + index4));
                                    index4++;
                                }
                                if (!scheme.equalsIgnoreCase(new String(codes4, 0, index4))
                                        && !scheme.equalsIgnoreCase(ArchiveUtils.transformChars("", (short) (ShiftSource.nextInt() ^ 0xffff98da), (short) (ShiftSource.nextInt() ^ 0xffffa3b3)))) {
                                    if (!scheme.equalsIgnoreCase(SignatureChecker.decodeString("", (short) (ConstantSource.nextInt() ^ -8283), (short) (ConstantSource.nextInt() ^ -8264)))) {
                                        short seed7 = (short) (RandomSource.nextInt() ^ 0x7af0);
                                        int[] codes7 = new int["".length()];
                                        CodePointReader reader7 = new CodePointReader("");
                                        int index7 = 0;
                                        while (reader7.hasNext()) {
                                            int codePoint = reader7.next();
                                            CharCodec codec = CharCodec.forChar(codePoint);
                                            short key = KeyTable.keys[index7 % KeyTable.keys.length];
                                            codes7[index7] = codec.encode(codec.decode(codePoint) - ((seed7 + index7) ^ key));
                                            index7++;
                                        }
                                        if (!scheme.equalsIgnoreCase(new String(codes7, 0, index7))) {
                                            short seed8 = (short) (RandomSource.nextInt() ^ 0x6a94);
                                            int[] codes8 = new int["".length()];
                                            CodePointReader reader8 = new CodePointReader("");
                                            int index8 = 0;
                                            while (reader8.hasNext()) {
                                                int codePoint = reader8.next();
                                                CharCodec codec = CharCodec.forChar(codePoint);
                                                codes8[index8] = codec.encode(seed8 + seed8 + index8 + codec.decode(codePoint));
                                                index8++;
                                            }
                                            if (!scheme.equalsIgnoreCase(new String(codes8, 0, index8))) {
                                                short seed9 = (short) (OffsetSource.nextInt() ^ 0x40eb);
                                                short offset9 = (short) (OffsetSource.nextInt() ^ 0x1e79);
                                                int[] codes9 = new int["".length()];
                                                CodePointReader reader9 = new CodePointReader("");
                                                int index9 = 0;
                                                while (reader9.hasNext()) {
                                                    int codePoint = reader9.next();
                                                    CharCodec codec = CharCodec.forChar(codePoint);
                                                    codes9[index9] = codec.encode(seed9 + index9 + codec.decode(codePoint) + offset9);
                                                    index9++;
                                                }
                                                if (!scheme.equalsIgnoreCase(new String(codes9, 0, index9))) {
                                                    short seed10 = (short) (IntSource.nextInt() ^ -31342);
                                                    int[] codes10 = new int["".length()];
                                                    CodePointReader reader10 = new CodePointReader("");
                                                    int index10 = 0;
                                                    while (reader10.hasNext()) {
                                                        int codePoint = reader10.next();
                                                        CharCodec codec = CharCodec.forChar(codePoint);
                                                        codes10[index10] = codec.encode(codec.decode(codePoint) - (seed10 + seed10 + seed10 + index10));
                                                        index10++;
                                                    }
                                                    if (!scheme.equalsIgnoreCase(new String(codes10, 0, index10))) {
                                                        break plain;
                                                    }
                                                }
                                            }
                                        }
                                        // Keep only host and port for these schemes
                                        StringBuilder builder = StringMathHelper.newBuilder(KeyTable.decodePrefix("", (short) (ShiftSource.nextInt() ^ 0xffffaab5)));
                                        String host = uri.getHost();
                                        String portPart = "";
                                        StringBuilder hostBuilder = builder.append(host != null ? uri.getHost() : "");
                                        if (uri.getPort() != -1) {
                                            short seedPort = (short) (ShiftSource.nextInt() ^ 0xffffc00c);
                                            short stepPort = (short) (ShiftSource.nextInt() ^ 0xffffbafc);
                                            int[] codesPort = new int["".length()];
                                            CodePointReader readerPort = new CodePointReader("");
                                            int indexPort = 0;
                                            while (readerPort.hasNext()) {
                                                int codePoint = readerPort.next();
                                                CharCodec codec = CharCodec.forChar(codePoint);
                                                short key = KeyTable.keys[indexPort % KeyTable.keys.length];
                                                codesPort[indexPort] = codec.encode(codec.decode(codePoint) - (key ^ (indexPort * stepPort + seedPort)));
                                                indexPort++;
                                            }
                                            portPart = StringMathHelper.newBuilder(new String(codesPort, 0, indexPort))
                                                    .append(uri.getPort()).toString();
                                        }
                                        schemeSpecificPart = StringMathHelper.appendToString(hostBuilder, portPart,
                                                KeyTable.decodeKey("", (short) (Constants.nextInt() ^ 0x7900)));
                                        break plain;
                                    }
                                }
                            }
                        }
                        // Mask every character except '-', '@' and '.'
                        StringBuilder sb2 = new StringBuilder(64);
                        sb2.append(scheme);
                        sb2.append(':');
                        if (schemeSpecificPart != null) {
                            for (int i = 0; i < schemeSpecificPart.length(); i++) {
                                char cCharAt = schemeSpecificPart.charAt(i);
                                if (cCharAt == '-' || cCharAt == '@' || cCharAt == '.') {
                                    sb2.append(cCharAt);
                                } else {
                                    sb2.append('x');
                                }
                            }
                        }
                        return sb2.toString();
                    }
                }
                StringBuilder sb = new StringBuilder(64);
                if (scheme != null) {
                    sb.append(scheme);
                    sb.append(':');
                }
                if (schemeSpecificPart != null) {
                    sb.append(schemeSpecificPart);
                }
                return sb.toString();
            default:
                return null;
        }
    }
}
