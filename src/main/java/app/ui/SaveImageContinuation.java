/*
 * Continuation object for a suspending save call. It holds a result and a label state, and when
 * resumed it stores the incoming result, marks label and restarts
 * SensorSyncRepository.saveSensor$suspendImpl, passing itself so that call can read that state.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fendaria.follow.Sharers", f = "Sharers.kt", l = {301}, m = "saveImageAndName$suspendImpl")
public final class SaveImageContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Object repo;
    public Object sensor;
    public final SensorSyncRepository sharers;

    public SaveImageContinuation(SensorSyncRepository sharers2, Continuation2<? super SaveImageContinuation> continuation) {
        super((Continuation2) continuation);
        this.sharers = sharers2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        return invokeSuspendData(233339, result2);
    }

    private Object invokeSuspendData(int b, Object... dataCipher) {
        int index = b % (0x119c49ba ^ Constants.nextValue());
        switch (index) {
            case 5:
                result = dataCipher[0];
                // OR with Integer.MIN_VALUE sets only bit 31, so the lower bits of label keep
                // their value.
                label |= Integer.MIN_VALUE;
                return SensorSyncRepository.saveSensor$suspendImpl(sharers, (TripleHolder) null, this);
            default:
                return null;
        }
    }

    public Object callMember(int b, Object... dataCipher) {
        return invokeSuspendData(b, dataCipher);
    }
}
