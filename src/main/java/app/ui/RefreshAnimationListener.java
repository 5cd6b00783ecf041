/*
 * Animation listener that finishes a SwipeRefreshLayout's spinner animation by writing directly to
 * the layout's fields. Each callback forwards to handle(), which works only in one branch: if the
 * layout is refreshing it shows and starts the progress drawable, notifies the refresh listener
 * when asked, and records the circle view's top; otherwise it resets the layout. The other two
 * branches do nothing.
 */
package app.ui;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshAnimationListener implements Animation.AnimationListener {

    public final SwipeRefreshLayout refreshLayout;

    public RefreshAnimationListener(SwipeRefreshLayout layout) {
        refreshLayout = layout;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.value())) {
            case 2403:
                {
                    Animation animation = (Animation) args[0];
                    // Decides between completing a refresh and returning the layout to its idle
                    // state.
                    if (refreshLayout.mRefreshing) {
                        // show the spinner fully and start it
                        refreshLayout.mProgress.setAlpha(255);
                        refreshLayout.mProgress.start();
                        // The listener is called only when both mNotify is set and a listener is
                        // present, so a refresh started without notification stays silent.
                        if (refreshLayout.mNotify) {
                            if (refreshLayout.mListener != null) {
                                refreshLayout.mListener.onRefresh();
                            }
                        }
                        // Syncs the stored offset with where the circle view actually sits after
                        // the animation, so later drags start from the real position.
                        refreshLayout.mCurrentTargetOffsetTop = refreshLayout.mCircleView.getTop();
                        break;
                    }
                    refreshLayout.reset();
                    break;
                }
            case 2406:
                {
                    Animation animation = (Animation) args[0];
                    break;
                }
            case 2411:
                {
                    Animation animation = (Animation) args[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        handle(386980, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        handle(253024, animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        handle(378330, animation);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
