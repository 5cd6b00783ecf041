/*
 * Runnable that, when run, applies an AnimationSpec's bounds to a view through AnimationHelper and
 * then starts a ValueAnimator. The constructor fixes all five collaborators.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public class AnimationStarter implements Runnable {

    public final AnimatedInsetsListener outer;
    public final View view;
    public final AnimationSpec anim;
    public final AnimationBounds animationBounds;
    public final ValueAnimator animator;

    @Override
    public void run() {
        // run has no result of its own. It passes a fixed code to dispatchInternal, which acts
        // only when that code reduces to 3141.
        dispatchInternal(115487);
    }

    public AnimationStarter(AnimatedInsetsListener outer, View view, AnimationSpec anim, AnimationBounds animationBounds, ValueAnimator animator) {
        super();
        this.outer = outer;
        this.view = view;
        this.anim = anim;
        this.animationBounds = animationBounds;
        this.animator = animator;
    }

    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        // The code is reduced modulo a value built from Constants.getSeed(). Any other remainder
        // changes nothing and returns null.
        switch (code % (0x119c49ba ^ Constants.getSeed())) {
            case 3141:
                AnimationHelper.animateBounds(view, anim, animationBounds);
                // The animator starts only after animateBounds has returned for the same view and
                // bounds.
                animator.start();
                break;
            default:
                break;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
