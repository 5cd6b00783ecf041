/*
 * Runs a block once a lifecycle reaches the started state, as a suspendable two-argument lambda.
 * create makes a fresh copy bound to the same owner and block and stores the given scope on it.
 * invoke calls create and then invokeSuspend on that copy. invokeSuspend is a state machine keyed
 * on label: it hands the block to LifecycleUtils.whenStarted and finishes either when that call
 * returns directly or when the coroutine is resumed.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.lifecycle.LifecycleCoroutineScope$launchWhenStarted$1", f = "Lifecycle.kt", l = {87}, m = "invokeSuspend")
public final class LifecycleStartedCoroutine extends SuspendLambda implements ForEachAction {
    // Set by create on the new copy, not by the constructor, so an instance made with the
    // constructor alone has no scope until create runs.
    public ContextHolder scope;

    public final ForEachAction $block;
    public final LifecycleCoroutineScope owner;
    // Holds 0 before the first step and 1 once the block has been handed to whenStarted; any other
    // value reaches the throwing branch.
    public int label;
    // Keeps the scope across the suspension point so the resumed step can read it back.
    public Object savedScope;

    public LifecycleStartedCoroutine(LifecycleCoroutineScope lifecycleScope, ForEachAction forEachAction,
                                     Continuation2 continuation) {
        super(2, continuation);
        this.owner = lifecycleScope;
        this.$block = forEachAction;
    }

    @Override
    public final Continuation2<LabelText> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2) dispatchImpl(324078, obj, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchImpl(49572, obj, obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return dispatchImpl(267907, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    // The operation code selects which member runs.
    private Object dispatchImpl(int i, Object... objArr) {
        int op = i % (0x119c49ba ^ Constants.value());
        switch (op) {
            case 3:
                Object obj = objArr[0];
                Continuation2 continuation = (Continuation2) objArr[1];
                int seed = KeySeed.value();
                int seed2 = KeySeed.value();
                // create refuses a null continuation before building the copy.
                Preconditions2.requireStateNonNull(continuation, StringDecoder.decode("", (short) (seed ^ 0xffffec4b), (short) (seed2 ^ 0xffffc8ff)));
                LifecycleStartedCoroutine lifecycleStartedCoroutine = new LifecycleStartedCoroutine(this.owner, this.$block, continuation);
                lifecycleStartedCoroutine.scope = (ContextHolder) obj;
                return lifecycleStartedCoroutine;
            case 5:
                Object obj2 = objArr[0];
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        // The resumed value is passed to CacheWriter.checkResult before any work,
                        // and the same check runs again on the resume path.
                        CacheWriter.checkResult(obj2);
                        ContextHolder contextHolder = this.scope;
                        Lifecycle lifecycle = this.owner.getLifecycle$lifecycle_runtime_ktx_release();
                        ForEachAction forEachAction = this.$block;
                        this.savedScope = contextHolder;
                        // The label is advanced before the call so that a later resume enters case
                        // 1 and does not restart the block.
                        this.label = 1;
                        // A suspended whenStarted returns the COROUTINE_SUSPENDED marker, which
                        // goes up unchanged so the caller waits. Any other result means the block
                        // finished without suspending and falls through to the final return.
                        if (LifecycleUtils.whenStarted(lifecycle, forEachAction, this) == obj3) {
                            return obj3;
                        }
                        break;
                    case 1:
                        ContextHolder contextHolder2 = (ContextHolder) this.savedScope;
                        CacheWriter.checkResult(obj2);
                        break;
                    default:
                        // Any label other than 0 or 1 ends in an IllegalStateException.
                        short mask = (short) (Constants.value() ^ 0x3d59);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short key = KeyTable.keys[count % KeyTable.keys.length];
                            codePoints[count] = codec.fromValue(((mask + mask + count) ^ key) + value);
                            count++;
                        }
                        throw new IllegalStateException(new String(codePoints, 0, count));
                }
                // Both the direct-completion path and the resumed path end here with
                // LabelText.INSTANCE as the result.
                return LabelText.INSTANCE;
            case 2041:
                // Each invoke runs a new copy made by create, so this instance's own label stays
                // at 0 and every call starts the block from the beginning.
                return ((LifecycleStartedCoroutine) create(objArr[0], (Continuation2) objArr[1])).invokeSuspend(LabelText.INSTANCE);
            default:
                return super.dispatch(op, objArr);
        }
    }
}
