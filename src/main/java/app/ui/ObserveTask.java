package app.ui;

import java.util.List;

/** Hands the outcome of reading the supported countries to the country picker's screen (on the main thread). */
public final class ObserveTask implements Action<Object, LabelText> {
    public final CallOutcome outcome;
    public final MenuPresenter presenter;

    public ObserveTask(CallOutcome outcome, MenuPresenter presenter) {
        this.outcome = outcome;
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public LabelText invoke() {
        CountryPickerView view = MenuPresenter.getNavigator(presenter);
        if (outcome instanceof SuccessOutcome) {
            view.showCountries((List<StringPair>) ((SuccessOutcome<?>) outcome).getValue());
        } else if (outcome instanceof NoConnectionOutcome) {
            view.showNoInternetError();
        } else {
            view.showServerError();
        }
        return LabelText.INSTANCE;
    }
}
