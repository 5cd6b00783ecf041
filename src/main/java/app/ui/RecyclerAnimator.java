/*
 * Forwards item-animation callbacks to one RecyclerView's own members. Appearance and
 * disappearance go to the view's animation methods, and removal goes to its layout manager
 * together with its recycler. Persistence chooses between the item animator's change and
 * persistence animations, depending on whether the data set changed after layout.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * we use it to add animation into RecyclerView
 */
public class RecyclerAnimator implements ItemAnimatorCallback {
    public final RecyclerView recyclerView;

    public RecyclerAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    @Override
    public void animateAppearance(BaseViewHolder holder, ItemBoundsInfo preInfo,
            ItemBoundsInfo postInfo) {
        recyclerView.animateAppearance(holder, preInfo, postInfo);
    }

    @Override
    public void removeAndRecycle(BaseViewHolder holder) {
        recyclerView.mLayout.removeAndRecycleView(holder.itemView, recyclerView.mRecycler);
    }

    @Override
    public void animateDisappearance(BaseViewHolder holder, @NonNull ItemBoundsInfo preInfo,
            @Nullable ItemBoundsInfo postInfo) {
        // The holder is taken out of the recycler's scrap before the disappearance animation
        // starts.
        recyclerView.mRecycler.unscrapView(holder);
        recyclerView.animateDisappearance(holder, preInfo, postInfo);
    }

    @Override
    public void animatePersistence(BaseViewHolder holder, @NonNull ItemBoundsInfo preInfo,
            @NonNull ItemBoundsInfo postInfo) {
        // The holder is kept from being recycled while it animates.
        holder.setIsRecyclable(false);
        // After a data-set change the holder animates as a change from itself to itself. The
        // runner is posted only when the animator returns true, which asks for a pending-animation
        // pass.
        if (recyclerView.mDataSetHasChangedAfterLayout) {
            if (recyclerView.mItemAnimator.animateChange(holder, holder, preInfo, postInfo)) {
                recyclerView.postAnimationRunner();
            }
        } else if (recyclerView.mItemAnimator.animatePersistence(holder, preInfo, postInfo)) {
            recyclerView.postAnimationRunner();
        }
    }
}
