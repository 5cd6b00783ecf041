/*
 * Wraps a Runnable together with the deadline and scheduler that are passed on to DelayedAction.
 * Running it runs the wrapped task and then releases the scheduler; toString describes the task,
 * the deadline and the scheduler. Both methods go through dispatch, which selects its branch from
 * the code's remainder against a value derived from Constants.getValue().
 */
package app.ui;

public final class DelayedRunnable extends DelayedAction {

    public final Runnable task;

    public DelayedRunnable(Runnable task, long deadlineMs, Scheduler scheduler) {
        super(deadlineMs, scheduler);
        this.task = task;
    }

    @Override
    public void run() {
        dispatch(249438);
    }

    @Override
    public String toString() {
        return (String) dispatch(323394);
    }

    private Object dispatch(int dispatchCode, Object... dispatchArgs) {
        switch (dispatchCode % (0x119c49ba ^ Constants.getValue())) {
            case 3141:
                // The finally block calls scheduler.release() even when task.run() throws. The
                // exception still propagates after the release.
                try {
                    task.run();
                    return null;
                } finally {
                    scheduler.release();
                }
            case 3640:
                // The prefix label is decoded with two keys mixed from IntSource values. After it
                // come the task's description from CacheWriter, an '@' and the task's identity
                // hash.
                short prefixKey = (short) (IntSource.getValue() ^ 0xffffe1de);
                int prefixSeed = IntSource.getValue();
                StringBuilder builder = StringBuilders.newBuilder(LabelDecoder.decode("", prefixKey,
                        (short) ((prefixSeed | 0xffffbb1e) & (~prefixSeed | ~-17634)))).append(CacheWriter.describe(task))
                        .append('@').append(CacheWriter.identityHash(task));
                int separatorSeed = IntSourceB.getValue();
                short separatorKey = (short) (~16238 & separatorSeed | ~separatorSeed & 0x3f6e);
                // decode the separator placed before each field
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // Each code point is turned into a value by its codec and then reduced by
                // KEYS[index mod length] XOR ((separatorKey & index) + (separatorKey | index)).
                // Because + binds tighter than ^, the sum is taken before the XOR, and that sum
                // always equals separatorKey + index.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    decoded[index] = codec.fromValue(value - (keys[index % keys.length] ^ (separatorKey & index) + (separatorKey | index)));
                    index++;
                }
                String separator = new String(decoded, 0, index);
                // The same separator text comes before the deadline and before the scheduler, and
                // the result ends with ']'.
                return builder.append(separator).append(deadline).append(separator).append(scheduler).
                        append(']').toString();
            default:
                return null;
        }
    }

    public Object invoke(int dispatchCode, Object... dispatchArgs) {
        return dispatch(dispatchCode, dispatchArgs);
    }
}
