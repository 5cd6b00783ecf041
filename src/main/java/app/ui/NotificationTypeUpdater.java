/*
 * A one-argument function object that, when invoked with a result callback, checks the callback
 * and then asks the session of the held NetworkStatus to update the notification service type for
 * that status's pages, passing the callback along. On that path it returns LabelText.INSTANCE, and
 * other keys fall back to the parent's dispatch.
 */
package app.ui;

import app.NetworkStatus;

public final class NotificationTypeUpdater extends ArityFunction implements Callback2 {
    public final NetworkStatus notificationService;

    public NotificationTypeUpdater(NetworkStatus notificationTypeOperationSync) {
        // Arity 1 is given to the parent to match the single-argument invoke.
        super(1);

        this.notificationService = notificationTypeOperationSync;
    }

    @Override
    public Object invoke(Object argument) {
        return this.dispatch(187843, argument);
    }

    public Object invokeDispatch(int id, Object... input) {
        return dispatch(id, input);
    }

    public Object dispatch(int id, Object... input) {
        int key = id % (0x119c49ba ^ Config2.value());
        switch (key) {
            case 2040:
                ResultCallback5 callback = (ResultCallback5) input[0];

                // the check message is stored shifted and restored here
                short shift = (short) (SeedValue.value() ^ 0x1ace);
                int[] chars = new int["+7".length()];
                CodePointReader reader = new CodePointReader("+7");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point moves back by twice the shift plus its own position, so the
                    // same character gives different results at different positions.
                    chars[count] = codec.fromInt(codec.toInt(codePoint) - (shift + shift + count));
                    count++;
                }

                // The check runs before the session is touched, so a rejected callback stops the
                // update from being sent.
                Preconditions2.requireArgument(callback, new String(chars, 0, count));

                NetworkStatus.getSession(notificationService)
                    .updateNotificationServiceType(NetworkStatus.getPages(notificationService), callback);
                return LabelText.INSTANCE;
            default:
                return super.dispatch(key, input);
        }
    }
}
