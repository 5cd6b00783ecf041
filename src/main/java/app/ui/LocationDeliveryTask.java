/*
 * A Runnable that hands one stored Location to a LocationConsumer. run() sends a fixed id to
 * dispatch(), which reduces it modulo a runtime key; the matching case calls consumer.accept with
 * the location captured at construction.
 */
package app.ui;

import android.location.Location;

/*
Dispatch ids (exhaustive):
 Runnable: 3141
*/
public class LocationDeliveryTask implements Runnable {
    public final LocationListener locationListener;
    public final LocationConsumer consumer;
    public final Location location;

    public LocationDeliveryTask(LocationListener locationListener, LocationConsumer consumer, Location location) {
        this.locationListener = locationListener;
        this.consumer = consumer;
        this.location = location;
    }

    @Override
    public void run() {
        this.dispatch(284006);
    }

    private Object dispatch(int id, Object... args) {
        // The call id is reduced by a runtime key to select the case
        switch(id % (0x119c49ba ^ DispatchKey.value())) {
            case 3141: {
                this.consumer.accept(this.location);
                break;
            }
        }

        return null;
    }

    /**
     * Any id that reduces to no case does nothing and returns null.
     */
    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
