package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fendaria.follow.Sharers", f = "Sharers.kt", l = {52, 70}, m = "saveSharerDescription$suspendImpl")
public final class SaveSharerDescriptionImplContinuation extends BaseContinuation {
    public Object description;
    public Object kind;
    public Object repo;
    public Object sensor;
    public int label;
    public final SubscriptionHub hub;

    public SaveSharerDescriptionImplContinuation(SubscriptionHub hub, Continuation2<? super SaveSharerDescriptionImplContinuation> continuation2) {
        super((Continuation2<Object>)continuation2);
        this.hub = hub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.description = obj;
        this.label |= Integer.MIN_VALUE;
        return SensorSyncRepository.updateAlarms$suspendImpl((SensorSyncRepository) this.hub, null, null, (Continuation2<? super LabelText>)this);
    }
}
