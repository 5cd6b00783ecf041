package app.ui;

import android.content.Context;
import android.os.Looper;

/**
 * The base of the share service's clients: the holder of the follower's keys, the context, and how a call gets going
 * (the follower must have an account; the call's outcome goes to its callback).
 */
public abstract class AbstractShareService {
    public final ShareServiceHolder holder;
    public final Context context;

    public AbstractShareService(ShareServiceHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The holder of the follower's keys, as the service's message handler reads it. */
    public ShareServiceHolder getComponent() {
        return holder;
    }

    public static Context contextOf(AbstractShareService service) {
        return service.context;
    }

    /** The store of the follower's keys, as the server tasks take it. */
    public ShareServiceProvider getShareContext() {
        return new ShareServiceProvider(holder.getShareServiceRepository());
    }

    /** The device key the server tasks sign with. */
    public DeviceKeyManager getAccountStore() {
        return new DeviceKeyManager(new ShareStoreHolder(holder.getShareServiceRepository()), context);
    }

    /** Whether a call to the address can go: the follower has an account; else the callback hears that it can't. */
    public boolean authorize(ResultCallback5 callback, String url) {
        AccountCredentials account;
        try {
            account = holder.getShareServiceRepository().readCredentials();
        } catch (StoreException e) {
            callback.onError(ErrorFactory.fromException(e, url));
            return false;
        }
        if (!RealmMapper.isValidAccount(account)) {
            callback.onError(ErrorFactory.fromMessage(url, ""));
            return false;
        }
        return true;
    }

    /** Where a server task reports: a message to the service's handler, which hands the callback the value or error
     *  (and, on an error, resets the service clock at the share service's address). */
    public AppContext createSyncListener(ResultCallback5 callback) throws StoreException {
        EndpointHolder.setEndpoint(holder.getShareServiceRepository().getHostName());
        ServiceMessageHandler handler = new ServiceMessageHandler(this, callback, Looper.getMainLooper());
        return new AppContext() {
            @Override
            public void onResult(int status, Object payload) {
                new MessageSender(handler.obtainMessage(status, payload)).send();
            }
        };
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
