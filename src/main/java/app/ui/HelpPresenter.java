package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardFragment;
import com.fendaria.follow.region1.mgdl.R;

/** Names a dashboard section after its sharers' state and opens the help page on that state. */
public final class HelpPresenter {
    public final SectionHeaderView view;

    public HelpPresenter(SectionHeaderView view) {
        this.view = view;
    }

    public final void load(CategoryItem item) {
        view.setCategoryText(titleOf(item));
    }

    public final void open(CategoryItem item) {
        int layout;
        switch (item) {
            case Active:
                layout = R.layout.dashboard_help_active;
                break;
            case NotSharing:
                layout = R.layout.dashboard_help_not_sharing;
                break;
            case Disconnected:
                layout = R.layout.dashboard_help_disconnected;
                break;
            default:
                layout = R.layout.dashboard_help_removed_by_sharer;
                break;
        }
        DashboardFragment.access$showDialog(((HelpCategoryViewHolder) view).fragment, titleOf(item), layout);
    }

    public static int titleOf(CategoryItem item) {
        switch (item) {
            case Active:
                return R.string.category_active;
            case NotSharing:
                return R.string.category_not_sharing;
            case Disconnected:
                return R.string.category_disconnected;
            default:
                return R.string.category_removed_by_sharer;
        }
    }
}
