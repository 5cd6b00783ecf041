/*
 * Suspend-function continuation. It keeps a resume label, the last result and slots for saved
 * locals, and on resume it re-enters SensorSyncRepository.syncSensor$suspendImpl with itself as
 * the continuation.
 */
package app.ui;

import app.ui.ContinuationMetadata;

import java.util.UUID;

@ContinuationMetadata(
    className = "com.fendaria.follow.Sharers",
    fileName = "Sharers.kt",
    lineNumbers = {321},
    methodName = "remove$suspendImpl"
)
public final class SharersRemoveContinuation extends BaseContinuation {

    public int label;
    public Object result;
    public Object repo;
    public Object uuid;
    public final SensorSyncRepository sharers;

    public SharersRemoveContinuation(SensorSyncRepository sharers, Continuation2 completion) {
        super((Continuation2) completion);
        this.sharers = sharers;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        return dispatchInternal(112351, o);
    }

    // Routes a dispatch code to the member it stands for; unknown codes go to the superclass.
    private Object dispatchInternal(int code, Object... args) {
        int reduced = code % (0x119c49ba ^ Constants.getSeed());
        switch (reduced) {
            case 5:
                result = (java.lang.Object) args[0];
                // Setting the sign bit of label marks this object as being resumed, so the callee
                // that receives it can tell a resumption from a first call.
                label |= Integer.MIN_VALUE;
                return SensorSyncRepository.syncSensor$suspendImpl(sharers, (UUID) null, this);
            default:
                // The already reduced code is passed on, so the superclass receives the remainder
                // rather than the original code.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
