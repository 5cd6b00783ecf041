package app.ui;

import androidx.annotation.NonNull;

/**
 * Forwards lifecycle events to the wrapped observer and then, if one was given,
 * to the next event observer.
 */
public class LifecycleDispatcher implements LifecycleEventObserver {
    public final LifecycleObserver observer;
    public final LifecycleEventObserver next;

    /**
     * Constructs a new lifecycle event observer.
     *
     * @param observer An object that listens to lifecycle events.
     * @param next Another observer to call after {@code observer}, or null.
     */
    public LifecycleDispatcher(LifecycleObserver observer, LifecycleEventObserver next) {
        this.observer = observer;
        this.next = next;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner2 source, @NonNull LifecycleEvent event) {
        dispatch(41553, source, event);
    }

    private Object dispatch(int $id, Object... $params) {
        switch ($id % (0x119c49ba ^ Constants.get())) {
            case 2664: {
                LifecycleOwner2 source = (LifecycleOwner2) $params[0];
                LifecycleEvent event = (LifecycleEvent) $params[1];
                switch (event.ordinal()) {
                    case 0:
                        observer.onCreate(source);
                        break;
                    case 1:
                        observer.onStart(source);
                        break;
                    case 2:
                        observer.onResume(source);
                        break;
                    case 3:
                        observer.onPause(source);
                        break;
                    case 4:
                        observer.onStop(source);
                        break;
                    case 5:
                        observer.onDestroy(source);
                        break;
                    case 6:
                        // Ordinal 6 is not accepted as a state change.
                        throw new IllegalArgumentException(ShortKeyDecoder.decode("",
                                (short) (Constants.get() ^ 0x1d77)));
                    default:
                        break;
                }

                if (next != null) {
                    next.onStateChanged(source, event);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object invoke(int $id, Object... $params) {
        return dispatch($id, $params);
    }
}
