/*
 * Passes every scroll callback to ViewHelper.handleScroll with the list and the fixed header and
 * footer views, and ignores scroll-state changes.
 */
package app.ui;

import android.view.View;
import android.widget.AbsListView;

public class ListScrollListener implements AbsListView.OnScrollListener {
    public final ViewHelper viewHelper;
    public final View headerView;
    public final View footerView;

    public ListScrollListener(ViewHelper viewHelper, View headerView, View footerView) {
        this.viewHelper = viewHelper;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The position and count arguments are not passed on; only the list and the two stored
        // views are.
        ViewHelper.handleScroll(view, this.headerView, this.footerView);
    }
}
