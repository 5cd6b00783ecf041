package app.ui;

public final class SharerCardRefreshObserver implements DispatchingObserver {
    public final SharerCardViewHolder owner;

    public SharerCardRefreshObserver(SharerCardViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        perform(304898, t);
    }

    private Object perform(int i, Object... o) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2428:
                // The value must be a LoadState; any other type fails the cast with
                // ClassCastException before the owner is called.
                SharerCardViewHolder.onLoadStateChanged(this.owner, (LoadState) o[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return perform(i, args);
    }
}
