/*
 * Listens to an item's remove animation and reports its start and end to the owning ItemAnimator.
 * Both callbacks go through one keyed dispatcher.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator viewAnimator;
    public final BaseViewHolder viewHolder;
    public final ItemAnimator adapter;
    public final View itemView;

    public RemoveAnimatorListener(ItemAnimator adapter, BaseViewHolder viewHolder, ViewPropertyAnimator viewAnimator, View itemView) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.viewAnimator = viewAnimator;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        dispatchAnimation(45618, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatchAnimation(58573, animator);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchAnimation(method, args);
    }

    // Call ids are reduced by a runtime key before being matched.
    private Object dispatchAnimation(int method, Object... args) {
        switch (method % (0x119c49ba ^ Constants.key())) {
            case 2400: {
                Animator animator = (Animator) args[0];
                // The listener is cleared first so it does not fire again if the same
                // ViewPropertyAnimator later runs another animation on this view.
                viewAnimator.setListener(null);
                // Full opacity is restored so the view does not stay faded after the remove
                // animation ends.
                itemView.setAlpha(1);
                adapter.dispatchRemoveFinished(viewHolder);
                // The holder leaves mRemoveAnimations before dispatchFinishedWhenDone is called,
                // so that call sees the list without this animation.
                adapter.mRemoveAnimations.remove(viewHolder);
                adapter.dispatchFinishedWhenDone();
                break;
            }
            case 2408: {
                Animator animator = (Animator) args[0];
                // Start only notifies the ItemAnimator and changes no view state.
                adapter.dispatchRemoveStarting(viewHolder);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
