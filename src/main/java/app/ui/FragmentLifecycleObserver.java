/*
 * Lifecycle observer that lets the host registry save state only between start and stop. It sets
 * mAllowingSavingState on ON_START, clears it on ON_STOP and ignores all other events.
 */
package app.ui;

public class FragmentLifecycleObserver implements StateObserver {

    public final StateRegistry host;

    public FragmentLifecycleObserver(final StateRegistry host) {
        this.host = host;
    }

    @Override
    public void onStateChanged(final LifecycleOwner2 source, final LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            host.mAllowingSavingState = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            host.mAllowingSavingState = false;
        }
    }

}
