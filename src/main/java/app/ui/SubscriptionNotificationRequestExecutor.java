package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

public final class SubscriptionNotificationRequestExecutor implements ServerCallExecutor<Void> {
    public final SubscriptionNotifier service;

    public SubscriptionNotificationRequestExecutor(SubscriptionNotifier subscriptionService) {
        this.service = subscriptionService;
    }

    @Override
    public SignedRequestCall<Void> createSignedRequestCall(String str) {
        return (SignedRequestCall) handleEvent(428656, str);
    }

    private Object handleEvent(int i, Object... args) {
        if (i % (0x119c49ba ^ Constants.getMask()) != 877) {
            return null;
        }
        String str = (String) args[0];
        return SubscriptionNotifier.getAccountService(this.service).fetch(str);
    }

    public Object dispatchIndexed(int i, Object... args) {
        return handleEvent(i, args);
    }
}
