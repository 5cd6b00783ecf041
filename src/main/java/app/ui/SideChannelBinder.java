/*
 * Binder stub that takes side-channel notification calls and forwards each to the service. Every
 * method first passes the caller's uid and its first argument to checkPermission, then clears the
 * calling identity and restores it in finally, so the thread's identity is reset even if the
 * service call throws.
 */
package app.ui;

import android.app.Notification;
import android.os.Binder;
import android.support.v4.app.INotificationSideChannel;

import androidx.core.app.NotificationCompatSideChannelService;

public class SideChannelBinder extends INotificationSideChannel.Stub {
	public final NotificationCompatSideChannelService service;

	public SideChannelBinder(final NotificationCompatSideChannelService service) {
		this.service = service;
	}

	@Override
	public void cancel(final String s, final int n, final String s2) {
		this.service.checkPermission(Binder.getCallingUid(), s);
		// Cleared so the service's work runs under this process's identity rather than the
		// caller's.
		final long clearCallingIdentity = Binder.clearCallingIdentity();
		try {
			this.service.cancel(s, n, s2);
		} finally {
			Binder.restoreCallingIdentity(clearCallingIdentity);
		}
	}

	@Override
	public void cancelAll(final String s) {
		this.service.checkPermission(Binder.getCallingUid(), s);
		final long clearCallingIdentity = Binder.clearCallingIdentity();
		try {
			this.service.cancelAll(s);
		} finally {
			Binder.restoreCallingIdentity(clearCallingIdentity);
		}
	}

	@Override
	public void notify(final String s, final int n, final String s2, final Notification notification) {
		this.service.checkPermission(Binder.getCallingUid(), s);
		final long clearCallingIdentity = Binder.clearCallingIdentity();
		try {
			this.service.notify(s, n, s2, notification);
		} finally {
			Binder.restoreCallingIdentity(clearCallingIdentity);
		}
	}
}
