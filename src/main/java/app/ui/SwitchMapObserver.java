package app.ui;

import androidx.annotation.Nullable;

public final class SwitchMapObserver implements Observer3 {

    public final SourceSelector function;
    public final Mediator mediator;
    public WatchedData currentSource;

    public SwitchMapObserver(SourceSelector f, Mediator m) {
        function = f;
        mediator = m;
    }

    private Object route(int dispatchKey, Object... dispatchArgs) {
        switch (dispatchKey % (0x119c49ba ^ Constants.value())) {
            case 2428: {
                Object input = (Object) dispatchArgs[0];
                WatchedData next = (WatchedData) function.apply(input);
                if (currentSource != next) {
                    if (currentSource != null) {
                        mediator.removeSource(currentSource);
                    }
                    currentSource = next;
                    if (currentSource != null) {
                        mediator.addSource(currentSource, new ForwardingObserver(this));
                    }
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onChanged(@Nullable Object value) {
        route(421565, value);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
