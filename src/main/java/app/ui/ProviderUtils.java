/*
 * Returns the Context of a ContentProvider, and throws an IllegalStateException when getContext
 * yields null instead of passing null on.
 */
package app.ui;

import android.content.ContentProvider;
import android.content.Context;

import androidx.annotation.NonNull;

public final class ProviderUtils {
    @NonNull
    public static Context requireContext(@NonNull final ContentProvider contentProvider) {
        Context context = contentProvider.getContext();
        if (context != null) {
            return context;
        }
        // decode the message
        short key = (short) (BaseSeed.value() ^ 0x5bb3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The exception message is rebuilt by shifting each code point down by the key plus
            // its position in the string.
            codes[length] = codec.encode(codec.decode(ch) - (key + length));
            length++;
        }
        throw new IllegalStateException(new String(codes, 0, length));
    }
}
