package app.ui;

/** What a card asks of the dashboard: to stop following its sharer. */
public final class CardPresenter implements Callback2<Sharer, LabelText> {
    public final SharerPresenter presenter;

    public CardPresenter(SharerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object sharer) {
        presenter.remove((Sharer) sharer);
        return LabelText.INSTANCE;
    }
}
