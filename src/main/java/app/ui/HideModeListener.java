/*
 * Finishes hiding an action bar container when its hide animation ends, working on shared state
 * held by an ActionBarHost2. onAnimationEnd routes through dispatch. The matching case clears any
 * content translation, hides the container, releases the finished animation, completes a deferred
 * action-mode teardown and asks for insets again. Selectors that match no case here are handed to
 * ViewAnimationListener.invoke.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public class HideModeListener extends ViewAnimationListener {
    public final ActionBarHost2 host;

    public HideModeListener(ActionBarHost2 host) {
        this.host = host;
    }

    // Runs the member picked by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        int index = selector % (295455162 ^ Constants.value());
        switch (index) {
            case 2402:
                View view = (View) args[0];
                // Translations are reset only when content animations are on and a content view
                // exists. Otherwise the offsets are left where the animation put them.
                if (this.host.mContentAnimations && this.host.mContentView != null) {
                    this.host.mContentView.setTranslationY(0.0f);
                    this.host.mContainerView.setTranslationY(0.0f);
                }
                // 8 is View.GONE, so the hidden container also stops taking layout space.
                this.host.mContainerView.setVisibility(8);
                this.host.mContainerView.setTransitioning(false);
                // Dropping mCurrentShowAnim marks that no show or hide animation is running. It
                // must happen before the deferred action-mode teardown runs.
                this.host.mCurrentShowAnim = null;
                this.host.completeDeferredDestroyActionMode();
                if (this.host.mOverlayLayout != null) {
                    InsetsHelper.requestApplyInsets(this.host.mOverlayLayout);
                    return null;
                }
                return null;
            default:
                // The parent receives the already-reduced remainder, not the original selector.
                return super.invoke(index, args);
        }
    }

    @Override // app.ui.ViewAnimationListener
    public void onAnimationEnd(View view) {
        dispatch(378329, view);
    }

    @Override // app.ui.ViewAnimationListener
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
