/*
 * Listens to a translation animation on a view. On cancel it records the view's position in a tag
 * on a target view, so a later animation can start from it. On end or pause it snaps the view to
 * the end translation.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.R;

/**
 * Stores the view's position on the target view when the animation is canceled and applies the
 * end translation when the animation ends.
 **/
public class ViewTranslationListener extends AnimatorListenerAdapter {
    public final View targetView;
    public final int offsetX;
    public final int offsetY;
    public final float endTranslationX;
    public final float endTranslationY;
    public float startTranslationX;
    public float startTranslationY;
    public int[] position;
    public final View view;

    public ViewTranslationListener(View view, View targetView, int offsetX, int offsetY,
            float endTranslationX,
            float endTranslationY) {
        this.view = view;
        this.targetView = targetView;
        // The current rounded translation is subtracted here and added back on cancel. For
        // example, offsetX 100 with translation 20 stores 80; a cancel at translation 35 records
        // 115.
        this.offsetX = offsetX - Math.round(this.view.getTranslationX());
        this.offsetY = offsetY - Math.round(this.view.getTranslationY());
        this.endTranslationX = endTranslationX;
        this.endTranslationY = endTranslationY;
        // A position left by an earlier cancel is taken over and its tag is cleared. The tag stays
        // empty unless this animation is also canceled.
        position = (int[]) this.targetView.getTag(R.id.transition_position);
        if (position != null) {
            this.targetView.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        /*store view new transform property*/
        if (position == null) {
            // The array taken over in the constructor is overwritten in place; a new one is made
            // only when none was found.
            position = new int[2];
        }
        position[0] = Math.round(view.getTranslationX() + offsetX);
        position[1] = Math.round(view.getTranslationY() + offsetY);
        targetView.setTag(R.id.transition_position, position);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setTranslationX(endTranslationX);
        view.setTranslationY(endTranslationY);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        // Pause saves the live translation that resume restores. Before any pause both saved
        // values are 0.
        startTranslationX = view.getTranslationX();
        startTranslationY = view.getTranslationY();
        view.setTranslationX(endTranslationX);
        view.setTranslationY(endTranslationY);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        view.setTranslationX(startTranslationX);
        view.setTranslationY(startTranslationY);
    }
}
