/*
 * An animation listener that makes the owner's toolbar visible when the animation starts and, at
 * the end, applies the target visibility only if the animation was not cancelled.
 */
package app.ui;

import android.view.View;

public class ToolbarAnimationListener extends ViewAnimationListener {
	  public final ToolbarOwner toolbarOwner;
	  public final int visibility;
	  /**
	   * Once cancel sets this flag it is never cleared, so a reused listener skips the final
	   * visibility from then on.
	   */
	  public boolean cancelled = false;

	  public ToolbarAnimationListener(ToolbarOwner toolbarOwner, int visibility) {
	    this.toolbarOwner = toolbarOwner;
	    this.visibility = visibility;
	  }

	  @Override
	  public void onAnimationStart(View view) {
	    toolbarOwner.mToolbar.setVisibility(View.VISIBLE);
	  }

	  @Override
	  public void onAnimationEnd(View view) {
	    if (!cancelled) {
	      toolbarOwner.mToolbar.setVisibility(visibility);
	    }
	  }

	  @Override
	  public void onAnimationCancel(View view) {
	    cancelled = true;
	  }
	}
