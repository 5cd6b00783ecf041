/*
 * Holds account-type name constants whose text is rebuilt at class initialization from encoded
 * character data, using keys derived from external value sources. GOOGLE comes from a single
 * CryptoUtils.decrypt call in its field initializer. The static block then decodes three more
 * names, each with its own per-character scheme, and stores them in knownTypes.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;

import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.CryptoUtils;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.IntSourceF;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class AccountType {
    @NonNull
    @KeepForSdk
    public static final String GOOGLE = CryptoUtils.decrypt("", (short) (IntSourceF.value() ^ 0xb7d), (short) (IntSourceF.value() ^ 0x2da9));
    /**
     * The static block assigns this once, as a three-element array holding the first, second and
     * third names in that order.
     */
    @NonNull
    public static final String[] knownTypes;

    static {
        // Decode the first account type.
        short firstKey = (short) (ConstantSource.value() ^ -14898);
        String encodedFirst = "";
        int[] firstCodes = new int[encodedFirst.length()];
        CharCursor firstCursor = new CharCursor(encodedFirst);
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int c = firstCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            // The key XORed with the position is added to each code here, while the second name
            // subtracts the same kind of value.
            firstCodes[firstLength] = decoder.charOf((firstKey ^ firstLength) + decoder.codeOf(c));
            firstLength++;
        }
        String first = new String(firstCodes, 0, firstLength);

        // Decode the second account type.
        short secondKey = (short) (IntSourceB2.value() ^ 0xffffaa17);
        String encodedSecond = "";
        int[] secondCodes = new int[encodedSecond.length()];
        CharCursor secondCursor = new CharCursor(encodedSecond);
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int c = secondCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            // The key comes from IntSourceB2 rather than ConstantSource, so this name depends on a
            // different value source than the first.
            secondCodes[secondLength] = decoder.charOf(decoder.codeOf(c) - (secondKey ^ secondLength));
            secondLength++;
        }
        String second = new String(secondCodes, 0, secondLength);

        // Decode the third account type.
        short thirdSeed = (short) (Constants.value() ^ 0x3cc0);
        short thirdStep = (short) (Constants.value() ^ 0x34eb);
        String encodedThird = "";
        int[] thirdCodes = new int[encodedThird.length()];
        CharCursor thirdCursor = new CharCursor(encodedThird);
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int c = thirdCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            int code = decoder.codeOf(c);
            short key = KeyTable.keys[thirdLength % KeyTable.keys.length];
            // At position 0 the mask is just twice the seed, and each later position adds one more
            // step.
            int mask = thirdSeed + thirdSeed + thirdLength * thirdStep;
            thirdCodes[thirdLength] = decoder.charOf((mask ^ key) + code);
            thirdLength++;
        }

        // The third name is built straight into the array rather than held in a local first.
        knownTypes = new String[]{first, second, new String(thirdCodes, 0, thirdLength)};
    }
}
