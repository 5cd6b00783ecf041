/*
 * Defines two string constants, URL and LOCAL, decoded once in the static initializer from encoded
 * character data using keys derived from external value sources. URL is decoded first, and each
 * constant uses its own position-dependent subtraction scheme.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;

import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.IntSourceF;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ImagesContract {
    @NonNull
    @KeepForSdk
    public static final String LOCAL;
    @NonNull
    @KeepForSdk
    public static final String URL;

    static {
        // Decode the URL key.
        int urlMask = ConstantSource.value() ^ 0x1e7dc7aa;
        short urlKey = (short) (Constants.value() ^ urlMask);
        String encodedUrl = "";
        int[] urlCodes = new int[encodedUrl.length()];
        CharCursor urlCursor = new CharCursor(encodedUrl);
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int c = urlCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            int code = decoder.codeOf(c);
            // The amount subtracted is twice the key plus the position, so it grows by one with
            // each character.
            urlCodes[urlLength] = decoder.charOf(code - (urlKey + urlKey + urlLength));
            urlLength++;
        }
        URL = new String(urlCodes, 0, urlLength);

        // Decode the local key.
        int localMask = IntSourceF.value() ^ 0x377a3302;
        // The step mask is computed from constants alone and then XORed with IntSource.value() to
        // form the step.
        int localStepMask = ~130380625 & 0x7c548cb | ~130369739 & 0x7c57351;
        short localKey = (short) (IntSource.value() ^ localMask);
        short localStep = (short) (IntSource.value() ^ localStepMask);
        String encodedLocal = "";
        int[] localCodes = new int[encodedLocal.length()];
        CharCursor localCursor = new CharCursor(encodedLocal);
        int localLength = 0;
        while (localCursor.hasNext()) {
            int c = localCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            int code = decoder.codeOf(c);
            // The step scales with the position and is XORed with the key, so at position 0 only
            // the key itself is subtracted.
            int step = localLength * localStep;
            localCodes[localLength] = decoder.charOf(code - (localKey ^ step));
            localLength++;
        }
        LOCAL = new String(localCodes, 0, localLength);
    }
}
