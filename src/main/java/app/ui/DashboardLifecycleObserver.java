package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Reloads the dashboard when it comes back after being away longer than the stale time. */
public final class DashboardLifecycleObserver implements DefaultLifecycleObserver {
    public final long staleMillis;
    public final Action reload;
    public long pausedAt;

    public DashboardLifecycleObserver(long staleMillis, Action reload) {
        this.staleMillis = staleMillis;
        this.reload = reload;
    }

    /** The main thread's handler, that the refresh timer's task posts to. */
    public static Handler handlerOf(DashboardLifecycleObserver observer) {
        return new Handler(Looper.getMainLooper());
    }

    /** The reload, as the refresh timer's task runs it. */
    public static Action callbackOf(DashboardLifecycleObserver observer) {
        return observer.reload;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        pausedAt = System.currentTimeMillis();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (pausedAt != 0 && System.currentTimeMillis() - pausedAt > staleMillis) {
            reload.invoke();
        }
    }
}
