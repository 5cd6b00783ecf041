/*
 * Forwards each value delivered to onChanged, together with the stored activity, to a static
 * handler on HighNotificationSettingActivity, routing the call through invoke.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

/**
 * The handling branch casts the value to TripleHolder, so a value of any other type fails with
 * ClassCastException; every path returns null.
 */
public final class HighNotificationObserver implements Observer3{public Object invoke (int $i$, Object... args){return dispatch($i$, args);} private final Object dispatch(int $i$, Object... $obj){switch ($i$ % (0x119c49ba ^ Constants.get())) { case 2428: final TripleHolder it = (TripleHolder) $obj[0]; HighNotificationSettingActivity.a(activity, it);return null;default: return null;} }
    public final HighNotificationSettingActivity activity;

    public HighNotificationObserver(HighNotificationSettingActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object object) {
        Object[] objectArray = new Object[]{object};
        this.invoke(304898, objectArray);
    }
}
