/*
 * Registers a GPS status listener with a LocationManager, either directly or as a Callable handed
 * to an executor. Both call and addGpsListener go through invoke. Its dispatch picks a branch by
 * the id's remainder against a runtime divisor: one branch registers the stored listener, another
 * calls addGpsListener, and any other remainder yields null.
 */
package app.ui;

import android.Manifest;
import android.location.LocationManager;

import androidx.annotation.RequiresPermission;

import java.util.concurrent.Callable;

public class GpsStatusTask implements Callable
{
    public final LocationManager locationManager;
    public final FixListener listener;

    public GpsStatusTask (final LocationManager locationManager, final FixListener listener)
    {
        this.locationManager = locationManager;
        this.listener = listener;
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    @Override
    public Object call()
    {return (Object)invoke (221091);}

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public Boolean addGpsListener()
    {return (Boolean)invoke(410496);}

    /**
     * addGpsStatusListener reports whether the listener was added; an unmatched id returns null,
     * which addGpsListener hands back as a null Boolean rather than false.
     */
    public Object invoke (int $i$, Object... args){return dispatch($i$, args);} private final Object dispatch(int $i$, Object... $obj){Boolean obj; switch ($i$ % (0x119c49ba ^ Constants.get())) { case 1:obj = locationManager.addGpsStatusListener(listener); break;case 720:obj = addGpsListener(); break; default: return null;} return obj; }
}
