/*
 * Turns a cancel callback into a call to cancel on the wrapped LocationListener, routed through
 * invoke.
 */
package app.ui;

import android.Manifest;

import androidx.annotation.RequiresPermission;

public class LocationCancelListener implements CancelListener
{
	public final LocationListener listener;

	public LocationCancelListener (final LocationListener listener)
	{
		this.listener = listener;
	}

	@RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
	@Override
	public void onCancel()
	{invoke(330818);}

	/**
	 * Only the matching branch touches the listener; any other remainder does nothing, and every
	 * path returns null.
	 */
	@Override
	public Object invoke (int $i$, Object... args){return dispatch($i$, args);} private final Object dispatch(int $i$, Object... $obj){switch ($i$ % (0x119c49ba ^ Constants.get())) { case 2422: listener.cancel();return null;default: return null;} }
}
