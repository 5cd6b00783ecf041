/*
 * Runnable that ends a location wait by dropping the owner's pending timeout and reporting a null
 * location.
 */
package app.ui;

import android.location.Location;

import androidx.annotation.RequiresPermission;

public class LocationTimeoutTask implements Runnable {
	public final LocationListener owner;

	public LocationTimeoutTask(final LocationListener owner) {
		this.owner = owner;
	}

	@RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
	@Override
	public void run() {
		// Cleared before the callback, so the owner no longer holds this finished task.
		this.owner.timeoutTask = null;
		this.owner.onLocationChanged((Location) null);
	}
}
