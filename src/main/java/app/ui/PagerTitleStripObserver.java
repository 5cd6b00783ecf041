/*
 * Keeps a PagerTitleStrip in step with its ViewPager. Adapter, data-set and page callbacks each
 * forward to one dispatch switch. The cases refresh the strip's text, move its titles while
 * scrolling, or swap the observed adapter. observedPosition holds an integer from one callback.
 * Another case checks that field and refreshes only when it is 0.
 */
package app.ui;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public class PagerTitleStripObserver
extends DataSetObserver
implements StripListener,
ActivityPresenter {
    /**
     * Stays 0 until a callback sets it, so the guarded refresh can run before any such callback
     * arrives.
     */
    public int observedPosition;
    public final PagerTitleStrip titleStrip;

    public PagerTitleStripObserver(PagerTitleStrip pagerTitleStrip) {
        this.titleStrip = pagerTitleStrip;
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter pagerAdapter, PagerAdapter pagerAdapter2) {
        this.dispatch(309185, viewPager, pagerAdapter, pagerAdapter2);
    }

    @Override
    public void onChanged() {
        this.dispatch(241978, new Object[0]);
    }

    @Override
    public void onPageScrollStateChanged(int n) {
        this.dispatch(382843, n);
    }

    @Override
    public void onPageScrolled(int n, float f, int n2) {
        this.dispatch(136547, n, Float.valueOf(f), n2);
    }

    @Override
    public void onPageSelected(int n) {
        this.dispatch(32844, n);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            default: {
                break;
            }
            case 2: {
                PagerTitleStrip pagerTitleStrip = this.titleStrip;
                pagerTitleStrip.updateText(pagerTitleStrip.mPager.getCurrentItem(), this.titleStrip.mPager.getAdapter());
                float f = this.titleStrip.mLastKnownPositionOffset;
                // The negated test also catches NaN, so an offset that is negative or NaN becomes
                // 0.
                if (!(f >= 0.0f)) {
                    f = 0.0f;
                }
                PagerTitleStrip pagerTitleStrip2 = this.titleStrip;
                pagerTitleStrip2.updateTextPositions(pagerTitleStrip2.mPager.getCurrentItem(), f, true);
                break;
            }
            case 2394: {
                // Only the old adapter and the new adapter are used; the pager argument is
                // ignored.
                this.titleStrip.updateAdapter((PagerAdapter)objectArray[1], (PagerAdapter)objectArray[2]);
                break;
            }
            case 2595: {
                this.observedPosition = ((Integer)objectArray[0]).intValue();
                break;
            }
            case 2596: {
                int n2 = (Integer)objectArray[0];
                float f = ((Float)objectArray[1]).floatValue();
                ((Integer)objectArray[2]).intValue();
                // When more than half of the next page shows, the label index moves on by one. For
                // example, position 3 with offset 0.7 updates around 4, while offset 0.4 stays at
                // 3.
                if (f > 0.5f) {
                    ++n2;
                }
                this.titleStrip.updateTextPositions(n2, f, false);
                break;
            }
            case 2597: {
                int n3 = (Integer)objectArray[0];
                // The text is refreshed only while the stored value is 0. The integer argument
                // read just above is not used.
                if (this.observedPosition != 0) break;
                PagerTitleStrip pagerTitleStrip = this.titleStrip;
                pagerTitleStrip.updateText(pagerTitleStrip.mPager.getCurrentItem(), this.titleStrip.mPager.getAdapter());
                float f = this.titleStrip.mLastKnownPositionOffset;
                if (!(f >= 0.0f)) {
                    f = 0.0f;
                }
                PagerTitleStrip pagerTitleStrip3 = this.titleStrip;
                pagerTitleStrip3.updateTextPositions(pagerTitleStrip3.mPager.getCurrentItem(), f, true);
            }
        }
        return null;
    }
}
