package app.ui;

import android.animation.LayoutTransition;

/** The empty layout transition put on a view group while its layout is suppressed: it reports a change in progress. */
public final class ReusableLayoutTransition extends LayoutTransition {
    @Override
    public boolean isChangingLayout() {
        return true;
    }
}
