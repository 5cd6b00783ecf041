package app.ui;

import java.util.Date;

/** The clock of a detail screen's time range tracker: the activity's clock. */
public final class DetailActivityClock extends Clock {
    public final SharerDetailLandscapeFragment fragment;

    public DetailActivityClock(SharerDetailLandscapeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Date now() {
        return ((Clock) ((com.fendaria.follow.presentation.detail.SharerDetailActivity) fragment.requireActivity()).getClock()).now();
    }
}
