/*
 * Relays GNSS engine events (started, stopped, first fix, satellite status) to a GnssCallback by
 * posting a notifier task for each one on an executor. The executor field acts as the on/off
 * switch: setExecutor installs it, unsetExecutor clears it, and events that arrive while it is
 * null are dropped. Each handler copies the field into a local before testing it, so a concurrent
 * unset cannot turn it null between the check and the execute call. Every notifier is also given
 * the executor it was posted on.
 */
package app.ui;

import android.location.GnssStatus;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;

@RequiresApi(24)
public class GnssCallbackWrapper extends GnssStatus.Callback
{
    public final GnssCallback callback;
    /**
     * Volatile so that set and unset calls made on one thread are seen by whichever thread
     * delivers the GNSS events.
     */
    @Nullable
    public volatile Executor executor;

    public GnssCallbackWrapper(GnssCallback callback)
    {
        int firstSeed = SaltSeed.seed();
        int secondSeed = SaltSeed.seed();
        Checks.checkArgument(callback != null,
                DualKeyDecoder.decode("", (short) ((firstSeed | 0x6550) & (~firstSeed | ~25936)),
                        (short) ((secondSeed | 0x3c2a) & (~secondSeed | ~15402))));
        this.callback = callback;
    }

    @Override
    public void onFirstFix(final int ttffMillis)
    {
        Executor executor = GnssCallbackWrapper.this.executor;
        if (executor == null)
        {
            return;
        }
        // Time to first fix in milliseconds is forwarded unchanged to the notifier task.
        executor.execute(new FirstFixNotifier(this, executor, ttffMillis));
    }

    @Override
    public void onSatelliteStatusChanged(final GnssStatus status)
    {
        Executor executor = GnssCallbackWrapper.this.executor;
        if (executor == null)
        {
            return;
        }

        // The GnssStatus object is handed to the task as is, and the task reads it later on the
        // executor's thread.
        executor.execute(new SatelliteStatusNotifier(this, executor, status));
    }

    @Override
    public void onStarted()
    {
        Executor executor = GnssCallbackWrapper.this.executor;

        if (executor == null)
        {
            // Listener was unregistered, so don't notify
            return;
        }

        executor.execute(new StartedNotifier(this, executor));
    }

    @Override
    public void onStopped()
    {
        Executor executor = GnssCallbackWrapper.this.executor;

        if (executor == null)
        {
            // Listener was unregistered, so don't notify
            return;
        }

        executor.execute(new StoppedNotifier(this, executor));
    }

    public void unsetExecutor()
    {
        executor = null;
    }

    public void setExecutor(Executor e)
    {
        int seed = KeySeed.seed();
        Checks.checkArgument(e != null,
                KeyTable.decode("", (short) ((seed | 0x4be5) & (~seed | ~19429))));
        // Only one executor can be installed at a time, so unsetExecutor must run before a second
        // call or this check fails.
        Checks.checkState(executor == null);

        executor = e;
    }
}
