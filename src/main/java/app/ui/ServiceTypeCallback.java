/*
 * Continues a session start once a ResultCallback answers: onSuccess and onError pass fixed codes
 * to handleEvent. An error is forwarded to the SessionStartCallback's listener. A success opens a
 * session from the client, session name and result callback held by that SessionStartCallback. It
 * then looks up the service matching the session config's service type and sends that lookup
 * through the client's requests, with a ServiceTypeListener wrapping this object.
 */
package app.ui;

public class ServiceTypeCallback implements ResultCallback {
    public final SessionStartCallback callback;

    public ServiceTypeCallback(SessionStartCallback sessionStartCallback) {
        this.callback = sessionStartCallback;
    }

    @Override
    public void onSuccess(Object value) {
        handleEvent(15637, value);
    }

    @Override
    public void onError(ErrorDetail errorDetail) {
        handleEvent(136450, errorDetail);
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.getMask())) {
            case 2499: {
                ErrorDetail errorDetail = (ErrorDetail) args[0];
                this.callback.listener.onError(errorDetail);
                return null;
            }
            case 2674: {
                String str = (String) args[0];
                SessionStartCallback sessionStartCallback = this.callback;
                AuthConfig client = SubscriptionClient.openSession(sessionStartCallback.client, sessionStartCallback.sessionName, sessionStartCallback.resultCallback);
                SubscriptionRequests requests = SubscriptionClient.getRequests(this.callback.client);
                // getServiceType must return a decimal integer string. Otherwise Integer.parseInt
                // throws NumberFormatException and no request is sent.
                SubscriptionService findServiceType = SubscriptionClient.findServiceType(this.callback.client, Integer.parseInt(client.getServiceType()));
                ServiceTypeListener listener = new ServiceTypeListener(this);
                requests.send(findServiceType, listener);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatchIndexed(int i, Object... args) {
        return handleEvent(i, args);
    }
}
