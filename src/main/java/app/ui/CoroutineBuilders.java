/*
 * Static helpers that build coroutine continuations. intercept returns the intercepted form of a
 * BaseContinuation and returns any other continuation unchanged. createCoroutine and
 * startCoroutineWithReceiver first pass their arguments to Preconditions2.requireArgument, with
 * messages built at run time. They then let a RealmMigrationHook block create its own
 * continuation, or else wrap the block in a continuation class chosen by whether the completion's
 * context is the shared empty context. The builders only return the continuation they create.
 */
package app.ui;

import lib.coroutines.base.impl.RealmMigrationHook;

public final class CoroutineBuilders extends CoroutineBase {
    public static <T> Continuation2<T> intercept(Continuation2<? super T> $fun$intercepted) {
        // The message for the argument check is rebuilt here: twice the key plus the index is
        // added to each code point before it is stored.
        short key = (short) (MaskKey.get() ^ 0x3ed7);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
            length++;
        }
        Preconditions2.requireArgument($fun$intercepted, new String(chars, 0, length));
        // Only a BaseContinuation can be intercepted; anything else becomes null here and is
        // returned unchanged below.
        BaseContinuation base = $fun$intercepted instanceof BaseContinuation ? (BaseContinuation) $fun$intercepted : null;

        if (base == null) {
            return (Continuation2) $fun$intercepted;
        }
        return (Continuation2) base.intercepted();
    }

    /**
     * Builds the continuation that will run block, with completion as the continuation that
     * receives the final result.
     */
    public static <T> Continuation2<LabelText> createCoroutine(Callback2<? super Continuation2<? super T>, ? extends Object> block, Continuation2<? super T> completion) {
        int blockFirst = PadKey.get();
        int blockSecond = PadKey.get();
        Preconditions2.requireArgument(block,
                DualKeyDecoder.decode("", (short) (blockFirst ^ 0xffffb9e8), (short) (blockSecond ^ -27043)));

        // For the completion message, three times the key plus the index is subtracted from each
        // code point.
        short key = (short) (OffsetKey.get() ^ 0xffff8814);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            chars[length] = codec.fromValue(decoded - (key + key + key + length));
            length++;
        }
        String completionName = new String(chars, 0, length);
        // completion passes through these checks before getContext is called on it below.
        Preconditions2.requireArgument(completion, completionName);
        Preconditions2.requireArgument(completion, completionName);

        Continuation2 coroutine;
        // A RealmMigrationHook block builds its own continuation from the completion, so the
        // context-based wrappers below are skipped.
        if (block instanceof RealmMigrationHook) {
            coroutine = ((RealmMigrationHook) block).create(completion);
        } else {
            CoroutineContext context = completion.getContext();
            // This is an identity comparison. Only the shared EmptyContext.INSTANCE selects the
            // plain SuspendBlock, and every other context is carried by ContextBlock.
            if (context == EmptyContext.INSTANCE) {
                coroutine = new SuspendBlock(completion, block);
            } else {
                coroutine = new ContextBlock(completion, context, block);
            }
        }

        return coroutine;
    }

    /**
     * Same flow as createCoroutine, except the block also takes a receiver, and that receiver is
     * handed to whichever continuation is built.
     */
    public static <R, T> Continuation2<LabelText> startCoroutineWithReceiver(ForEachAction<? super R, ? super Continuation2<? super T>, ? extends Object> block, R receiver, Continuation2<? super T> completion) {
        short key = (short) (OffsetKey.get() ^ 0xfffff47b);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            chars[length] = codec.fromValue(key + length + decoded);
            length++;
        }
        Preconditions2.requireArgument(block, new String(chars, 0, length));

        // The completion message uses a key that varies by position: a KeyTable entry, cycled by
        // index, is XORed with index times step plus base, and the result is subtracted from each
        // code point. If the table held four keys, index 5 would use entry 1.
        short base = (short) (ShiftKey.get() ^ 0x574e);
        short step = (short) (ShiftKey.get() ^ 0x3a42);
        int[] completionChars = new int["".length()];
        CodePointReader completionReader = new CodePointReader("");
        int completionLength = 0;
        while (completionReader.hasNext()) {
            int codePoint = completionReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[completionLength % KeyTable.KEYS.length];
            completionChars[completionLength] = codec.fromValue(decoded - (tableKey ^ (completionLength * step + base)));
            completionLength++;
        }
        String completionName = new String(completionChars, 0, completionLength);
        Preconditions2.requireArgument(completion, completionName);
        Preconditions2.requireArgument(completion, completionName);

        Continuation2 coroutine;
        // A RealmMigrationHook block gets both the receiver and the completion in its create call.
        if (block instanceof RealmMigrationHook) {
            coroutine = ((RealmMigrationHook) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            // The same identity check on the empty context decides between the two receiver-aware
            // wrappers.
            if (context == EmptyContext.INSTANCE) {
                coroutine = new ReceiverBlock(completion, block, receiver);
            } else {
                coroutine = new ReceiverContextBlock(completion, context, block, receiver);
            }
        }

        return coroutine;
    }
}
