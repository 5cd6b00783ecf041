/*
 * Animation that fades a SwipeRefreshLayout's progress indicator by setting its alpha on each
 * frame. applyTransformation hands the interpolated time to dispatch, which linearly interpolates
 * from startAlpha to endAlpha.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ProgressAlphaAnimation extends Animation {

    public final SwipeRefreshLayout layout;
    public final int startAlpha;
    public final int endAlpha;

    /**
     * run becomes startAlpha and backUp becomes endAlpha.
     */
    public ProgressAlphaAnimation(SwipeRefreshLayout layout, int run, int backUp) {
        super();
        this.layout = layout;
        this.startAlpha = run;
        this.endAlpha = backUp;
    }

    private Object dispatch(int $id, Object... objects) {
        switch ($id % (0x119c49ba ^ Constants.get())) {
            case 2:
                // Worked example: with startAlpha 76, endAlpha 255 and time 0.5, the alpha is 76 +
                // 179 × 0.5 = 165.5, which the int cast truncates to 165.
                float interpolatedTime = (float) objects[0];
                Transformation t = (Transformation) objects[1];

                // fade the progress indicator between the two alpha values
                layout.mProgress.setAlpha((int) (startAlpha + ((endAlpha - startAlpha) * interpolatedTime)));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime,
                                    Transformation t) {
        dispatch(350003, interpolatedTime, t);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

}
