/*
 * Wraps one animation so the container's pending transition for a view is ended once the animation
 * is over or stops being drawn. Each getTransformation call sets pending. run, first posted by the
 * constructor, reposts itself while frames keep arriving and otherwise calls endViewTransition.
 * When the wrapped animation ends, a one-shot pre-draw listener schedules run, and the set reports
 * it is still running until finished is set.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.core.view.OneShotPreDrawListener;

public class ViewTransitionAnimation extends AnimationSet implements Runnable {

    public final View view;
    public final ViewGroup container;
    public boolean pending = true;
    public boolean added;
    public boolean finished;

    public ViewTransitionAnimation(@NonNull final Animation animation, @NonNull final ViewGroup parent, @NonNull final View child) {
        super(false);
        container = parent;
        view = child;
        addAnimation(animation);
        container.post(this);
    }

    @Override
    public boolean getTransformation(final long currentTime, @NonNull final Transformation outTransformation) {
        // Records that a frame happened since run last checked, which keeps run reposting rather
        // than ending the transition.
        pending = true;

        boolean working;
        if (added) {
            // After the wrapped animation has ended, keep reporting progress until run has called
            // endViewTransition.
            working = !finished;
        } else {
            if (!super.getTransformation(currentTime, outTransformation)) {
                added = true;
                // The listener is registered only once, because added is set in the same step.
                OneShotPreDrawListener.add(container, this);
            }
            working = true;
        }
        return working;
    }

    @Override
    public boolean getTransformation(final long currentTime, @NonNull final Transformation outTransformation, final float scale) {
        pending = true;

        boolean working;
        if (added) {
            working = !finished;
        } else {
            // This scaled overload follows the same steps as the two-argument form.
            if (!super.getTransformation(currentTime, outTransformation, scale)) {
                added = true;
                OneShotPreDrawListener.add(container, this);
            }
            working = true;
        }
        return working;
    }

    @Override
    public void run() {
        // A frame since the last post means the animation is still being drawn, so the flag is
        // cleared and the check runs again. With no frame in between, or after the end, the
        // transition is closed.
        if (!added && pending) {
            pending = false;
            container.post(this);
        } else {
            container.endViewTransition(view);
            finished = true;
        }
    }

}
