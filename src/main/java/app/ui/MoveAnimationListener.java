/*
 * Tracks one view's move animation for its item animator owner: start and end are reported to the
 * owner, and a cancel snaps the view back to zero translation. On end it detaches itself, drops
 * the holder from the owner's running moves and lets the owner check whether all animations are
 * done.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class MoveAnimationListener extends AnimatorListenerAdapter {

    public final View view;

    public final int deltaX;

    public final int deltaY;

    public final BaseViewHolder holder;

    public final ViewPropertyAnimator animator;

    public final ItemAnimatorOwner owner;


    public MoveAnimationListener(ItemAnimatorOwner owner, BaseViewHolder viewHolder, int fromX, View view,
        int fromY,
        ViewPropertyAnimator animation) {
        this.owner = owner;
        this.holder = viewHolder;
        this.deltaX = fromX;
        this.view = view;
        this.deltaY = fromY;
        this.animator = animation;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only axes that actually moved are reset; the finishing bookkeeping still happens in
        // onAnimationEnd, which Android calls after a cancel.
        if (deltaX != 0) {
            view.setTranslationX(0);
        }
        if (deltaY != 0) {
            view.setTranslationY(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The view's animator is reused, so detaching stops this listener from firing for later
        // animations on the same view.
        this.animator.setListener(null);
        owner.dispatchMoveFinished(holder);
        owner.mMoveAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}
