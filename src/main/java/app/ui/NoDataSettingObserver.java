package app.ui;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

/**
 * Forwards each observed change, together with the stored activity, to the static
 * NoDataNotificationSettingActivity.onSettingsLoaded, routing it through dispatchChanged.
 */
public final class NoDataSettingObserver implements DispatchingObserver {
    public final NoDataNotificationSettingActivity activity;

    public NoDataSettingObserver(NoDataNotificationSettingActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        dispatchChanged(123416, t);
    }

    private Object dispatchChanged(int methodId, Object... args) {
        switch (methodId % (0x119c49ba ^ Constants.code())) {
            case 2428:
                // The value is cast to TripleHolder, so a change carrying any other type throws
                // ClassCastException; null passes the cast unchanged.
                NoDataNotificationSettingActivity.onSettingsLoaded(activity, (TripleHolder) args[0]);
                return null;
            default: return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchChanged(methodId, args);
    }
}
