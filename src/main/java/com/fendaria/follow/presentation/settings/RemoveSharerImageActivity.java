/*
 * Finishes as soon as it is created and hands a result back to its caller: it builds an Intent
 * carrying one boolean extra set to true, returns it with RESULT_OK and closes without showing any
 * screen. onCreate and getScreenName each pass a fixed code to a private router, which picks a
 * case from that code's remainder modulo a divisor worked out at run time. Remainders that match
 * no case go to the superclass dispatcher. The extra key and the screen name are each rebuilt one
 * character at a time from encoded text.
 */
package com.fendaria.follow.presentation.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.IntSource;
import app.ui.Constants;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.KeyTable;
import app.ui.IntSourceB;
import app.ui.TrackedActivity;

import java.util.LinkedHashMap;

public final class RemoveSharerImageActivity extends TrackedActivity {
    public RemoveSharerImageActivity() {
        new LinkedHashMap<>();
    }

    // Routes call codes to the matching implementation.
    private Object route(int code, Object... args) {
        String result = null;
        // The divisor depends on Constants.value(), so which case a fixed code reaches is only
        // known at run time, and a new case needs a code whose remainder matches it.
        int caseId = code % (0x119c49ba ^ Constants.value());
        switch (caseId) {
            case 4:
                {
                    super.onCreate((Bundle) args[0]);

                    Intent imageUpdateResult = new Intent();
                    int seed = IntSource.value();
                    // (~0x50a1 & seed) | (~seed & 0x50a1) is seed XOR 0x50a1 written out bitwise,
                    // since 20641 is 0x50a1.
                    short base = (short) (~20641 & seed | ~seed & 0x50a1);
                    // Decodes the obfuscated extra key.
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int charCode = decoder.codeOf(ch);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[index % keys.length];
                        // The carry loop adds without using +, here adding base to itself, so
                        // doubled ends as 2 * base; for base 3 the steps are sum 0 with carry 6,
                        // then sum 6 with carry 0, which gives 6.
                        int doubled = base;
                        int carry = base;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // + binds tighter than ^, so the mask is key XOR (2 * base + index), and
                        // the loop below then adds charCode to it by the same carry method.
                        int mask = key ^ doubled + index;
                        while (charCode != 0) {
                            int sum = mask ^ charCode;
                            charCode = (mask & charCode) << 1;
                            mask = sum;
                        }
                        chars[index] = decoder.charOf(mask);
                        // (i & 1) + (i | 1) equals i + 1 for either parity: 4 gives 0 + 5 and 5
                        // gives 1 + 5. index is also the count of characters written, which the
                        // String constructor uses.
                        index = (index & 1) + (index | 1);
                    }
                    imageUpdateResult.putExtra(new String(chars, 0, index), true);

                    // The result has to be set before finish so that the caller receives it.
                    setResult(Activity.RESULT_OK, imageUpdateResult);

                    finish();
                    break;
                }
            case 27:
                {
                    int seed = IntSourceB.value();
                    short base = (short) (~16769 & seed | ~seed & 0x4181);
                    // Decodes the obfuscated screen name.
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int charCode = decoder.codeOf(ch);
                        // offset is 2 * base because (a & a) + (a | a) = a + a, and the next line
                        // subtracts offset + index from each code by the same identity.
                        int offset = (base & base) + (base | base);
                        chars[index] = decoder.charOf(charCode - ((offset & index) + (offset | index)));
                        int carry = 1;
                        // A carry loop that starts at 1 adds one to index.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    result = new String(chars, 0, index);
                    break;
                }
            default:
                // The reduced caseId goes to the superclass, not the original code.
                return super.dispatchEntry(caseId, args);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        route(241980, savedInstanceState);
    }

    @Override
    public String getScreenName() {
        return (String) route(146941);
    }

    @Override
    public Object dispatchEntry(int code, Object... args) {
        return route(code, args);
    }
}
