/*
 * Runnable that calls ViewHelper.apply with the helper's matrixState and the two views captured at
 * construction. run routes through call with a fixed key, and other remainders do nothing.
 */
package app.ui;

import android.view.View;

public class ViewPairRunnable implements Runnable {
	public final View firstView;
	public final ViewHelper helper;
	public final View secondView;

	public ViewPairRunnable(ViewHelper helper, View firstView, View secondView) {
		this.helper = helper;
		this.firstView = firstView;
		this.secondView = secondView;
	}

	@Override
	public void run() {
		this.call(163018);
	}

	public Object call(int key, Object... args) {
		switch(key % (0x119c49ba ^ Constants.value())) {
		case 3141:
			ViewHelper.apply(this.helper.matrixState, this.firstView, this.secondView);
			return null;
		default:
			return null;
		}
	}
}
