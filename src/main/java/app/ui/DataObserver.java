package app.ui;

import androidx.lifecycle.Observer;

/** Shows each loaded sharer record on the landscape detail screen. */
public final class DataObserver implements Observer<DatedRecord> {
    public final SharerDetailLandscapeFragment fragment;

    public DataObserver(SharerDetailLandscapeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DatedRecord record) {
        SharerDetailLandscapeFragment.showCallout(fragment, record);
    }
}
