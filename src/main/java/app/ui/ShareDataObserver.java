/*
 * Wraps a ShareDataLoader and its LoaderCallbacks as an observer. Each onChanged forwards the data
 * to onLoadFinished and then marks the observer as delivered. reset() reports onLoaderReset only
 * once a delivery has happened, and dump() prints the delivered flag. When Logging.DEBUG is set,
 * deliveries and resets are also logged through android.util.Log.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;

/**
 * An Observer that delivers data from a {@link ShareDataLoader} to its {@link LoaderCallbacks}.
 *
 * @param <D> The type of the data from the loader.
 */
public class ShareDataObserver<D> implements Observer3<D> {
    @NonNull
    public final LoaderCallbacks<D> callbacks;
    @NonNull
    public final ShareDataLoader<D> loader;
    /**
     * The flag is set only after the callback returns. If onLoadFinished throws, it stays false
     * and reset() will not call onLoaderReset.
     */
    public boolean delivered = false;

    public ShareDataObserver(@NonNull final ShareDataLoader<D> loader, @NonNull final LoaderCallbacks<D> callbacks) {
        this.loader = loader;
        this.callbacks = callbacks;
    }

    @Override
    public void onChanged(@Nullable final D data) {
        // Logging happens before the callback, and loader.dataToString is called only when DEBUG
        // is on.
        if (Logging.DEBUG) {
            final StringBuilder builder = StringMathHelper.newBuilder(DualKeyDecoder.decode("", (short) (MixSeed.value() ^ 0x1fc7), (short) (MixSeed.value() ^ 0x3e10)))
                    .append(this.loader);
            final String message = builder.append(StringCipher.decrypt("", (short) (ShiftSeed.value() ^ 0xa54)))
                    .append(this.loader.dataToString(data)).toString();
            // Obfuscated text, each code point shifted by the key and its index.
            final short tagKey = (short) (CipherSeed.value() ^ 0x6d00);
            final int[] tagChars = new int["".length()];
            final CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                final int codePoint = tagIterator.next();
                final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Each tag value is the input value plus tagKey + index.
                tagChars[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint));
                tagLength++;
            }
            Log.v(new String(tagChars, 0, tagLength), message);
        }
        this.callbacks.onLoadFinished(this.loader, data);
        this.delivered = true;
    }

    /**
     * Writes the prefix, a decoded label and the delivered flag as one line.
     */
    public void dump(final String prefix, final PrintWriter writer) {
        writer.print(prefix);
        // Obfuscated text, each code point shifted by the key and its index.
        final short labelKey = (short) (CipherSeed.value() ^ 0x18c8);
        final int[] labelChars = new int["".length()];
        final CodePointIterator labelIterator = new CodePointIterator("");
        int labelLength = 0;
        while (labelIterator.hasNext()) {
            final int codePoint = labelIterator.next();
            final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each label value is the input value plus 2*labelKey + index.
            labelChars[labelLength] = codec.fromValue(labelKey + labelKey + labelLength + codec.toValue(codePoint));
            labelLength++;
        }
        writer.print(new String(labelChars, 0, labelLength)); writer.println(this.delivered);
    }

    @Override
    public String toString() {
        // Delegates to the callbacks, so the observer prints exactly as its callbacks do.
        return this.callbacks.toString();
    }

    public boolean isDelivered() {
        return this.delivered;
    }

    @MainThread
    public void reset() {
        // Keeps onLoaderReset from firing for a loader that never delivered data. The flag itself
        // is left unchanged here.
        if (this.delivered) {
            if (Logging.DEBUG) {
                final String message = StringMathHelper.newBuilder(TwoKeyDecoder.decode("", (short) (KeySeed.value() ^ 0x416c), (short) (KeySeed.value() ^ 0x472)))
                        .append(this.loader).toString();
                Log.v(StringCipher.decode("", (short) (KeySeed.value() ^ 0x7d29)), message);
            }
            this.callbacks.onLoaderReset(this.loader);
        }
    }

}
