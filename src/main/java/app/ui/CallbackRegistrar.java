/*
 * Registers a callback with the InvalidationClient's remote registry when run as a Runnable,
 * stores the returned id on the client, then adds the client's observer to its configuration. A
 * RemoteException from the registry is caught and logged as a warning instead of being thrown out
 * of run(). Both run() and dispatch() go through one private switch keyed on a reduced message
 * code.
 */
package app.ui;

import android.os.RemoteException;
import android.util.Log;

public class CallbackRegistrar implements Runnable {
    /**
     * Shared with the caller: run() reads registry, callback, callbackId, configuration and
     * observer from it and writes clientId back.
     */
    public final InvalidationClient client;

    public CallbackRegistrar(InvalidationClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        handle(430920);
    }

    private Object handle(int messageWhat, Object... data) {
        // The branch is chosen by the remainder against a value computed at runtime, so whether
        // 430920 reaches the registration case depends on Constants.value(); every other remainder
        // does nothing and returns null.
        switch (messageWhat % (0x119c49ba ^ Constants.value())) {
            case 3141:
                try {
                    RemoteCallbackRegistry registry = client.registry;
                    // A null registry skips both steps, leaving clientId and the observer
                    // unchanged.
                    if (registry != null) {
                        client.clientId = registry.registerCallback(client.callback, client.callbackId);
                        // Reached only after registerCallback returns, so a throwing registry
                        // never gets the observer attached.
                        client.configuration.addObserver(client.observer);
                    }
                } catch (RemoteException e) {
                    String tag = KeyTable.decode("", (short) (IntSource.value() ^ 0x1fd7));
                    short shift = (short) ~(ConstantSource.value() ^ 0x68ba);
                    short base = (short) ~(ConstantSource.value() ^ 0x25b8);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Builds the warning text one character at a time, shifting each by the
                    // running index.
                    while (cursor.hasNext()) {
                        int next = cursor.next();
                        CharDecoder charCodeFor = CharDecoder.of(next);
                        int decoded = charCodeFor.decode(next);
                        int offset = shift + index;
                        chars[index] = charCodeFor.encode(offset + decoded - base);
                        index++;
                    }
                    Log.w(tag, new String(chars, 0, index), e);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int messageWhat, Object... data) {
        return handle(messageWhat, data);
    }
}
