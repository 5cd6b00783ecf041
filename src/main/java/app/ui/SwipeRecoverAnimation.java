package app.ui;

import android.animation.Animator;
import android.view.View;

public class SwipeRecoverAnimation extends SwipeAnimator {

    /**
     * The Swipe dir.
     */
    public final int swipeDir;

    /**
     * The Helper.
     */
    public final RecyclerHolder helper;

    /**
     * The Selected view holder.
     */
    public final BaseViewHolder selectedViewHolder;

    /**
     * Instantiates a new Swipe recover animation.
     *
     * @param recyclerHolder     the helper
     * @param viewHolder         the view holder
     * @param animationType      the animation type
     * @param actionState        the action state
     * @param startDx            the start dx
     * @param startDy            the start dy
     * @param targetX            the target x
     * @param targetY            the target y
     * @param swipeDir           the swipe direction
     * @param selectedViewHolder the selected view holder
     */
    public SwipeRecoverAnimation(
            RecyclerHolder recyclerHolder,
            BaseViewHolder viewHolder,
            int animationType, int actionState, float startDx, float startDy, float targetX, float
            targetY,
            int swipeDir, BaseViewHolder selectedViewHolder
    ) {
        super(viewHolder, animationType, actionState, startDx, startDy, targetX, targetY);
        this.helper = recyclerHolder;
        this.swipeDir = swipeDir;
        this.selectedViewHolder = selectedViewHolder;
    } // End of constructor SwipeRecoverAnimation

    @Override
    public void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);
        if (!wasCanceled) {
            if (swipeDir <= 0) {
                helper.mCallback.clearView(
                        helper.mRecyclerView, selectedViewHolder
                );
            } else {
                helper.mPendingCleanup.add(
                        selectedViewHolder.itemView
                );
                pendingCleanup = true;
                if (swipeDir > 0) {
                    helper.postDispatchSwipe(SwipeRecoverAnimation.this,
                            swipeDir
                    );
                } // End of if
            } // End of if/else
            View overdrawChild = helper.mOverdrawChild;
            View itemView = selectedViewHolder.itemView;
            if (overdrawChild == itemView) {
                helper.removeChildDrawingOrderCallbackIfNecessary(
                        itemView
                );
            } // End of if
        } // End of if

    } // End of method onAnimationEnd

} // End of class SwipeRecoverAnimation
