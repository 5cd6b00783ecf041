/*
 * When a compass pointer animation ends, clears it and sets the pointer to the rotation given at
 * construction, so the view keeps the final angle.
 */
package app.ui;

import android.view.animation.Animation;

public final class RotationResetListener implements Animation.AnimationListener {

    public final CompassViewHolder compassViewHolder;

    public final float rotation;

    public RotationResetListener(CompassViewHolder compassViewHolder, float f) {
        this.compassViewHolder = compassViewHolder;
        this.rotation = f;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Clearing first removes the animation's transform, so the rotation set next is the one
        // that stays visible.
        this.compassViewHolder.compassPointer.clearAnimation();
        this.compassViewHolder.compassPointer.setRotation(this.rotation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
