/*
 * Resets an ActionBarOverlayLayout's action bar animation state when that animation is cancelled
 * or ends. Both callbacks route through one dispatcher whose two cases clear the layout's current
 * top animator and its fling flag.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public class OverlayAnimationListener extends AnimatorListenerAdapter {
    public final ActionBarOverlayLayout overlayLayout;

    public OverlayAnimationListener(ActionBarOverlayLayout overlayLayout) {
        this.overlayLayout = overlayLayout;
    }

    // Routes a selector to the matching operation.
    private Object handle(int selector, Object... args) {
        // Both handled cases perform the same reset, so the layout ends in the same state whether
        // the animation was cancelled or ran to completion. The animator argument is cast but not
        // otherwise used.
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 2398:
                {
                    Animator animator = (Animator) args[0];
                    ActionBarOverlayLayout layout = this.overlayLayout;
                    layout.mCurrentActionBarTopAnimator = null;
                    layout.mAnimatingForFling = false;
                    break;
                }
            case 2400:
                {
                    Animator animator = (Animator) args[0];
                    ActionBarOverlayLayout layout = this.overlayLayout;
                    layout.mCurrentActionBarTopAnimator = null;
                    layout.mAnimatingForFling = false;
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        handle(93139, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        handle(304870, animator);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
