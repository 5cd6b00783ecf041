/*
 * Cancellation record for a continuation that can be resumed at most once. When no cause is given,
 * the constructor creates a CancellationException whose message includes the continuation.
 * tryResume does a compare-and-set from 0 to 1 through a static field updater. On a given
 * instance, only one call can succeed, no matter how many threads try.
 */
package app.ui;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumableCancellation extends BaseCancellation {
    /**
     * newUpdater fails during class initialisation unless the decoded name matches a volatile int
     * field declared in this class.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater;
    public volatile int _resumed = 0;

    static {
        int value = IntSourceF.value();
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumableCancellation.class, ReflectiveSingletons.decodeName("", (short) (~18444 & value | ~value & 0x480c)));
    }

    private static String buildMessage(Continuation2<?> continuation2) {
        StringBuilder sb = new StringBuilder();
        short s = (short) (IntSourceB.value() ^ 0x2bd7);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharDecoder of = CharDecoder.of(next);
            iArr[i] = of.encode(of.shift(next) - (s + s + i));
            i++;
        }
        // The message layout is a decoded prefix, then the continuation's toString, then the
        // decoded suffix built below.
        StringBuilder append = sb.append(new String(iArr, 0, i)).append(continuation2);
        int value2 = IntSourceB2.value();
        short s2 = (short) (~-4986 & value2 | ~value2 & ~0x1379);
        int value3 = IntSourceB2.value();
        short s3 = (short) ((value3 | 0xffff896b) & (~value3 | ~-30357));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next2 = charCursor2.nextChar();
            CharDecoder of2 = CharDecoder.of(next2);
            iArr2[i2] = of2.encode(of2.shift(next2) - (i2 * s3 ^ s2));
            i2++;
        }
        return append.append(new String(iArr2, 0, i2)).toString();
    }

    public ResumableCancellation(Continuation2<?> continuation2, Throwable th, boolean z) {
        // A non-null cause is passed through unchanged, and z goes straight to BaseCancellation.
        super(th == null ? new CancellationException(buildMessage(continuation2)) : th, z);
    }

    public final boolean tryResume() {
        // Returns false once the field already holds 1, for example on a second call on the same
        // instance.
        return resumedUpdater.compareAndSet(this, 0, 1);
    }
}
