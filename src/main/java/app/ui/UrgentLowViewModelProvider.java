/*
 * Supplies the SharerViewModel for the urgent-low notification settings activity. invoke sends a
 * selector to handle, which reduces it by a modulus from DispatchSeed.next(). The matching case
 * fetches SharerViewModel through ViewModelLookup using the activity and its view-model factory,
 * passes it to Preconditions2.requireState with a decoded message, and returns it cast. Other case
 * ids go to the superclass dispatch.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowViewModelProvider extends ArityFunction implements Action {
    /**
     * Serves as both the lookup target and the source of the view-model factory.
     */
    public final UrgentLowNotificationSettingActivity activity;

    public UrgentLowViewModelProvider(UrgentLowNotificationSettingActivity urgentLowNotificationSettingActivity) {
        super(0);
        activity = urgentLowNotificationSettingActivity;
    }

    private Object handle(int i, Object... objArr) {
        int caseId = i % (0x119c49ba ^ DispatchSeed.next());
        switch (caseId) {
            case 2039:
                {
                    UrgentLowNotificationSettingActivity urgentLowNotificationSettingActivity = this.activity;
                    BaseViewModel viewModel = ViewModelLookup.of(urgentLowNotificationSettingActivity,
                            urgentLowNotificationSettingActivity.getViewModelFactory()).get(SharerViewModel.class);
                    int checkSeed = IntSourceF.next();
                    // The check runs before the cast, so the returned value has already been
                    // through requireState.
                    Preconditions2.requireState(viewModel,
                            KeyTable.decodeKey("", (short) ((checkSeed | 0x1805) & (~checkSeed | ~6149))));
                    return (SharerViewModel) viewModel;
                }
            default:
                // The superclass gets the reduced case id rather than the raw selector.
                return super.dispatch(caseId, objArr);
        }
    }

    @Override
    public Object invoke() {
        return handle(248336);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
