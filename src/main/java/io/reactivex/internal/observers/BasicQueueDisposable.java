/*
 * Routes both offer overloads, and the public invoke entry, into one private switch,
 * dispatchQueue, keyed by the call code modulo a run-time divisor. Each of its two cases reads the
 * arguments, builds a message one character at a time with CharCursor and CharDecoder, and throws
 * UnsupportedOperationException; unmatched keys return null. Unlike BasicIntQueueDisposable it
 * extends nothing and holds no state of its own.
 */
package io.reactivex.internal.observers;

import app.ui.Constants;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.RandomSource;

import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * {@code QueueDisposable} implementation that disallows any kind of
 * fusion.
 * @param <T> the output value type
 */
public abstract class BasicQueueDisposable<T> implements QueueDisposable<T> {

    private Object dispatchQueue(int i, Object... os) {
        // The divisor comes from Constants.nextInt(), so the case reached by 84446 or 2349 depends
        // on its value at run time.
        switch (i % (0x119c49ba ^ Constants.nextInt())) {
            case 2347:
                {
                    Object o = os[0];
                    int i1 = RandomSource.nextInt();
                    // 0xffffccee is the int form of -13074, so (x | k) & (~x | ~k) reduces to i1
                    // XOR that constant.
                    short s = (short) ((i1 | 0xffffccee) & (~i1 | ~-13074));
                    // decodes the exception message
                    int[] is = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i2 = 0;
                    while (cursor.hasNext()) {
                        int i3 = cursor.next();
                        CharDecoder decoder = CharDecoder.of(i3);
                        int i4 = decoder.offsetOf(i3);
                        // i5 starts at s and the carry loop adds s again, then a third s and the
                        // index are added, so each offset is shifted down by 3s + i2; for example
                        // s = 2 at index 4 subtracts 10.
                        int i5 = s;
                        int i6 = s;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        // (a & b) + (a | b) equals a + b, so this adds s without a plain plus
                        // sign.
                        int i7 = (i5 & s) + (i5 | s);
                        int i8 = i2;
                        while (i8 != 0) {
                            int i9 = i7 ^ i8;
                            i8 = (i7 & i8) << 1;
                            i7 = i9;
                        }
                        is[i2] = decoder.toChar(i4 - i7);
                        i2++;
                    }
                    String s1 = new String(is, 0, i2);
                    throw new UnsupportedOperationException(s1);
                }
            case 2349:
                {
                    Object o = os[0];
                    Object o1 = os[1];
                    int i1 = RandomSource.nextInt();
                    // ~-15442 equals 0x3c51, so the expression sets the bits where i1 matches the
                    // mask, the complement of i1 XOR 0x3c51.
                    short s = (short) (~-15442 & i1 | ~i1 & ~0x3c51);
                    // decodes the exception message
                    int[] is = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i2 = 0;
                    while (cursor.hasNext()) {
                        int i3 = cursor.next();
                        CharDecoder decoder = CharDecoder.of(i3);
                        int i4 = decoder.offsetOf(i3);
                        // Starts from s + i2 and the loop adds the character offset, so this case
                        // shifts upward: with s = 5 at index 2 an offset of 1 becomes 8.
                        int i5 = (s & i2) + (s | i2);
                        while (i4 != 0) {
                            int i6 = i5 ^ i4;
                            i4 = (i5 & i4) << 1;
                            i5 = i6;
                        }
                        is[i2] = decoder.toChar(i5);
                        // Carry loop that adds one to i2, the write index that ends as the string
                        // length.
                        int i6 = 1;
                        while (i6 != 0) {
                            int i7 = i2 ^ i6;
                            i6 = (i2 & i6) << 1;
                            i2 = i7;
                        }
                    }
                    String s1 = new String(is, 0, i2);
                    throw new UnsupportedOperationException(s1);
                }
            default:
                return null;
        }
    }

    @Override
    public final boolean offer(T e) {
        return (Boolean) dispatchQueue(84446, e);
    }

    @Override
    public final boolean offer(T v1, T v2) {
        return (Boolean) dispatchQueue(2349, v1, v2);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatchQueue(i, os);
    }

}
