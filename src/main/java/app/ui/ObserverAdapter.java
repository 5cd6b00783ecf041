package app.ui;

/**
 * Observer that forwards each changed value to the fragment.
 */

public final class ObserverAdapter implements Observer3 {

    /**
     * The Target.
     */
    public final SharerDetailLandscapeFragment target;

    /**
     * Instantiates a new Observer adapter.
     *
     * @param target the target
     */
    public ObserverAdapter(SharerDetailLandscapeFragment target) {
        this.target = target;
    } // End of constructor ObserverAdapter



    @Override
    public final void onChanged(Object value) {

        SharerDetailLandscapeFragment.postGlucoseReadings(target, (LoadState) value);

    } // End of method onChanged

} // End of class ObserverAdapter
