package app.ui;

import runtime.coroutines.jvm.internal.DebugInfo;

@DebugInfo(c = "androidx.lifecycle.LifecycleCoroutineScope$launchWhenCreated$1", f = "Lifecycle.kt", l = {74}, m = "invokeSuspend")
public final class LaunchWhenCreatedCoroutine extends SuspendingLambda implements ForEachAction {

    public int label;
    public Object savedScope;

    public final LifecycleBoundScope owner;
    public final ForEachAction body;

    public ContextHolder scope;

    public LaunchWhenCreatedCoroutine(LifecycleBoundScope owner, ForEachAction body, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.body = body;
    }

    @Override
    public final Continuation2<LabelText> create(Object value, Continuation2<?> completion) {
        return (Continuation2) dispatch(388893, value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(326116, p1, p2);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        return dispatch(129635, param);
    }

    private Object dispatch(int method, Object... args) {
        int code = method % (0x119c49ba ^ Constants.value());
        Object result;
        switch (code) {
            case 3: {
                Object value = args[0];
                Continuation2 completion = (Continuation2) args[1];
                short key = (short) (IntSource.value() ^ 0xffffc855);
                int seed = IntSource.value();
                Preconditions2.requireStateNonNull(completion,
                        RectParser.decodeString("", key, (short) ((seed | 0xffff9192) & (~seed | ~-28270))));
                LaunchWhenCreatedCoroutine lifecycleCoroutine = new LaunchWhenCreatedCoroutine(owner, body, completion);
                result = lifecycleCoroutine;
                lifecycleCoroutine.scope = (ContextHolder) value;
                break;
            }
            case 5: {
                Object param = args[0];
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        int seed = MaskSource.value();
                        throw new IllegalStateException(ShiftDecoder.decode("",
                                (short) ((seed | 0xfffff5dd) & (~seed | ~-2595))));
                    }
                    ContextHolder $this$launch2 = (ContextHolder) this.savedScope;
                    CacheWriter.check(param);
                } else {
                    CacheWriter.check(param);
                    ContextHolder $this$launch = this.scope;
                    ComponentLifecycle lifecycle$iv = this.owner.getLifecycle$lifecycle_runtime_ktx_release();
                    ForEachAction body2 = this.body;
                    this.savedScope = $this$launch;
                    this.label = 1;
                    if (LifecycleUtils.whenCreated(lifecycle$iv, body2, this) == result) {
                        break;
                    }
                }
                result = LabelText.INSTANCE;
                break;
            }
            case 2041:
                result = ((LaunchWhenCreatedCoroutine) create(args[0], (Continuation2) args[1]))
                        .invokeSuspend(LabelText.INSTANCE);
                break;
            default:
                return super.callDispatch(code, args);
        }
        return result;
    }

    @Override
    public Object callDispatch(int method, Object... args) {
        return dispatch(method, args);
    }
}
