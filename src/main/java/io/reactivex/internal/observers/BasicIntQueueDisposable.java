/*
 * Routes both offer overloads, and the public invoke entry, into one private switch,
 * dispatchIntQueue, keyed by the call code modulo a divisor computed at run time. Two cases build
 * a message character by character or through KeyTable and throw UnsupportedOperationException;
 * any other key returns null. Each instance is itself an AtomicInteger, so subclasses get an
 * atomic int without a separate object.
 */
package io.reactivex.internal.observers;

import app.ui.Constants;
import app.ui.IntSource;
import app.ui.SeedSource;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.KeyTable;

import io.reactivex.internal.fuseable.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@code QueueDisposable} implementation that disallows any kind of
 * fusion.
 * @param <T> the output value type
 */
public abstract class BasicIntQueueDisposable<T> extends AtomicInteger implements QueueDisposable<T> {

    /**
     * AtomicInteger is Serializable, and this field pins the stream version id that this subclass
     * inherits through it.
     */
    public static final long serialVersionUID = -1001730202384742097L;

    private Object dispatchIntQueue(int i, Object... os) {
        // The divisor is the constant XOR Constants.nextInt(), so which case a given code reaches
        // is settled at run time, not by the literal alone.
        switch (i % (0x119c49ba ^ Constants.nextInt())) {
            case 2347:
                {
                    Object o = os[0];
                    int i1 = IntSource.nextInt();
                    // (~m & x) | (~x & m) keeps the bits set on exactly one side, so the short key
                    // is i1 XOR the mask.
                    String s = KeyTable.decode("",
                            (short) (~16958 & i1 | ~i1 & 0x423e));
                    throw new UnsupportedOperationException(s);
                }
            case 2349:
                {
                    Object o = os[0];
                    Object o1 = os[1];
                    int i1 = SeedSource.nextInt();
                    short s = (short) (~8043 & i1 | ~i1 & 0x1f6b);
                    int i2 = SeedSource.nextInt();
                    short s1 = (short) (~30971 & i2 | ~i2 & 0x78fb);
                    // decodes the exception message
                    int[] is = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i3 = 0;
                    while (cursor.hasNext()) {
                        int i4 = cursor.next();
                        CharDecoder decoder = CharDecoder.of(i4);
                        int i5 = decoder.offsetOf(i4);
                        // i6 = s + i3, since (a & b) + (a | b) equals a + b; the loop below then
                        // adds s1 by carry steps, xor for the sum bits and and-shift for the
                        // carry, until no carry is left.
                        int i6 = (s & i3) + (s | i3);
                        int i7 = (i6 & i5) + (i6 | i5);
                        int i8 = s1;
                        while (i8 != 0) {
                            int i9 = i7 ^ i8;
                            i8 = (i7 & i8) << 1;
                            i7 = i9;
                        }
                        is[i3] = decoder.toChar(i7);
                        // Adds one to i3 with the same carry loop; i3 is both the write index and
                        // the length later given to new String.
                        int i9 = 1;
                        while (i9 != 0) {
                            int i10 = i3 ^ i9;
                            i9 = (i3 & i9) << 1;
                            i3 = i10;
                        }
                    }
                    String s2 = new String(is, 0, i3);
                    throw new UnsupportedOperationException(s2);
                }
            default:
                return null;
        }
    }

    @Override
    public final boolean offer(T e) {
        return (Boolean) dispatchIntQueue(231360, e);
    }

    @Override
    public final boolean offer(T v1, T v2) {
        return (Boolean) dispatchIntQueue(10991, v1, v2);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatchIntQueue(i, os);
    }

}
