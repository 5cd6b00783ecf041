/*
 * Moves the tab strip's ViewPager back by one page when the view is clicked.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;

public class PreviousPageClickListener implements View.OnClickListener {
    public final PagerTabStrip strip;

    public PreviousPageClickListener(PagerTabStrip pagerTabStrip) {
        this.strip = pagerTabStrip;
    }

    @Override
    public void onClick(View view) {
        this.dispatch(136393, view);
    }

    public Object dispatch(int n, Object ... objectArray) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            default: {
                return null;
            }
            // Only a remainder of 2442 falls through to the page change below. Every other
            // remainder returns null without acting.
            case 2442: 
        }
        View view = (View)objectArray[0];
        // On the first page this asks for item -1, which ViewPager clamps to 0, so nothing moves.
        this.strip.mPager.setCurrentItem(this.strip.mPager.getCurrentItem() - 1);
        return null;
    }
}
