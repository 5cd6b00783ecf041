package app.ui;

/**
 * The country picker's loading of the supported countries (started by MenuPresenter.requestRefresh; the name
 * RefreshTask stands for an unrelated task in this tree). The outcome goes to the presenter on the main thread.
 */
public final class CountryRefreshTask implements Action<Object, LabelText> {
    public final MenuPresenter presenter;

    public CountryRefreshTask(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public LabelText invoke() {
        new SupportedCountriesRequest(MenuPresenter.getRepository(presenter)).invoke(new CountryListCallback() {
            @Override
            public void onSuccess(Object value) {
                MenuPresenter.observe(presenter, new SuccessOutcome<>(value));
            }

            @Override
            public void onError(ErrorDetail error) {
                MenuPresenter.observe(presenter, error instanceof ServiceFault ? new NoConnectionOutcome() : new ErrorOutcome(error));
            }
        });
        return LabelText.INSTANCE;
    }
}
