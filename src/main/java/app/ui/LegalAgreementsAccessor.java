/*
 * setAgreed and isAgreed pass fixed selectors to dispatch, which forwards them to the static
 * setCompleted and isCompleted of LegalAgreementsActivity. The class keeps no fields, so every
 * instance reads and writes the same static state.
 */
package app.ui;

import com.fendaria.follow.presentation.legal.LegalAgreementsActivity;

public final class LegalAgreementsAccessor {
    public final void setAgreed(boolean isAgreed) {
        dispatch(350002, Boolean.valueOf(isAgreed));
    }

    public final boolean isAgreed() {
        return ((Boolean) dispatch(410497)).booleanValue();
    }

    // Selects the operation by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 1:
                LegalAgreementsActivity.setCompleted(((Boolean) args[0]).booleanValue());
                return null;
            case 2:
                return LegalAgreementsActivity.isCompleted();
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * The AppConfig argument is ignored.
     */
    public LegalAgreementsAccessor(AppConfig appConfig) {
    }
}
