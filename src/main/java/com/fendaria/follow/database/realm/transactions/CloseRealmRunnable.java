package com.fendaria.follow.database.realm.transactions;

/**
 * Closes a RealmResultList's realm on the list's own thread: RealmResultList.close posts it to its handler.
 */
public final class CloseRealmRunnable implements Runnable {
    public final RealmResultList list;

    public CloseRealmRunnable(RealmResultList list) {
        this.list = list;
    }

    @Override
    public final void run() {
        RealmResultList.release(this.list);
    }
}
