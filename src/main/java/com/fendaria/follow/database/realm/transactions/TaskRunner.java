package com.fendaria.follow.database.realm.transactions;

/**
 * Adapts a RealmResultList to Runnable; each run() passes it to RealmResultList.process.
 */
public final class TaskRunner implements Runnable {
    public final RealmResultList task;

    public TaskRunner(RealmResultList task) {
        this.task = task;
    }

    @Override
    public final void run() {
        RealmResultList.release(this.task);
    }
}
