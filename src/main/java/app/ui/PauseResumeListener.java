/*
 * Forwards animator pause and resume events to a stored callback. Both listener methods send the
 * animator through the selector dispatcher. One branch only checks the animator argument, and
 * another checks it and then passes it to the callback. Which branch an event reaches depends on
 * the selector after run-time reduction.
 */
package app.ui;

import android.animation.Animator;

public final class PauseResumeListener implements Animator.AnimatorPauseListener {
    public final Callback2 $onResume;

    // Routes each call by its selector value.
    private Object dispatchState(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2404:
                // This branch only validates the argument, and no callback runs here.
                Preconditions2.requireStateNonNull((Animator) args[0], CryptoUtils.decrypt("IFt&M\u001a\t9", (short) (IntSourceB.next() ^ 0x72b6), (short) (IntSourceB.next() ^ 0x22b1)));
                return null;
            case 2407:
                Animator animator = (Animator) args[0];
                short mask = (short) (Constants.value() ^ 0x4199);
                // Builds the check's message one character at a time: each position index is XORed
                // with a run-time mask, added to the character's codec offset, and decoded by that
                // character's codec.
                int[] codes = new int["mywzi{y{".length()];
                CharCursor charCursor = new CharCursor("mywzi{y{");
                int length = 0;
                while (charCursor.hasNext()) {
                    int code = charCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    codes[length] = codec.decode(((mask | length) & (~mask | ~length)) + codec.offset(code));
                    length++;
                }
                Preconditions2.requireStateNonNull(animator, new String(codes, 0, length));
                // The callback receives the same animator that the event delivered.
                this.$onResume.invoke(animator);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationPause(Animator animator) {
        dispatchState(231417, animator);
    }

    @Override
    public void onAnimationResume(Animator animator) {
        dispatchState(425865, animator);
    }

    public PauseResumeListener(Callback2 onResume) {
        this.$onResume = onResume;
    }

    public Object dispatch(int dispatchId, Object... args) {
        return dispatchState(dispatchId, args);
    }
}
