package app.ui;

import java.util.Date;
import java.util.List;

/** Decides what the dashboard shows for its data, its loads and the outcomes of its calls. */
public final class SharerPresenter {
    public final DashboardHost view;
    public final Action reloadAction;
    public final Callback2<Sharer, LabelText> removeAction;

    public SharerPresenter(DashboardHost view, Action reloadAction, Callback2<? super Sharer, LabelText> removeAction) {
        this.view = view;
        this.reloadAction = reloadAction;
        this.removeAction = (Callback2<Sharer, LabelText>) removeAction;
    }

    public final void showDashboardState(Date date, List<? extends DashboardItem> items) {
        boolean empty = items.isEmpty();
        view.setEmptyVisible(empty);
        view.setListVisible(!empty);
        view.showDashboardData(date, items);
    }

    public final void showLoadState(LoadState state) {
        view.setLoading(state == LoadState.Pending);
    }

    public final void showRefreshState(LoadState state) {
        view.setRefreshing(state == LoadState.Pending);
    }

    public final void showSaveResult(SaveResult result) {
        showActionResult(result);
    }

    public final void showActionResult(SaveResult result) {
        if (result == SaveResult.NoInternet) {
            view.showNoInternetDialog();
        } else if (result == SaveResult.ServerError) {
            view.showServerError();
        }
    }

    public final void reload() {
        reloadAction.invoke();
    }

    public final void remove(Sharer sharer) {
        removeAction.invoke(sharer);
    }
}
