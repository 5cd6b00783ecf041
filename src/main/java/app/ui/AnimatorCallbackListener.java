/*
 * Implements Animator.AnimatorListener by sending each of the four callbacks, with a fixed code
 * and the animator, to one private method, perform. perform picks a case from the code's remainder
 * modulo a runtime divisor. Each handled case rebuilds a name string at runtime and passes it with
 * the animator to Preconditions2.requireStateNonNull, and one case then hands the animator to the
 * stored action. dispatch gives outside callers the same routing.
 */
package app.ui;

import android.animation.Animator;

public final class AnimatorCallbackListener implements Animator.AnimatorListener {

    /**
     * Set once by the constructor; it receives the animator only in the case 2398 branch.
     */
    public final Action $onCancel;

    public AnimatorCallbackListener(Action onCancel) {
        $onCancel = onCancel;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        perform(404261, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        perform(127709, animator);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        perform(15361, animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        perform(365369, animator);
    }

    private Object perform(int i, Object... o) {
        // The divisor is Constants.key() XORed with a fixed value, so which case a code reaches
        // depends on that runtime key. Codes matching no case return null without any check.
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2398:
                {
                    Animator animator = (Animator) o[0];
                    short key = (short) (ConstantSource.value() ^ 0xffffb6e5);
                    short step = (short) (ConstantSource.value() ^ 0xffffc343);
                    // decode the parameter name character by character
                    int[] chars = new int["g[}g\u0013\rmX".length()];
                    CharCursor cursor = new CharCursor("g[}g\u0013\rmX");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharDecoder entry = CharDecoder.of(codePoint);
                        int idx = entry.index(codePoint);
                        int offset = n * step;
                        // This is key XOR offset written with and/or/not, so each character's
                        // shift changes by step per position.
                        int sum = ~key & offset | ~offset & key;
                        // Adds idx to sum without the plus operator: XOR gives the partial sum and
                        // the shifted AND gives the carry, repeated until the carry is zero. For
                        // example, sum 5 and idx 3 pass through 6/2, 4/4 and 0/8, ending at 8.
                        while (idx != 0) {
                            int t = sum ^ idx;
                            idx = (sum & idx) << 1;
                            sum = t;
                        }
                        chars[n] = entry.decode(sum);
                        // The same carry loop adds one to n, moving to the next output slot.
                        int carry = 1;
                        while (carry != 0) {
                            int t = n ^ carry;
                            carry = (n & carry) << 1;
                            n = t;
                        }
                    }
                    // Only the first n decoded characters form the name.
                    Preconditions2.requireStateNonNull(animator, new String(chars, 0, n));
                    // Runs only after the null check has returned.
                    $onCancel.invoke(animator);
                    break;
                }
            case 2400:
                {
                    Animator animator = (Animator) o[0];
                    short key = (short) (SeedSource.next() ^ 0x64f6);
                    // decode the parameter name character by character
                    int[] chars = new int["EQKNASMO".length()];
                    CharCursor cursor = new CharCursor("EQKNASMO");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharDecoder entry = CharDecoder.of(codePoint);
                        int idx = entry.index(codePoint);
                        // This equals key XOR n, so the shift depends on position alone, with no
                        // step term.
                        int sum = (key | n) & (~key | ~n);
                        while (idx != 0) {
                            int t = sum ^ idx;
                            idx = (sum & idx) << 1;
                            sum = t;
                        }
                        chars[n] = entry.decode(sum);
                        n++;
                    }
                    Preconditions2.requireStateNonNull(animator, new String(chars, 0, n));
                    break;
                }
            case 2405:
                {
                    Animator animator = (Animator) o[0];
                    int seed = SeedSource.next();
                    // The key is seed XOR 0x79e9, written with and/or/not.
                    Preconditions2.requireStateNonNull(animator, StringDecoder.decode("'3-0#5/1", (short) (~31209 & seed | ~seed & 0x79e9)));
                    break;
                }
            case 2408:
                {
                    Animator animator = (Animator) o[0];
                    short key = (short) (IntSourceB.next() ^ 0x26ed);
                    // A second call to IntSourceB.next(), so key and step come from successive
                    // values.
                    int seed = IntSourceB.next();
                    short step = (short) (~5027 & seed | ~seed & 0x13a3);
                    // decode the parameter name character by character
                    int[] chars = new int["2QLqXh\u007f=".length()];
                    CharCursor cursor = new CharCursor("2QLqXh\u007f=");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharDecoder entry = CharDecoder.of(codePoint);
                        int idx = entry.index(codePoint);
                        short[] keys = KeyTable.keys;
                        // The mask cycles through KeyTable.keys by position, wrapping once n
                        // reaches the table length.
                        short mask = keys[n % keys.length];
                        int sum = key;
                        int carry = key;
                        // Adding key to itself doubles it, so sum ends as 2 × key.
                        while (carry != 0) {
                            int t = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = t;
                        }
                        int offset = sum + n * step;
                        int mixed = ~offset & mask | ~mask & offset;
                        // (a & b) + (a | b) equals a + b, so the decoded value is mixed + idx.
                        chars[n] = entry.decode((mixed & idx) + (mixed | idx));
                        n++;
                    }
                    Preconditions2.requireStateNonNull(animator, new String(chars, 0, n));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Same case selection as the listener callbacks.
     */
    public Object dispatch(int i, Object... args) {
        return perform(i, args);
    }
}
