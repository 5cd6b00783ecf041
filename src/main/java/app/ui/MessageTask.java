package app.ui;

/**
 * Sends the country the user picked to the share service (MenuPresenter.showMessage) and, once the service took it,
 * keeps it on the device as the follower's country; the outcome goes to ActionTask on the main thread.
 */
public final class MessageTask implements Action<Object, LabelText> {
    public final MenuPresenter presenter;
    public final String countryCode;

    public MessageTask(MenuPresenter presenter, String countryCode) {
        this.presenter = presenter;
        this.countryCode = countryCode;
    }

    @Override
    public LabelText invoke() {
        CacheStore repository = MenuPresenter.getRepository(presenter);
        CacheStore.settingsOf(repository).updateCountryCode(countryCode, new ResultCallback5<String>() {
            @Override
            public void onSuccess(Object value) {
                try {
                    CacheStore.credentialStoreOf(repository).setCountryCode(countryCode);
                } catch (StoreException e) {
                    onError(ErrorFactory.fromException(e, ""));
                    return;
                }
                hand(new SuccessOutcome<>(value));
            }

            @Override
            public void onError(ErrorDetail error) {
                hand(error instanceof ServiceFault ? new NoConnectionOutcome() : new ErrorOutcome(error));
            }
        });
        return LabelText.INSTANCE;
    }

    private void hand(CallOutcome outcome) {
        MenuPresenter.getEventBus(presenter).submitBackground(new ActionTask(outcome, presenter, countryCode));
    }
}
