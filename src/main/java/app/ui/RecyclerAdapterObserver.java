/*
 * Passes RecyclerView adapter change notifications to the view it holds through one dispatcher
 * reached by fixed ids. Each range notification first asserts that no layout or scroll is running.
 * It then hands the range to the view's mAdapterHelper and calls requestUpdate only when the
 * helper returns true. A full data change marks the structure as changed, processes the change
 * with true, and requests layout unless the helper already has pending updates. requestUpdate
 * either posts the view's update runnable on the next animation frame or sets the
 * adapter-update-during-measure flag and requests layout.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAdapterObserver extends AdapterDataObserver3 {
    /**
     * Every case reads and writes this view's package-level fields directly, so this observer must
     * live in the same package context as RecyclerView's internals it touches.
     */
    public final RecyclerView recyclerView;

    public RecyclerAdapterObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // Shared dispatcher: the case is chosen by id modulo a runtime-derived key.
    private Object invoke(int id, Object... args) {
        int caseId = id % (0x119c49ba ^ Constants.seed());
        switch (caseId) {
            case 1:
                // Posting on animation happens only when all three conditions hold. Otherwise, the
                // flag set below lets the next measure pass apply the pending adapter update.
                if (RecyclerView.POST_UPDATES_ON_ANIMATION && this.recyclerView.mHasFixedSize && this.recyclerView.mIsAttached) {
                    InsetsHelper.postOnAnimation(this.recyclerView, this.recyclerView.mUpdateChildViewsRunnable);
                    return null;
                }
                this.recyclerView.mAdapterUpdateDuringMeasure = true;
                this.recyclerView.requestLayout();
                return null;
            case 2:
                this.recyclerView.assertNotInLayoutOrScroll(null);
                this.recyclerView.mState.mStructureChanged = true;
                this.recyclerView.processDataSetCompletelyChanged(true);
                RecyclerView recyclerView = this.recyclerView;
                // When updates are still pending, requestLayout is skipped here.
                if (recyclerView.mAdapterHelper.hasPendingUpdates()) {
                    return null;
                }
                recyclerView.requestLayout();
                return null;
            case 4:
                int intValue7 = ((Integer) args[0]).intValue();
                int intValue8 = ((Integer) args[1]).intValue();
                Object obj = args[2];
                this.recyclerView.assertNotInLayoutOrScroll(null);
                // The payload object is passed through unchanged and may be null.
                if (this.recyclerView.mAdapterHelper.onItemRangeChanged(intValue7, intValue8, obj)) {
                    requestUpdate();
                    return null;
                }
                return null;
            case 5:
                int intValue9 = ((Integer) args[0]).intValue();
                int intValue10 = ((Integer) args[1]).intValue();
                this.recyclerView.assertNotInLayoutOrScroll(null);
                if (this.recyclerView.mAdapterHelper.onItemRangeInserted(intValue9, intValue10)) {
                    requestUpdate();
                    return null;
                }
                return null;
            case 6:
                int intValue4 = ((Integer) args[0]).intValue();
                int intValue5 = ((Integer) args[1]).intValue();
                int intValue6 = ((Integer) args[2]).intValue();
                this.recyclerView.assertNotInLayoutOrScroll(null);
                // The arguments follow the AdapterDataObserver order: from position, to position,
                // item count.
                if (this.recyclerView.mAdapterHelper.onItemRangeMoved(intValue4, intValue5, intValue6)) {
                    requestUpdate();
                    return null;
                }
                return null;
            case 7:
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                this.recyclerView.assertNotInLayoutOrScroll(null);
                if (this.recyclerView.mAdapterHelper.onItemRangeRemoved(intValue, intValue2)) {
                    requestUpdate();
                    return null;
                }
                return null;
            default:
                // Unhandled ids go to the parent's function as the reduced case value.
                return super.function(caseId, args);
        }
    }

    @Override
    public void onChanged() {
        invoke(116669);
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        invoke(151239, i, i2, obj);
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        invoke(315438, i, i2);
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        invoke(159884, i, i2);
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int i3) {
        invoke(397538, i, i2, i3);
    }

    public void requestUpdate() {
        // Also called by every range case whose adapter-helper call returned true.
        invoke(103705);
    }

    @Override
    public Object function(int id, Object... args) {
        return invoke(id, args);
    }
}
