/*
 * Passes an animator's pause event on to a stored callback after checking that the animator is
 * non-null. The resume event runs only the same null check and calls nothing else. The message
 * text for each check is built at run time from keys drawn from integer sources. A dispatch method
 * maps a numeric task id to one of the two handlers.
 */
package app.ui;

import android.animation.Animator;

public final class AnimationPauseRelay implements Animator.AnimatorPauseListener {
    public final Callback2 $onPause;
    public AnimationPauseRelay(Callback2 callback2) {
        super();

        this.$onPause = callback2;
    }
    @Override
    public void onAnimationPause(Animator animator) {
        int seed = IntSourceF.next();
        // The expression is bitwise equal to seed XOR 5684, then cut to 16 bits by the short cast.
        short key = (short) (((seed ^ -1) & 5684) | (seed & ~5684));
        String label = ")5/2%713";
        int len = label.length();
        int[] chars = new int[len];
        CharCursor cursor = new CharCursor(label);
        int strIndex = 0;
        // strIndex counts the characters written, so after the loop it is the length used to build
        // the String.
        for (; cursor.hasNext(); strIndex++) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int chrIndex = decoder.offsetOf(codePoint);
            // each character is shifted by three times the key plus its position
            int h1 = key + key + key;
            h1 = h1 + strIndex;
            chars[strIndex] = decoder.encode(h1 + chrIndex);
        }
        // The callback runs only after this check returns, and it gets the same animator.
        app.ui.Preconditions2.requireStateNonNull(animator, new String(chars, 0, strIndex));
        this.$onPause.invoke(animator);
    }
    @Override
    public void onAnimationResume(Animator animator) {
        int val;
        short firstKey = (short) (((val = RandomSource.nextValue()) | -32398) & (~val | 32397));

        app.ui.Preconditions2.requireStateNonNull(animator, CryptoUtils.decode("?D?;/:do", firstKey, (short) (RandomSource.nextValue() ^ 0xffffc76f)));
    }
    public Object dispatch(int taskId, Object ... args) {
        Object ret = null;
        int newKey = 0x119c49ba ^ MultiColorButton.keyValue();
        // The task id is reduced modulo a key computed at run time; a result other than 2404 or
        // 2407 does nothing, and the method returns null in every case.
        switch (taskId % newKey) {
            case 2404: {
                this.onAnimationPause((((Animator)args[0])));
                break;
            }
            case 2407: {
                this.onAnimationResume((((Animator)args[0])));
                break;
            }
        }
        return ret;
    }
}
