package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Objects;

import app.ui.u863u1ad3;
import app.ui.u86au1ada;

@RequiresApi(21)
public class AnimatedInsetsListener implements View.OnApplyWindowInsetsListener {
    
    public static final int DURATION_MILLIS = 160;
    public final InsetsCallback callback;
    public u86au1ada lastInsets;
    
    public AnimatedInsetsListener(@NonNull View view, @NonNull InsetsCallback callback) {
        this.callback = callback;
        final u86au1ada windowInsets = u863u1ad3.getRootWindowInsets(view);
        lastInsets = windowInsets != null ? new InsetsCompatBuilder(windowInsets).build() : null;
    }
    
    /**
     * Insets that arrive before the view is laid out are only stored.
     * Later changes between the stored and the incoming insets are animated.
     */
    @Override
    public WindowInsets onApplyWindowInsets(final View v, final WindowInsets insets) {
        
        /* First time inset, do not animate just store the values. */
        if (!v.isLaidOut()) {
            
            /* Store the first insets without animating. */
            lastInsets = u86au1ada.toWindowInsetsCompat(insets, v);
            
            /* Return the insets. */
            return InsetsAnimationHelper.dispatchInsets(v, insets);
        }
        
        /* Get the current inset. */
        final u86au1ada currentInsets = u86au1ada.toWindowInsetsCompat(insets, v);
        
        /* Fall back to the root window insets when none are stored. */
        if (lastInsets == null) {
            this.lastInsets = u863u1ad3.getRootWindowInsets(v);
        }
        
        /* If last insets is null, we do not want to animate yet because we do not
         * have proper measurements. We just want to store the future values. */
        if (lastInsets == null) {
            
            lastInsets = currentInsets;
            
            /* Return the insets. */
            return InsetsAnimationHelper.dispatchInsets(v, insets);
        }
        
        /* Get the callback. */
        final InsetsCallback controller = InsetsAnimationHelper.getCallback(v);
        
        /* Insets the callback has already been given are passed on without animating. */
        boolean ignorable = false;
        
        if (controller != null && Objects.equals(controller.mDispachedInsets, insets)) {
            ignorable = true;
        }
    
        /* If the insets can be ignored. */
        if (ignorable) {
            return InsetsAnimationHelper.dispatchInsets(v, insets);
        }
        
        /* Calculate the inset difference between the current insets and the last. */
        final int diff = InsetsAnimationHelper.computeDiff(currentInsets, lastInsets);
        
        /* Nothing changed, so there is nothing to animate. */
        if (diff == 0) {
            return InsetsAnimationHelper.dispatchInsets(v, insets);
        }
        
        /* Create the inset compat spec for the animation. */
        final InsetsAnimationSpec animationSpec
                = new InsetsAnimationSpec(diff, new DecelerateInterpolator(), DURATION_MILLIS);
        
        /* Start the animation at fraction zero. */
        animationSpec.setFraction(0);
        
        final ValueAnimator animator = ValueAnimator
                .ofFloat(0, 1)
                .setDuration(animationSpec.getDurationMillis());
        
        final u86au1ada prevInsets = lastInsets;
        final InsetsAnimationRunner runner
                = InsetsAnimationHelper.createRunner(currentInsets, prevInsets, diff);
        
        InsetsAnimationHelper.startAnimation(v, animationSpec, insets, false);
        
        animator.addUpdateListener(new InsetsUpdateListener(this, animationSpec,
                currentInsets, prevInsets, diff, v));
        
        animator.addListener(new InsetsAnimationEndListener(this, animationSpec, v));
        
        /* Create the inset compat animation starter. */
        final AnimationStarter animationStarter
                = new AnimationStarter(this, v, animationSpec, runner, animator);
        
        /* Register the animation starter with the view. */
        InsetsAnimationRegistry.add(v, animationStarter);
        
        lastInsets = currentInsets;
        
        /* Return the insets. */
        return InsetsAnimationHelper.dispatchInsets(v, insets);
    }
}
