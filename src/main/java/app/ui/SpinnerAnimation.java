package app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SpinnerAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SpinnerAnimation(final SwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void applyTransformation(final float f, final Transformation transformation) {
        handleCall(34570, f, transformation);
    }

    private Object handleCall(int messageCode, Object... args) {

        switch (messageCode % (0x119c49ba ^ DispatchKey.value())) {
            case 2: {
                float interpolatedTime = (float) args[0];
                Transformation t = (Transformation) args[1];
                final int targetTop = this.layout.mFrom + (int) (((this.layout.mUsingCustomStart ? this.layout.mSpinnerOffsetEnd : this.layout.mSpinnerOffsetEnd - Math.abs(this.layout.mOriginalOffsetTop)) - this.layout.mFrom) * interpolatedTime) - this.layout.mCircleView.getTop();
                this.layout.setTargetOffsetTopAndBottom(targetTop);
                this.layout.mProgress.setArrowScale(1.0f - interpolatedTime);
                return null;
            }
        }

        return null;
    }

    public Object dispatch(int messageCode, Object... args) {
        return handleCall(messageCode, args);
    }
}
