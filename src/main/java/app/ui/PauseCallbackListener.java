/*
 * Transition listener that runs a caller-supplied callback from one of its five events. Each event
 * passes a fixed code to dispatch, which reduces it modulo a value derived from Constants.key();
 * each branch builds a message string and asserts the transition is non-null with it. Only the
 * branch at case 2698 also calls onPause, so which event triggers the callback depends on that
 * reduction.
 */
package app.ui;

import android.transition.Transition;

public final class PauseCallbackListener implements Transition.TransitionListener {
    /**
     * Receives the Transition; its return value is ignored.
     */
    public final Callback2<? super Transition, LabelText> onPause;

    public PauseCallbackListener(Callback2<? super Transition, LabelText> callback2) {
        this.onPause = callback2;
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionStart(Transition transition) {
        dispatch(201468,transition);
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionCancel(Transition transition) {
        dispatch(361337,transition);
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionEnd(Transition transition) {
        dispatch(240351,transition);
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionPause(Transition transition) {
        dispatch(231711,transition);
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionResume(Transition transition) {
        dispatch(309491,transition);;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (Constants.key() ^ 0x119c49ba)) {
            // This branch builds its message by walking a CharCursor and decoding each character
            // with an offset from two key-derived shorts.
            case 2694: {
                Transition transition = (Transition) objArr[0];
                short s1 = (short) (ConstantSource.key() ^ 0xffff9f94);
                short s2 = (short) (ConstantSource.key() ^ 0xfffff3dd);
                // One slot per source character; n counts how many were filled.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int stage = cursor.decodeStage();
                    CharDecoder decoder = CharDecoder.forCode(stage);
                    int position = decoder.position(stage);
                    // (a&b)+(a|b) equals a+b, so offset is s1 plus the character's index.
                    int offset = (s1 & n) + (s1 | n);
                    // The decoded value is offset + position - s2.
                    codes[n] = decoder.decode((offset & position) + (offset | position) - s2);
                    // (n&1)+(n|1) equals n+1, advancing to the next slot.
                    n = (n & 1) + (n | 1);
                }
                // Only the n filled slots form the message; a null transition fails here.
                NullChecks.requireStateNonNull(transition, new String(codes, 0, n));
                break;
            }
            case 2696: {
                Transition transition2 = (Transition) objArr[0];
                int seed = IntSource.nextInt();
                // (~c & x) | (~x & c) equals x ^ c, so s1 and s2 are random values XORed with
                // constants, truncated to short.
                short s1 = (short) (~15603 & seed | ~seed & 0x3cf3);
                int seed2 = IntSource.nextInt();
                short s2 = (short) (~28268 & seed2 | ~seed2 & 0x6e6c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int stage = cursor.decodeStage();
                    CharDecoder decoder = CharDecoder.forCode(stage);
                    int position = decoder.position(stage);
                    // carry-propagating addition of s1 and n
                    int sum = s1;
                    int carry = n;
                    // Repeats XOR and shifted AND until no carry remains; for s1=5, n=3: partial
                    // 6, carry 2; partial 4, carry 4; partial 0, carry 8; partial 8, carry 0,
                    // giving 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Decoded value is position - (s1 + n) + s2.
                    codes[n] = decoder.decode(position - sum + s2);
                    n = (n & 1) + (n | 1);
                }
                NullChecks.requireStateNonNull(transition2, new String(codes, 0, n));
                break;
            }
            case 2698:
                Transition transition3 = (Transition) objArr[0];
                int i2 = RandomSource.next();
                // (x|c)&(~x|~c) equals x ^ c, so s is the random value XORed with a constant,
                // truncated to short.
                short s = (short) ((i2 | 0xfffff64b) & (~i2 | ~-2485));
                int[] iArrNew = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int iDecodeStage = charCursor.decodeStage();
                    CharDecoder charDecoderForCode = CharDecoder.forCode(iDecodeStage);
                    int iPosition = charDecoderForCode.position(iDecodeStage);
                    // (s&s)+(s|s) is 2s, so offset is 3s.
                    int offset = (s & s) + (s | s) + s;
                    // Decoded value is 3s + index + position.
                    iArrNew[i3] = charDecoderForCode.decode((offset & i3) + (offset | i3) + iPosition);
                    i3 = (i3 & 1) + (i3 | 1);
                }
                NullChecks.requireStateNonNull(transition3, new String(iArrNew, 0, i3));
                // The callback runs only after the null check passes.
                this.onPause.invoke(transition3);
                break;
            case 2700:
                Transition transition4 = (Transition) objArr[0];
                short key = (short) (Constants.key() ^ 24073);
                short key2 = (short) (Constants.key() ^ 11006);
                int[] iArrNew2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i4 = 0;
                while (charCursor2.hasNext()) {
                    int iDecodeStage2 = charCursor2.decodeStage();
                    CharDecoder charDecoderForCode2 = CharDecoder.forCode(iDecodeStage2);
                    int iPosition2 = charDecoderForCode2.position(iDecodeStage2);
                    // Each character's key depends on its index times key2.
                    int product = i4 * key2;
                    // (p|k)&(~p|~k) is p ^ k.
                    int mixed = (product | key) & (~product | ~key);
                    // Decoded value is (product ^ key) + position.
                    iArrNew2[i4] = charDecoderForCode2.decode((mixed & iPosition2) + (mixed | iPosition2));
                    i4 = (i4 & 1) + (i4 | 1);
                }
                NullChecks.requireStateNonNull(transition4, new String(iArrNew2, 0, i4));
                break;
            case 2702:
                Transition transition5 = (Transition) objArr[0];
                // This branch gets its message from TextDecoder in one call instead of a
                // per-character loop.
                NullChecks.requireStateNonNull(transition5, TextDecoder.decode("", (short) (IntSourceF.nextInt() ^ 0x4588)));
                break;
        }
        return null;
    }

    public Object route(int i, Object... params) {
        return dispatch(i,params);
    }
}
