package app.ui;

import android.animation.Animator;

/**
 * Simple {@link Animator.AnimatorListener} implementation that invokes the action on repeat.
 */
public final class RepeatingAnimatorListener implements Animator.AnimatorListener {
    public final Action $onRepeat;

    /**
     * Creates a new animator listener.
     * @param onRepeat The action to be invoked on repeat.
     */
    public RepeatingAnimatorListener(final Action onRepeat) {
        this.$onRepeat = onRepeat;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        // Decodes the text for the null check.
        final short key = (short) (StartKeySeed.value() ^ ~0x50e5);
        final int[] chars = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length));
            length++;
        }
        Preconditions.requireStateNonNull(animation, new String(chars, 0, length));
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // Decodes the text for the null check.
        final short key = (short) (EndKeySeed.value() ^ 0x10de);
        final int[] chars = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
            length++;
        }
        Preconditions.requireStateNonNull(animation, new String(chars, 0, length));
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
        // Decodes the text for the null check.
        final short key = (short) (CancelKeySeed.value() ^ 0x527b);
        final int[] chars = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.of(codePoint);
            final short tableKey = KeyTable.VALUES[length % KeyTable.VALUES.length];
            chars[length] = codec.fromValue(codec.toValue(codePoint) - ((key + length) ^ tableKey));
            length++;
        }
        Preconditions.requireStateNonNull(animation, new String(chars, 0, length));
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {
        // Decodes the text for the null check.
        final short firstKey = (short) (RepeatKeySeed.value() ^ 0xffff8280);
        final short secondKey = (short) (RepeatKeySeed.value() ^ 0xffff8d59);
        final int[] chars = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromValue(firstKey + length + codec.toValue(codePoint) + secondKey);
            length++;
        }
        Preconditions.requireStateNonNull(animation, new String(chars, 0, length));
        $onRepeat.invoke(animation);
    }
}
