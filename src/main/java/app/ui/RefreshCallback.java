package app.ui;

import java.util.UUID;

/** Reloads the landscape detail screen's sharer when the shown data has gone stale. */
public final class RefreshCallback implements Action {
    public final SharerDetailLandscapeFragment fragment;

    public RefreshCallback(SharerDetailLandscapeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        UUID id = SharerDetailLandscapeFragment.getSharerId(fragment);
        if (id != null) {
            SharerDetailLandscapeFragment.requireDetailViewModel(fragment).checkValidity(id);
        }
        return LabelText.INSTANCE;
    }
}
