/*
 * Scrolls a tab container so the given tab view sits centred, then drops the container's
 * mTabSelector reference.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public class TabScrollRunnable implements Runnable {
    public final ScrollingTabContainerView tabContainer;

    public final View tabView;

    public TabScrollRunnable(ScrollingTabContainerView tabContainer, View tabView) {
        this.tabContainer = tabContainer;
        this.tabView = tabView;
    }

    @Override
    public void run() {
      dispatch(309932);
    }

    public Object invokeDispatch(int id, Object... input) {
      return dispatch(id, input);
    }

    private Object dispatch(int id, Object... input) {
        switch (id % (0x119c49ba ^ Config2.value())) {
            case 3141:
                // Example: container width 300, tab width 100 and tab left 500 give 500 - (300 -
                // 100) / 2 = 400, leaving 100 pixels on each side of the tab; integer division
                // rounds odd differences toward zero.
                int scrollPos = this.tabView.getLeft() - (this.tabContainer
                        .getWidth() - this.tabView.getWidth()) / 2;

                this.tabContainer.smoothScrollTo(scrollPos, 0);
                // The reference is cleared only after the smooth scroll has been started.
                this.tabContainer.mTabSelector = null;
                return null;
        }

        return null;
    }
}
