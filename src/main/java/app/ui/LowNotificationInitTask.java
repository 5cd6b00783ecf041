package app.ui;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;

public final class LowNotificationInitTask extends ArityFunction implements Action {
    public final LowNotificationSettingActivity activity;

    public LowNotificationInitTask(LowNotificationSettingActivity lowNotificationSettingActivity) {
        super(0);
        this.activity = lowNotificationSettingActivity;
    }

    @Override
    public final Object invoke() {
        return dispatchInit(365003);
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return dispatchInit(i, objArr);
    }

    private Object dispatchInit(int i, Object... objArr) {
        int selector = i % (0x119c49ba ^ DispatchKey.get());
        switch (selector) {
            case 2039:
                LowNotificationSettingActivity lowNotificationSettingActivity = this.activity;
                SharerViewModel viewModel = ViewModelLookup.of(lowNotificationSettingActivity, lowNotificationSettingActivity.getViewModelFactory()).get(SharerViewModel.class);
                int shift = ShiftProvider.get();
                Preconditions2.requireState(viewModel, SpellSubmitter.decodeString("", (short) (~-13804 & shift | ~shift & ~0x35eb)));
                return viewModel;
            default:
                return super.dispatch(selector, objArr);
        }
    }
}
