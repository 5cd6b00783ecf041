/*
 * Zero-argument action that asks the LegalAgreementsActivity to load the given agreement unless
 * the activity is finishing, returning LabelText.INSTANCE either way.
 */
package app.ui;

import com.fendaria.follow.presentation.legal.LegalAgreementsActivity;

public final class ShowAgreementAction extends ArityFunction implements Action {

    public final LegalAgreementsActivity activity;
    public final String agreement;

    public ShowAgreementAction(LegalAgreementsActivity activity, String agreement) {
        super(0);
        this.activity = activity;
        this.agreement = agreement;
    }

    @Override
    public Object invoke() {
        // A finishing activity is skipped so the agreement is not loaded into a screen that is
        // closing.
        if (!this.activity.isFinishing()) {
            this.activity.loadEula(this.agreement);
        }

        return LabelText.INSTANCE;
    }

    // Routes an ordinal to invoke, otherwise to the superclass.
    @Override
    public Object dispatch(int ordinal, Object... data) {
        // The compound %= stores the reduced ordinal, so for any remainder other than 2039
        // super.dispatch receives the remainder rather than the original value.
        switch (ordinal %= (0x119c49ba ^ DispatchKey.value())) {
            case 2039: {
                ShowAgreementAction.this.invoke();
                return LabelText.INSTANCE;
            }

            default: {
                break;
            }
        }

        return super.dispatch(ordinal, data);
    }
}
