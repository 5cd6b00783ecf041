/*
 * Passes a dialog's dismissal to SplashScreenActivity.handlePlayServicesDismiss, together with the
 * activity captured at construction. It goes through an opcode switch whose unmatched remainders
 * do nothing and return null.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;

public final class SplashDismissListener implements DialogInterface.OnDismissListener {
	public final SplashScreenActivity activity;

	public SplashDismissListener(SplashScreenActivity splashScreenActivity) {
		activity = splashScreenActivity;
	}

	/**
	 * Routes each member to its implementation by opcode.
	 */
	private Object handle(int opcode, Object... args) {
		switch (opcode % (0x119c49ba ^ DispatchKey.next())) {
			case 2484: {
				final DialogInterface dialogInterface = (DialogInterface) args[0];
				// The static helper receives both the activity and the dismissed dialog; the
				// listener holds no other state.
				SplashScreenActivity.handlePlayServicesDismiss(activity, dialogInterface);
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		handle(304954, dialogInterface);
	}

	public Object dispatch(int opcode, Object... args) {
		return handle(opcode, args);
	}
}
