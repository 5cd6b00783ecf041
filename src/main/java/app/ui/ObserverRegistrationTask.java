package app.ui;

public final class ObserverRegistrationTask extends ArityFunction implements Action {
    public final MenuPresenter target;

    public ObserverRegistrationTask(MenuPresenter menuPresenter) {
        super(0);
        target = menuPresenter;
    }

    @Override
    public final Object invoke() {
        return dispatchCall(416855);
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    private Object dispatchCall(int i, Object... objArr) {
        int selector = i % (0x119c49ba ^ DispatchKey.get());
        switch (selector) {
            case 2039:
                MenuPresenter menuPresenter = this.target;
                MenuPresenter.getRepository(menuPresenter).register(new ObserverRegistration(menuPresenter));
                return LabelText.INSTANCE;
            default:
                return super.dispatch(selector, objArr);
        }
    }
}
