package app.ui;

import android.content.Context;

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

    /** The store of the follower's keys, as the server tasks take it. */
    public ShareServiceProvider getShareContext() {
        return new ShareServiceProvider(holder.getShareServiceRepository());
    }

    /** The device key the server tasks sign with. */
    public DeviceKeyManager getAccountStore() {
        return new DeviceKeyManager(new ServiceRef3(holder.getShareServiceRepository()), context);
    }

    /** Whether a call to the address can go: the follower has an account; else the callback hears that it can't. */
    public boolean authorize(ResultCallback5 callback, String url) {
        Account2 account;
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

    /** Where a server task reports: its value to the callback, else the service's error. */
    public AppContext createSyncListener(ResultCallback5 callback) {
        return new AppContext() {
            @Override
            public void onResult(int status, Object payload) {
                if (status == 1) {
                    callback.onSuccess(payload);
                } else {
                    callback.onError((ErrorDetail) payload);
                }
            }
        };
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
