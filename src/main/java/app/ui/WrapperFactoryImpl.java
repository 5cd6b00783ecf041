/*
 * Wraps observers and subscribers in decorator objects that also receive this factory. The
 * dispatch method picks the wrapper by the remainder of a code.
 */
package app.ui;

public class WrapperFactoryImpl<T> implements WrapperFactory<T> {

    @Override
    public Observer2<T> wrapObserver(Observer2<T> observer) {
        return new TileUpdateDispatcher<T>(this, observer);
    }

    @Override
    public Subscriber<T> wrapSubscriber(Subscriber<T> subscriber) {
        return new SubscriberWrapper<T>(this, subscriber);
    }

    // Routes an operation code to the matching factory method.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        // Remainder 4276 wraps args[0] as an observer and 4284 wraps it as a subscriber. Any other
        // remainder returns null.
        switch (code % (0x119c49ba ^ DispatchKey.get())) {
            case 4276:
                return wrapObserver((Observer2<T>) args[0]);
            case 4284:
                return wrapSubscriber((Subscriber<T>) args[0]);
            default:
                return null;
        }
    }
}
