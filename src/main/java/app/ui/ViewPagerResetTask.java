package app.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Returns the pager to the idle scroll state and repopulates it.
 */
public class ViewPagerResetTask implements Runnable {
	public final ViewPager pager;

	public ViewPagerResetTask(final ViewPager vp) {
		this.pager = vp;
	}

	@Override
	public void run() {
		// Resets to idle before populating so the pager is no longer treated as scrolling.
		this.pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
		this.pager.populate();
	}
}
