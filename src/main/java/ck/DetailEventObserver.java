/*
 * Forwards each value delivered to onChanged, cast to DetailEvent, to
 * SharerDetailLandscapeFragment.updateActivityDetail along with the stored activity. The call goes
 * through the selector switch in handle.
 */
package ck;

import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import app.ui.Constants;
import app.ui.DetailEvent;
import app.ui.Observer3;
import app.ui.SharerDetailLandscapeFragment;

public final class DetailEventObserver implements Observer3 {
    public final SharerDetailActivity activity;

    public DetailEventObserver(SharerDetailActivity sharerDetailActivity) {
        this.activity = sharerDetailActivity;
    }

    @Override
    public final void onChanged(Object t) {
        handle(361071, t);
    }

    private Object handle(int switchingFlag, Object... parameters) {
        // Only a remainder of 2428 reaches the update. If the value there is not a DetailEvent,
        // the cast throws ClassCastException.
        switch (switchingFlag % (0x119c49ba ^ Constants.value())) {
            case 2428:
                SharerDetailLandscapeFragment.updateActivityDetail(this.activity, (DetailEvent) parameters[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int switchingFlag, Object... parameters) {
        return handle(switchingFlag, parameters);
    }
}
