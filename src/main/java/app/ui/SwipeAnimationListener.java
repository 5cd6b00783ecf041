/*
 * Watches an animation on a SwipeRefreshLayout and, when it ends, starts the layout's scale-down
 * animation unless the layout's mScale flag is set. The start and repeat events only cast their
 * argument and change nothing.
 */
package app.ui;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeAnimationListener implements Animation.AnimationListener {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeAnimationListener(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.dispatch(222782, animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.dispatch(183885, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        this.dispatch(149320, animation);
    }

    public Object invokeDispatch(int id, Object... input){
        return this.dispatch(id, input);
    }

    private Object dispatch(int id, Object... input) {
        switch (id % (0x119c49ba ^ Config2.value())) {
            case 2411:
                Animation startedAnimation = (Animation) input[0];
                break;
            case 2403:
                Animation endedAnimation = (Animation) input[0];

                // When mScale is false, the end of this animation runs straight into scale-down,
                // with null given as the listener for that second animation.
                if (!refreshLayout.mScale) {
                    refreshLayout.startScaleDownAnimation(null);
                }

                break;
            case 2406:
                Animation repeatedAnimation = (Animation) input[0];
                break;
        }

        return null;
    }
}
