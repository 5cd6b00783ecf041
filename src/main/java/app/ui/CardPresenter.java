package app.ui;

/** What a card asks of the dashboard: to stop following its sharer. */
public final class CardPresenter implements Callback2<Descriptor2, LabelText> {
    public final SharerPresenter presenter;

    public CardPresenter(SharerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object sharer) {
        presenter.remove((Descriptor2) sharer);
        return LabelText.INSTANCE;
    }
}
