/*
 * Passes each observed change to UrgentLowNotificationSettingActivity.handleLoadStateChanged with
 * the bound activity, casting the value to LoadState. The call goes through invoke, where only
 * remainder 2428, from the id modulo a value built from Constants.mask(), does anything.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

/**
 * 低血糖提示设置变更观察者。
 */
public final class UrgentLowSettingObserver implements Observer3 {

    public final UrgentLowNotificationSettingActivity activity; // 活动

    public UrgentLowSettingObserver(UrgentLowNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object loadState) {
        invoke(309219, loadState);
    }

    private Object invoke(int methodId, Object... args) {
        switch (methodId % (0x119c49ba ^ Constants.mask())) {
            case 2428:
                Object changed = args[0];
                // A non-null value that is not a LoadState throws ClassCastException here, while
                // null passes the cast.
                UrgentLowNotificationSettingActivity.handleLoadStateChanged(activity, (LoadState) changed);
                return null;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return invoke(methodId, args);
    }

}
