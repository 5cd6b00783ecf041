/*
 * Binds a callback to a DialogHolder. bind routes its argument to a case that checks it through
 * Preconditions2 and then stores it in the holder's value field, replacing any earlier callback.
 */
package app.ui;

public final class SettingsBinder implements Binder2 {
    public final DialogHolder target;

    public SettingsBinder(DialogHolder target) {
        this.target = target;
    }

    @Override
    public void bind(Callback2 callback) {
        route(389343, callback);
    }

    private Object route(int dispatchKey, Object... dispatchArgs) {
        switch (dispatchKey % (0x119c49ba ^ Constants.value())) {
            case 453: {
                Callback2 callback = (Callback2) dispatchArgs[0];
                int seed = IntSourceB.nextInt();
                short firstKey = (short) ((seed | 0x15d2) & (~seed | ~5586));
                short secondKey = (short) (IntSourceB.nextInt() ^ 0x49e4);
                // The check's message is decoded from two shorts, each derived from an IntSourceB
                // value.
                String message = SignatureChecker.decodeString("", firstKey, secondKey);
                Preconditions2.requireArgument(callback, message);
                // Stored only after requireArgument returns, so if the check throws, the holder
                // keeps its old value.
                target.value = callback;
                break;
            }

            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
