package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Listener that shows the owner's view when an animation starts and resets it when the
 * animation ends.
 */
public class ViewFadeListener extends ViewAnimationListener {

    public final ActionBarHost owner;

    public ViewFadeListener(ActionBarHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        owner.view.setAlpha(1f);

        // Clear the animation listener and drop the finished animator.
        owner.animator.setListener(null);
        owner.animator = null;
    }

    @Override
    public void onAnimationStart(View view) {
        owner.view.setVisibility(View.VISIBLE);

        owner.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

        // Ask the parent view to apply window insets again
        if (owner.view.getParent() instanceof View) {
            InsetsHelper.requestApplyInsets((View) owner.view.getParent());
        }
    }

    @Override
    public Object dispatch(int mtd, Object... ctx) {
        int op = mtd % (0x119c49ba ^ Constants.value());
        switch (op) {
            case 2402:
                onAnimationEnd((View) ctx[0]);
                return null;
            case 2410:
                onAnimationStart((View) ctx[0]);
                return null;
        }
        return super.dispatch(op, ctx);
    }
}
