/*
 * Keeps a MediatorLiveData following whichever LiveData the function maps the latest input to.
 * Each onChanged value is routed to a case that applies the function and, when the result differs,
 * swaps the mediator's source to it.
 */
package app.ui;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public final class SwitchMapObserver implements Observer3 {

    public final Function function;
    public final MediatorLiveData mediator;
    public LiveData currentSource;

    public SwitchMapObserver(Function f, MediatorLiveData m) {
        function = f;
        mediator = m;
    }

    private Object route(int dispatchKey, Object... dispatchArgs) {
        switch (dispatchKey % (0x119c49ba ^ Constants.value())) {
            case 2428: {
                Object input = dispatchArgs[0];
                LiveData next = (LiveData) function.apply(input);
                // When the same source comes back, nothing happens. This avoids re-adding it with
                // a new ForwardingObserver, which MediatorLiveData rejects.
                if (currentSource != next) {
                    if (currentSource != null) {
                        mediator.removeSource(currentSource);
                    }
                    currentSource = next;
                    // A null result only drops the old source, leaving the mediator with none
                    // until a later input maps to one.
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

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
