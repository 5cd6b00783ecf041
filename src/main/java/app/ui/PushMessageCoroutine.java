/*
 * Runs a suspendable step that asks the owning push service's quick-glance controller to refresh
 * and show, passing true. create builds a fresh instance bound to the same service, invoke creates
 * one and starts it, and invokeSuspend drives a two-label state machine that may suspend once
 * inside refreshAndShow.
 */
package app.ui;

import com.fendaria.follow.mobile.firebase.FirebasePushService;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fendaria.follow.mobile.firebase.FirebasePushService$onMessageReceived$1$1", f = "FirebasePushService.kt", l = {115}, m = "invokeSuspend")
public final class PushMessageCoroutine extends SuspendingBlock implements ForEachAction {
    // 0 before the first run, 1 once refreshAndShow has been called; any other value makes
    // invokeSuspend throw.
    public int label;
    public final FirebasePushService this$0;

    public PushMessageCoroutine(FirebasePushService firebasePushService, Continuation2<? super PushMessageCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.this$0 = firebasePushService;
    }

    @Override
    public final Continuation2<LabelText> create(Object value, Continuation2<?> completion) {
        return (Continuation2) dispatch(17287, value, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return dispatch(365005, p1, p2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        return dispatch(51857, $result);
    }

    @Override
    public Object dispatch(int $$op, Object... $$args) {
        int $$self = $$op % (0x119c49ba ^ Config2.value());
        switch ($$self) {
            case 3:
                Object value = $$args[0];
                Continuation2 completion = (Continuation2) $$args[1];
                // The passed value is ignored; only the completion continuation and the outer
                // service carry over.
                return new PushMessageCoroutine(this.this$0, completion);
            case 5:
                Object $result = $$args[0];
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoderC.decodeKeyed("",
                                (short) (CipherSeedC.value() ^ 0xfffffa7d), (short) (CipherSeedC.value() ^ 0xfffffe6c)));
                    }
                    // On resumption, a failed result from refreshAndShow is rethrown here;
                    // otherwise the step completes.
                    CacheWriter.throwOnFailure($result);
                } else {
                    CacheWriter.throwOnFailure($result);
                    IxsaLorController controller = this.this$0.getQuickGlanceController();
                    // The label is set before the call so that, if it suspends, resumption
                    // re-enters the label 1 branch instead of calling refreshAndShow again.
                    this.label = 1;
                    if (controller.refreshAndShow(true, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return LabelText.INSTANCE;
            case 2041:
                Object someValue = $$args[0];
                Object someValue2 = $$args[1];
                // The first argument must be a ContextHolder; LabelText.INSTANCE is the initial
                // result fed to the label 0 branch.
                return ((PushMessageCoroutine) (Object) create((ContextHolder) someValue, (Continuation2) someValue2))
                        .invokeSuspend(LabelText.INSTANCE);
            default:
                return super.dispatch($$self, $$args);
        }
    }
}
