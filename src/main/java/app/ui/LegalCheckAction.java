/*
 * Decides, when invoked, whether a legal-agreements screen can show its web content. It asks the
 * activity's presenter for a URL; with none it launches LegalTimeoutActivity and closes the
 * current activity, otherwise it queues a ShowAgreementAction with that URL on the activity's
 * navigator.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.fendaria.follow.presentation.legal.LegalAgreementsActivity;
import com.fendaria.follow.presentation.legal.LegalTimeoutActivity;

public final class LegalCheckAction extends ArityFunction implements Invokable {
    public final LegalAgreementsActivity activity;

    public LegalCheckAction(LegalAgreementsActivity legalAgreementsActivity) {
        super(0);
        this.activity = legalAgreementsActivity;
    }

    public Object invoke() {
        return dispatch(166237);
    }

    public Object dispatch(int i, Object... objArr) {
        int i1 = i % (Constants.key() ^ 0x119c49ba);
        switch (i1) {
            case 2039:
                LegalManager jwtPayload = this.activity.getPresenter();
                // A null result is the only condition that takes the timeout path.
                String str = jwtPayload.fetchWebviewUrl(true);
                if (str == null) {
                    LegalAgreementsActivity legalAgreementsActivity = this.activity;
                    Activity legalAgreementsActivity2 = legalAgreementsActivity;
                    Intent intent = new Intent(legalAgreementsActivity2, LegalTimeoutActivity.class);
                    // Any exception from the hook is swallowed so the launch still happens.
                    try {
                        LaunchHook.beforeLaunch();
                    } catch (Exception e) {
                    }
                    // The new activity is started before refreshState and finish, so the timeout
                    // screen is requested while the current activity still exists.
                    legalAgreementsActivity2.startActivity(intent);
                    legalAgreementsActivity.refreshState();
                    legalAgreementsActivity.finish();
                } else {
                    this.activity.getNavigator().submitBackground(new ShowAgreementAction(this.activity, str));
                }
                return LabelText.INSTANCE;
            default:
                // Codes outside this class's branch go to ArityFunction with the reduced value.
                return super.dispatch(i1, objArr);
        }
    }

    public Object route(int i, Object... params) {
        return dispatch(i,params);
    }
}
