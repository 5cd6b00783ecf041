package com.fendaria.follow.presentation.ixsalor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ui.BlockingContinuation;
import app.ui.ComponentInjection;
import app.ui.ContextHolder;
import app.ui.CoroutineHelpers;
import app.ui.IxsaLorController;
import app.ui.ScopeContext;
import app.ui.ServiceScope;
import app.ui.StartServiceCoroutine;
import app.ui.UiDispatchers;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import ixsalor.IxsaLorAction;

import javax.inject.Inject;

/** The quick glance: a foreground service whose ongoing notification shows the chosen sharer's latest reading. */
public final class IxsaLorService extends Service implements ContextHolder {
    @Inject
    public IxsaLorController ixsaLorController;
    @Inject
    public BulkDataUtil bulkDataUtil;
    public final ScopeContext scope = new ServiceScope().plus(UiDispatchers.main());

    public final IxsaLorController getIxsaLorController() {
        return ixsaLorController;
    }

    @Override
    public ScopeContext getCoroutineContext() {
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
        CoroutineHelpers.launch(this, null, null,
                owner -> new StartServiceCoroutine(this, null).invoke(owner, new BlockingContinuation()), 3, null);
    }

    @Override
    public void onDestroy() {
        scope.job.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
