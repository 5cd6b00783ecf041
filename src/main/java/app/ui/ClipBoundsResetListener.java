/*
 * Handles an animation's end by passing it, with a fixed call code, to a private dispatcher whose
 * matching branch clears the stored view's clip bounds.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import androidx.core.view.ViewCompat;

import androidx.transition.ChangeClipBounds;

public class ClipBoundsResetListener extends AnimatorListenerAdapter {

    public final ChangeClipBounds bounds;
    public final View view;

    public ClipBoundsResetListener(ChangeClipBounds bounds, View view) {
        this.bounds = bounds;
        this.view = view;
    }

    // Selects the handler by the remainder of the call code.
    private Object dispatchEvent(int i, Object... args) {
        // The divisor mixes a constant with Config2.value(), so which case a code reaches depends
        // on that value.
        switch (i % (0x119c49ba ^ Config2.value())) {
            case 2400:
                Animator animator = (Animator) args[0];
                // Passing null removes the clip bounds so the whole view is drawn again.
                ViewCompat.setClipBounds(view, null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatchEvent(339438, animator);
    }

    public Object dispatch(int i,Object... args) {
        return this.dispatchEvent(i,args);
    }
}
