/*
 * Holds a response's content, its HMAC and a compression flag. getContent first recomputes an HMAC
 * over Content with the account Id string and rejects any mismatch. If the flag is set, it
 * Base64-decodes the content, gunzips it and re-encodes the text through a decoded charset name;
 * otherwise it returns the content as is.
 */
package com.fendaria.common.service.internal.model;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.HashUtils;
import app.ui.IntSource;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.StringDecoder;
import app.ui.StringMathHelper;

import com.google.common.io.BaseEncoding;
import com.google.common.io.CharStreams;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public class ResponseContainer {

    /**
     * When true, Content is Base64 text of gzip data rather than plain text.
     */
    public boolean IsZip;
    public String Content;
    public String Hmac;

    /**
     * Checks the HMAC of the content and returns the content, unzipped if it is compressed.
     *
     * @param accountId the account Id
     * @return the content
     * @throws IllegalArgumentException if the HMAC does not match or the content cannot be unzipped
     */
    public String getContent(UUID accountId) {

        String key = accountId.toString();
        // The HMAC covers Content exactly as stored, so for zipped content it is checked over the
        // Base64 text, before any decoding.
        String contentHash = HashUtils.computeHmac(Content, key);
        // A null Hmac never equals the computed string, so it is rejected like a wrong one.
        if (!contentHash.equals(Hmac)) {
            int first = ConstantSource.value();
            int second = ConstantSource.value();
            String message = StringDecoder.decode("", (short) (first ^ 0xffffa20c), (short) (second ^ -23346));
            throw new IllegalArgumentException(message);
        }

        if (IsZip) {

            // Guava's Base64 decoder throws IllegalArgumentException on invalid input, so
            // malformed Base64 fails here before the try.
            byte[] bytes = BaseEncoding.base64().decode(Content);
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            try (GZIPInputStream in = new GZIPInputStream(stream)) {
                // InputStreamReader without a charset decodes the unzipped bytes with the platform
                // default charset.
                String text = CharStreams.toString(new BufferedReader(new InputStreamReader(in)));
                // decodes the obfuscated charset name
                short offset = (short) (IntSource.value() ^ 0x1829);
                short step = (short) (IntSource.value() ^ 0x4a8f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharDecoder decoder = CharDecoder.of(c);
                    int decoded = decoder.decode(c);
                    codes[length] = decoder.encode((length * step ^ offset) + decoded);
                    length++;
                }
                String charsetName = new String(codes, 0, length);
                // getBytes encodes with the named charset, and new String then decodes those bytes
                // with the platform default charset.
                return new String(text.getBytes(charsetName));
            } catch (IOException e) {
                short prefixKey = (short) (IntSourceB2.value() ^ -2715);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int c = prefixCursor.next();
                    CharDecoder decoder = CharDecoder.of(c);
                    int decoded = decoder.decode(c);
                    prefixCodes[prefixLength] = decoder.encode(decoded + (prefixKey ^ prefixLength));
                    prefixLength++;
                }
                // The error message is a decoded prefix, then the HashUtils class name, then a
                // decoded suffix.
                StringBuilder builder = StringMathHelper.builderOf(new String(prefixCodes, 0, prefixLength))
                        .append(HashUtils.class.getSimpleName());
                short suffixKey = (short) (IntSourceF.value() ^ 0x5ea3);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int c = suffixCursor.next();
                    CharDecoder decoder = CharDecoder.of(c);
                    // Here the key is subtracted, with the position XORed into it, rather than
                    // added.
                    suffixCodes[suffixLength] = decoder.encode(decoder.decode(c) - (suffixLength ^ suffixKey));
                    suffixLength++;
                }
                String message = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                throw new IllegalArgumentException(message);
            }
        }

        // Reached only when the HMAC matched and IsZip is false.
        return Content;
    }
}
