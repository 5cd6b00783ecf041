/*
 * Animates a SwipeRefreshLayout's progress in reverse. On each frame, applyTransformation passes
 * the interpolated time to a switch that can set the layout's animation progress to one minus that
 * time.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeProgressAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float f, Transformation t) {
        // Calls the private switch directly rather than dispatch. The time is boxed as a Float
        // because the switch takes Object arguments.
        this.dispatchCase(229015, Float.valueOf(f), t);
    }

    private Object dispatchCase(int n, Object ... args) {
        switch (n % (0x119c49ba ^ Constants.seed())) {
            default: {
                return null;
            }
            case 2: {
                float f = ((Float)args[0]).floatValue();
                Transformation transformation = (Transformation)args[1];
                // Progress runs opposite to time. At f = 0.25 the layout gets 0.75, and at f = 1
                // it gets 0.
                this.refreshLayout.setAnimationProgress(1.0f - f);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchCase(n, args);
    }
}
