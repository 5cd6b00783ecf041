/*
 * Runnable that submits an invite for the stored account through InviteSubmitter, using the share
 * service holder and the context taken from the login task. Both run and dispatchCall reach
 * runTask, which chooses what to do by a key-derived remainder.
 */
package app.ui;

public final class ReadingUploader implements Runnable {
    public final ShareLoginTask context;
    public final ShareServiceHolder serviceHolder;
    public final AccountCredentials account;

    public ReadingUploader(ShareLoginTask _context, ShareServiceHolder _serviceHolder, AccountCredentials _account) {
        this.context = _context;
        this.serviceHolder = _serviceHolder;
        this.account = _account;
    }

    @Override
    public final void run() {
        runTask(370426);
    }

    public Object dispatchCall(int cmd, Object... args) {
        return runTask(cmd, args);
    }

    private Object runTask(int cmd, Object... args) {
        // Only remainder 3141 does any work; every other remainder returns null with no side
        // effects.
        switch(cmd % (0x119c49ba ^ Constants.getKey())) {
            case 3141:
                // ShareAuthCallback is handed this uploader as its reference back.
                new InviteSubmitter(this.serviceHolder, ShareLoginTask.getContext(this.context)).invite(this.account.getAccountName(), this.account.getPassword(), new ShareAuthCallback(this));
                return null;
            default:
                return null;
        }
    }
}
