/*
 * Keeps the remote observers of a Room MultiInstanceInvalidationService and, when an observer's
 * process dies, removes that client's entry from the service's mClientNames.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service){
        super();
        this.service = service;
    }

    @Override
    public void onCallbackDied(IInterface callback, Object cookie) {
        removeClient((InvalidationObserver) callback, cookie);
    }

    public void removeClient(InvalidationObserver callback, Object cookie) {
        // The registration cookie must be a boxed Integer client id; any other type fails the
        // cast, and a null cookie fails the unboxing.
        final int clientId = (int) cookie;
        service.mClientNames.remove(clientId);
    }
}
