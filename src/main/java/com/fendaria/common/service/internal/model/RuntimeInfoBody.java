package com.fendaria.common.service.internal.model;

import app.ui.AppInfo;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.IntSourceB;
import app.ui.KeyTable;
import app.ui.StringMathHelper;

/**
 * Wraps an AppInfo. Its string form is a decoded prefix, followed by the AppInfo's string form and
 * a closing brace.
 */
public class RuntimeInfoBody {

    public final AppInfo RuntimeInfo;

    public RuntimeInfoBody(AppInfo runtimeInfo) {

        RuntimeInfo = runtimeInfo;
    }

    @Override
    public String toString() {

        // decodes the obfuscated prefix
        short base = (short) (IntSourceB.value() ^ 0x35e7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            int decoded = decoder.decode(c);
            short key = KeyTable.keys[length % KeyTable.keys.length];
            // Each position adds the table key XORed with twice base plus the index; at index 3
            // that is key ^ (2 * base + 3).
            codes[length] = decoder.encode((key ^ (base + base + length)) + decoded);
            length++;
        }
        // StringBuilder.append(Object) writes "null" when RuntimeInfo is null rather than
        // throwing.
        return StringMathHelper.builderOf(new String(codes, 0, length)).append(RuntimeInfo)
                .append('}').toString();

    }
}
