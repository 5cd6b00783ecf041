/*
 * Adapts the four Animator listener callbacks onto one private dispatch routine keyed by an int.
 * Each callback passes its own constant, and that constant is reduced modulo a value computed at
 * run time from Constants.key() to pick a case. Every case first requires the animator argument to
 * be non-null, failing with a message decoded at run time. Only case 2400 also forwards the
 * animator to the stored onEnd callback, and every call returns null.
 */
package app.ui;

import android.animation.Animator;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final Callback2 onEnd;

    public AnimatorEndListener(Callback2 callback2) {
        this.onEnd = callback2;
    }

    // Runs the body picked by the call key.
    private Object dispatch(int i, Object... objArr) {
        // The divisor depends on Constants.key(), so which case a caller's constant reaches is
        // settled only at run time; keys matching no case fall through and return null silently.
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2398: {
                Animator animator = (Animator) objArr[0];
                int key = ConstantSource.next();
                short mask = (short) (~-28198 & key | ~key & ~0x6e25);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                // Builds the string one code point at a time.
                while (charCursor.hasNext()) {
                    int next = charCursor.next();
                    CharDecoder decoder = CharDecoder.of(next);
                    // The subtracted operand is i2 XOR mask, so each code point is shifted by its
                    // position combined with the key-derived mask.
                    iArr[i2] = decoder.decodeChar(decoder.offset(next) - (~i2 & mask | ~mask & i2));
                    // (a & 1) + (a | 1) equals a + 1, so i2 counts decoded code points and ends as
                    // the length handed to the String constructor below.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                Preconditions2.requireStateNonNull(animator, new String(iArr, 0, i2));
                break;
            }
            case 2400: {
                Animator animator = (Animator) objArr[0];
                int key = RandomSource.next();
                int key2 = RandomSource.next();
                Preconditions2.requireStateNonNull(animator, StringDecoder.decode("", (short) (~-8471 & key | ~key & ~0x2116), (short) (~-970 & key2 | ~key2 & ~0x3c9)));
                // Runs only after the null check above, so onEnd never receives a null animator
                // from this path.
                onEnd.invoke(animator);
                break;
            }
            case 2405: {
                Animator animator2 = (Animator) objArr[0];
                int key = IntSource.next();
                Preconditions2.requireStateNonNull(animator2, TextDecoder.decode("", (short) (~23767 & key | ~key & 0x5cd7)));
                break;
            }
            case 2408:
                Preconditions2.requireStateNonNull((Animator) objArr[0], KeyTable.decode("", (short) (ConstantSource.next() ^ 0xffff8bef)));
                break;
        }
        return null;
    }

    /**
     * Exposes the same dispatch to outside callers, which must supply keys that reduce to the case
     * numbers above.
     */
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        dispatch(300547, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatch(153635, animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        dispatch(361048, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        dispatch(361051, animator);
    }
}
