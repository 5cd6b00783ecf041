package com.fendaria.follow.mobile.firebase;

import app.NetworkStatus;
import app.ui.ComponentInjection;
import app.ui.ContextHolder;
import app.ui.Continuation2;
import app.ui.FirebasePushServiceReference;
import app.ui.IxsaLorController;
import app.ui.PushEvent;
import app.ui.PushMessageCoroutine;
import app.ui.SessionRecord;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import javax.inject.Inject;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Receives the share service's push messages about followed sharers: the alert is shown and the quick glance refreshed. */
public final class FirebasePushService extends FirebaseMessagingService implements ContextHolder {
    @Inject
    public NetworkStatus pageSyncRepository;
    @Inject
    public IxsaLorController databaseHelper;
    @Inject
    public Gson gson;
    public final CoroutineContext scope = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

    @Override
    public void onCreate() {
        ComponentInjection.injectService(this);
        super.onCreate();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope;
    }

    public final IxsaLorController getDatabaseHelper() {
        return databaseHelper;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        new FirebasePushServiceReference(this).invoke(new PushEvent(message.getData()));
    }

    /** The message's fields are the alert's: the quick glance is refreshed, then the alert shown and its receipt told. */
    public static void handlePushEvent(FirebasePushService service, PushEvent event) {
        SessionRecord record = service.gson.fromJson(service.gson.toJsonTree(event.data), SessionRecord.class);
        BuildersKt.launch(service, service.scope, CoroutineStart.DEFAULT, (owner, completion) ->
                new PushMessageCoroutine(service, null).invoke(service, new Continuation2<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return completion.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        completion.resumeWith(result);
                    }
                }));
        service.pageSyncRepository.describeState(record);
    }
}
