package com.fendaria.follow.presentation.ixsalor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ui.ComponentInjection;
import app.ui.ContextHolder;
import app.ui.Continuation2;
import app.ui.IxsaLorController;
import app.ui.StartServiceCoroutine;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import ixsalor.IxsaLorAction;

import javax.inject.Inject;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The quick glance: a foreground service whose ongoing notification shows the chosen sharer's latest reading. */
public final class IxsaLorService extends Service implements ContextHolder {
    @Inject
    public IxsaLorController ixsaLorController;
    @Inject
    public BulkDataUtil bulkDataUtil;
    public final CoroutineContext scope = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

    public final IxsaLorController getIxsaLorController() {
        return ixsaLorController;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope;
    }

    @Override
    public void onCreate() {
        ComponentInjection.injectService(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(9992, ixsaLorController.buildNotification());
        if (intent != null && IxsaLorAction.STOP.name().equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
        } else {
            startService();
        }
        return START_NOT_STICKY;
    }

    /** Fills the notification with the sharer's data, loaded in the background. */
    public final void startService() {
        BuildersKt.launch(this, scope, CoroutineStart.DEFAULT, (owner, completion) ->
                new StartServiceCoroutine(this, null).invoke(this, new Continuation2<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return completion.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        completion.resumeWith(result);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
