/*
 * Reports a ViewPager to accessibility services as scrollable only when its adapter holds more
 * than one page. It fills scroll events with the page count and current index, and maps the
 * scroll-forward and scroll-backward actions onto moving the current item by one. Each override
 * first calls the base implementation and then adds the pager details, with hasMultiplePages as
 * the shared test.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerAccessibilityDelegate extends AccessibilityDelegateBase {

    public final ViewPager pager;

    public ViewPagerAccessibilityDelegate(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(ViewPager.class.getName());
        event.setScrollable(hasMultiplePages());
        // Item count and indices are set only for scroll events when an adapter exists; from and
        // to are both the current item, so the event names a single page.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            PagerAdapter adapter = pager.mAdapter;
            if (adapter != null) {
                event.setItemCount(adapter.getCount());
                event.setFromIndex(pager.mCurItem);
                event.setToIndex(pager.mCurItem);
            }
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(ViewPager.class.getName());
        info.setScrollable(hasMultiplePages());
        // Each direction's action is offered on its own, so on the first page only forward is
        // added and on the last page only backward.
        if (pager.canScrollHorizontally(1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        if (pager.canScrollHorizontally(-1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base class gets the first chance at the action; only when it declines are the scroll
        // actions handled here, each rechecking its direction so that an action that can no longer
        // apply returns false.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                if (pager.canScrollHorizontally(1)) {
                    pager.setCurrentItem(pager.mCurItem + 1);
                    return true;
                }
                return false;
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                if (pager.canScrollHorizontally(-1)) {
                    pager.setCurrentItem(pager.mCurItem - 1);
                    return true;
                }
                return false;
        }
        return false;
    }

    private boolean hasMultiplePages() {
        final PagerAdapter adapter = pager.mAdapter;
        // With no adapter, or an adapter of zero or one page, the pager is reported as not
        // scrollable.
        if (adapter == null) {
            return false;
        }
        final int pageCount = adapter.getCount();
        return pageCount > 1;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // The selector is reduced by a runtime key before it picks the member
        int index = selector % (0x119c49ba ^ RuntimeKey.value());
        switch (index) {
            case 2:
                return hasMultiplePages();
            case 26:
                onInitializeAccessibilityEvent((View) args[0], (AccessibilityEvent) args[1]);
                return null;
            case 27:
                onInitializeAccessibilityNodeInfo((View) args[0], (NodeInfo) args[1]);
                return null;
            case 30:
                return performAccessibilityAction((View) args[0], (Integer) args[1], (Bundle) args[2]);
            default:
                return super.dispatch(index, args);
        }
    }
}
