/*
 * Gives every transition callback an empty body, so a subclass can override only the events it
 * needs. The dispatch method maps code remainders to those callbacks, and each one takes args[0]
 * as the Transition.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

public class TransitionListener implements Transition.TransitionListener {
    /**
     * Each callback does nothing here, so a bare instance ignores all transition events.
     */
    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        // no-op
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        // no-op
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
        // no-op
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
        // no-op
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
        // no-op
    }

    // Routes an operation code to the matching callback.
    public Object dispatch(int code, Object... args) {
        // Remainders 2695 to 2703, stepping by two, select cancel, end, pause, resume and start in
        // that order. Any other remainder skips every callback, and both paths return null.
        switch (code % (0x119c49ba ^ DispatchKey.get())) {
            case 2695:
                onTransitionCancel((Transition) args[0]);
                break;
            case 2697:
                onTransitionEnd((Transition) args[0]);
                break;
            case 2699:
                onTransitionPause((Transition) args[0]);
                break;
            case 2701:
                onTransitionResume((Transition) args[0]);
                break;
            case 2703:
                onTransitionStart((Transition) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
