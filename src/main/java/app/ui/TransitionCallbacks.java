/*
 * Implements Transition.TransitionListener: each callback first builds a message from a code-point
 * loop and passes it with the transition to Preconditions2.requireStateNonNull, and only
 * onTransitionCancel then hands the transition to the stored $onCancel callback. The other four
 * callbacks do nothing beyond that check. dispatch routes the even remainders 2694 through 2702 to
 * the five callbacks.
 */
package app.ui;

import android.transition.Transition;

public final class TransitionCallbacks implements Transition.TransitionListener {

    public final Callback2 $onCancel;

    public TransitionCallbacks(Callback2 onCancel) {
        this.$onCancel = onCancel;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        // decode the null-check message
        int key = CipherKey.value();
        // The form (~c & key | ~key & c) is key XOR c, so shift is the low 16 bits of key ^
        // 0x576a.
        short shift = (short) (~22378 & key | ~key & 0x576a);
        // codes is sized by the string's char count, which is never less than its code-point
        // count, so every index written in the loop fits.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Each output code point is the input's mapper offset minus shift plus its position,
            // converted back through the same CharMapper.
            codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + index));
            int carry = 1;
            // This loop adds 1 to index with XOR and shifted AND carries; for index 3 it goes sum
            // 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, leaving 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index now equals the number of code points written, so the String takes exactly the
        // filled part of codes; $onCancel runs only if this check returns normally.
        Preconditions2.requireStateNonNull(transition, new String(codes, 0, index));
        this.$onCancel.invoke(transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // decode the null-check message
        int key = CipherSeed.value();
        short shift = (short) (~17869 & key | ~key & 0x45cd);
        int seed = CipherSeed.value();
        short offset = (short) (~9755 & seed | ~seed & 0x261b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toOffset(codePoint);
            int sum = shift;
            int carry = index;
            // The carry loop leaves sum equal to shift + index, so each code point becomes its
            // offset plus shift plus position, minus offset.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromOffset(sum + value - offset);
            // (index & 1) + (index | 1) equals index + 1, since a & b plus a | b is a + b; for
            // index 2 that is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        Preconditions2.requireStateNonNull(transition, new String(codes, 0, index));
    }

    @Override
    public void onTransitionPause(Transition transition) {
        // decode the null-check message
        int key = DispatchKey.value();
        short shift = (short) (~19924 & key | ~key & 0x4dd4);
        int seed = DispatchKey.value();
        short offset = (short) (~32537 & seed | ~seed & 0x7f19);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Here (shift & index) + (shift | index) is shift + index, and the same identity on
            // the next line adds offset.
            int value = mapper.toOffset(codePoint) - ((shift & index) + (shift | index));
            codes[index] = mapper.fromOffset((value & offset) + (value | offset));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Preconditions2.requireStateNonNull(transition, new String(codes, 0, index));
    }

    @Override
    public void onTransitionResume(Transition transition) {
        // decode the null-check message
        int key = CipherKey.value();
        // (key | c) & (~key | ~c) is another form of key XOR c.
        short shift = (short) ((key | 0x7c7f) & (~key | ~31871));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toOffset(codePoint);
            int sum = shift;
            int carry = shift;
            // Adding shift to itself gives 2 * shift and the next line adds shift again, so total
            // is 3 * shift + index before the code point's offset is added.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int tripled = (sum & shift) + (sum | shift);
            int total = (tripled & index) + (tripled | index);
            codes[index] = mapper.fromOffset((total & value) + (total | value));
            index++;
        }
        Preconditions2.requireStateNonNull(transition, new String(codes, 0, index));
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // decode the null-check message
        short shift = (short) (CipherSeed.value() ^ 0x408a);
        int seed = CipherSeed.value();
        short step = (short) (~3322 & seed | ~seed & 0xcfa);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toOffset(codePoint);
            // The base is index * step XOR shift, and the carry loop then adds the code point's
            // offset to it.
            int sum = index * step ^ shift;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromOffset(sum);
            index = (index & 1) + (index | 1);
        }
        Preconditions2.requireStateNonNull(transition, new String(codes, 0, index));
    }

    // Routes an ordinal to the matching listener method.
    public Object dispatch(int ordinal, Object... data) {
        TransitionCallbacks thiz = this;

        // Remainders 2694 to 2702 in steps of two pick the five callbacks with data[0] cast to
        // Transition; odd or other remainders do nothing and null is returned.
        switch (ordinal % (0x119c49ba ^ DispatchKey.value())) {
            case 2694: {
                thiz.onTransitionCancel((Transition) data[0]);
                break;
            }

            case 2696: {
                thiz.onTransitionEnd((Transition) data[0]);
                break;
            }

            case 2698: {
                thiz.onTransitionPause((Transition) data[0]);
                break;
            }

            case 2700: {
                thiz.onTransitionResume((Transition) data[0]);
                break;
            }

            case 2702: {
                thiz.onTransitionStart((Transition) data[0]);
                break;
            }
        }

        return null;
    }
}
