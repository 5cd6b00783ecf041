/*
 * Drives a smooth scroll whose end point comes from the snap controller. Once the target view is
 * laid out, onTargetFound asks the controller how far that view is from its snap position. It then
 * schedules a decelerating scroll over that distance. The duration is derived from
 * calculateSpeedPerPixel.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Custom {@link SmoothScroller} that uses a {@link SnapController} to calculate the
 * scroll to reach the current target and cause a scroll to settle.
 */
public class TickMarkScroller extends SmoothScroller {

    public final SnapController snapHelper;

    public TickMarkScroller(SnapController snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    public void onTargetFound(final View targetView, final ScrollerState state,
            final Action action) {
        // Without an attached recycler view there is no layout manager to measure against, so the
        // action is left untouched.
        if (snapHelper.mRecyclerView == null) {
            return;
        }
        final int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(
                snapHelper.mRecyclerView.getLayoutManager(), targetView);
        final int dx = snapDistances[0];
        final int dy = snapDistances[1];
        // Duration follows the longer axis: dx = -300, dy = 40 measures 300 pixels.
        final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        // Only a positive duration is applied; otherwise the action keeps its current values.
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        // At 400 dpi this gives 0.25 per pixel, so denser screens get a smaller per-pixel value.
        return 100.0F / displayMetrics.densityDpi;
    }
}
