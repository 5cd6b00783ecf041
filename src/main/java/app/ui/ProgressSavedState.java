/*
 * Reads a float progress value from the Bundle held by BundleHolder, computing the lookup key on
 * every call instead of storing it.
 */
package app.ui;

import android.os.Bundle;

public final class ProgressSavedState extends BundleHolder {
    public float getProgress() {
        Bundle mBundle = this.mBundle;
        // Decodes the bundle key character by character
        short seed = (short) (ConstantSource.getSeed() ^ 0xffffff88);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[i % keys.length];
            // The shift combines a KEYS entry, chosen cyclically by index modulo table length,
            // XORed with seed plus index.
            codePoints[i] = codec.fromValue(value - (key ^ (seed + i)));
            i++;
        }
        // Bundle.getFloat yields 0.0f when no float is stored under the key.
        return mBundle.getFloat(new String(codePoints, 0, i));
    }
}
