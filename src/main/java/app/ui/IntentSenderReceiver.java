/*
 * A broadcast receiver that routes each onReceive call into dispatch, where one branch fires the
 * IntentSender it holds. The incoming intent is read but not forwarded. The sender is invoked with
 * result code 0 and no fill-in intent, completion callback or handler.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

public class IntentSenderReceiver extends BroadcastReceiver {
    public final IntentSender callback;

    public IntentSenderReceiver(IntentSender callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.dispatch(181484, context, intent);
    }

    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 2: {
                Context context = (Context)args[0];
                Intent intent = (Intent)args[1];
                try {
                    callback.sendIntent(context, 0, null, null, null);
                } catch (IntentSender.SendIntentException e) {
                }
                break;
            }
        }
        return null;
    }
}
