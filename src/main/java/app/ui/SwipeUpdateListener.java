package app.ui;

import android.animation.ValueAnimator;

/** Moves a swipe animation to the fraction its animator has reached. */
public final class SwipeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeAnimator animation;

    public SwipeUpdateListener(SwipeAnimator animation) {
        this.animation = animation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.setFraction(animator.getAnimatedFraction());
    }
}
