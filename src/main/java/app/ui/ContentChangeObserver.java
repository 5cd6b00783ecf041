/*
 * Forwards content change notifications to a DataAdapter. onChange calls the listener's
 * onContentChanged, and deliverSelfNotifications gets its answer from the same private switch.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * ContentObserver implementation that proxies changes to the attached listener.
 */
public class ContentChangeObserver extends ContentObserver {
    public final DataAdapter listener;

    public ContentChangeObserver(DataAdapter dataObserverListener) {
        // new Handler() binds to the Looper of the thread that builds this observer, so onChange
        // is posted to that thread. Building it on a thread without a Looper throws.
        super(new Handler());
        this.listener = dataObserverListener;
    }

    private Object dispatchChange(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2:
                return Boolean.valueOf(true);
            case 3:
                ((Boolean) objArr[0]).booleanValue();
                // The listener is called the same way whatever the selfChange flag holds.
                this.listener.onContentChanged();
                return null;
            default:
                return null;
        }
    }


    @Override
    public boolean deliverSelfNotifications() {
        return ((Boolean) dispatchChange(151237)).booleanValue();
    }

    @Override
    public void onChange(boolean z) {
        dispatchChange(25929, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchChange(i, objArr);
    }
}
