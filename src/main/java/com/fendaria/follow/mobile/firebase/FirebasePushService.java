package com.fendaria.follow.mobile.firebase;

import app.NetworkStatus;
import app.ui.BlockingContinuation;
import app.ui.ComponentInjection;
import app.ui.ContextHolder;
import app.ui.CoroutineHelpers;
import app.ui.FirebasePushServiceReference;
import app.ui.IxsaLorController;
import app.ui.PushEvent;
import app.ui.PushMessageCoroutine;
import app.ui.ScopeContext;
import app.ui.ServiceScope;
import app.ui.SessionRecord;
import app.ui.UiDispatchers;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import javax.inject.Inject;

/** Receives the share service's push messages about followed sharers: the alert is shown and the quick glance refreshed. */
public final class FirebasePushService extends FirebaseMessagingService implements ContextHolder {
    @Inject
    public NetworkStatus pageSyncRepository;
    @Inject
    public IxsaLorController quickGlanceController;
    @Inject
    public Gson gson;
    public final ScopeContext scope = new ServiceScope().plus(UiDispatchers.main());

    @Override
    public void onCreate() {
        ComponentInjection.injectService(this);
        super.onCreate();
    }

    @Override
    public ScopeContext getCoroutineContext() {
        return scope;
    }

    public final IxsaLorController getQuickGlanceController() {
        return quickGlanceController;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        new FirebasePushServiceReference(this).invoke(new PushEvent(message.getData()));
    }

    /** The message's fields are the alert's: the quick glance is refreshed, then the alert shown and its receipt told. */
    public static void handlePushEvent(FirebasePushService service, PushEvent event) {
        SessionRecord record = service.gson.fromJson(service.gson.toJsonTree(event.data), SessionRecord.class);
        CoroutineHelpers.launch(service, null, null,
                owner -> new PushMessageCoroutine(service, null).invoke(owner, new BlockingContinuation()), 3, null);
        service.pageSyncRepository.describeState(record);
    }
}
