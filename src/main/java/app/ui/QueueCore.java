/*
 * A lock-free queue holds its current segment, a QueueState, in the volatile _cur field. Closing,
 * adding and removing each read _cur and try the operation on that segment. When the segment
 * signals it cannot serve the call, they compare-and-set _cur to the segment's next() and retry.
 * size reads only the current segment. The static initializer assembles the field name at class
 * load and builds the shared updater used for every swap.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class QueueCore<E> {
    /**
     * Static, so one updater serves all instances; every replacement of _cur goes through its
     * compareAndSet.
     */
    public static final AtomicReferenceFieldUpdater CUR_UPDATER;
    public volatile Object _cur;

    static {
        // the field name is stored encoded and decoded here
        short key = (short) (FieldSeed.get() ^ -21520);
        int[] codes = new int["".length()];
        EncodedText text = new EncodedText("");
        int index = 0;
        while (text.hasNext()) {
            int c = text.next();
            CharCodec codec = CharCodec.of(c);
            short[] table = SeedTable.values;
            short mask = table[index % table.length];
            codes[index] = codec.fromValue(((key + key + index) ^ mask) + codec.toValue(c));
            index++;
        }
        // newUpdater throws unless the assembled name matches a volatile Object field declared in
        // QueueCore, and _cur is the only such field here, so class initialization fails
        // otherwise.
        CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(QueueCore.class, Object.class, new String(codes, 0, index));
    }

    public final void close() {
        invokeOp(367286);}

    public QueueCore(boolean closed) {
        // Each queue starts with a single segment built with 8 and the given closed flag.
        _cur = new QueueState<E>(8, closed);
    }

    public final boolean addLast(E item) {
        return (Boolean) invokeOp(116669, item);}

    public final int size() {
        return (Integer) invokeOp(311115);}

    public final E removeFirstOrNull() {
        return (E) invokeOp(172844);}

    private Object invokeOp(int i, Object... objArr) {
        int[] iArr;
        int i2 = i % (0x119c49ba ^ Constants.getModulus());
        switch (i2) {
            case 1:
                while (true) {
                    QueueState queueState = (QueueState) this._cur;
                    // A true result from the segment's close ends the call; otherwise _cur is
                    // advanced and closing is retried on the next segment.
                    if (queueState.close()) {
                        return null;
                    }
                    // A failed compareAndSet means another thread already moved _cur; either way
                    // the loop rereads _cur.
                    CUR_UPDATER.compareAndSet(this, queueState, queueState.next());
                }
            case 2:
                Object obj = objArr[0];
                loop11:
                while (true) {
                    QueueState queueState2 = (QueueState) this._cur;
                    // Result codes: 0 makes addLast return true, 2 makes it return false, 1
                    // advances _cur to next() and retries, and any other value retries on whatever
                    // _cur then holds.
                    int addLast = queueState2.addLast(obj);
                    if (addLast == 0) {
                        iArr = new int[]{0x4};
                        break loop11;
                    } else if (addLast != 1) {
                        if (addLast != 2) {
                            continue;
                        } else {
                            iArr = new int[]{0x3};
                            break loop11;
                        }
                    } else {
                        CUR_UPDATER.compareAndSet(this, queueState2, queueState2.next());
                    }
                }
                return Boolean.valueOf(iArr[0x0] == 4);
            case 3:
                // Counts only the current segment, with no retry loop.
                return Integer.valueOf(((QueueState) this._cur).size());
            case 4:
                while (true) {
                    QueueState queueState3 = (QueueState) this._cur;
                    Object removeFirst = queueState3.removeFirst();
                    // Any value other than the EMPTY sentinel, null included, is returned; the
                    // sentinel advances _cur and retries, so the call ends only when some segment
                    // yields a non-sentinel value.
                    if (removeFirst != QueueState.EMPTY) {
                        return removeFirst;
                    }
                    CUR_UPDATER.compareAndSet(this, queueState3, queueState3.next());
                }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return invokeOp(key, args);
    }
}
