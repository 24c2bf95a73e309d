/*
 * Page listener that makes its NoScrollViewPager lay itself out again whenever the selected page
 * differs from the one it last recorded. The scroll callbacks are left empty.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

import androidx.viewpager.widget.ViewPager;

public final class PagerScrollListener implements ViewPager.OnPageChangeListener {
    public final NoScrollViewPager pager;

    public PagerScrollListener(NoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrolled(int position, float p, int p2) {
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    // re-measures the pager when another page is reported
    @Override
    public final void onPageSelected(int position) {
        NoScrollViewPager parent = this.pager;
        int pending = parent.pendingPage;
        // Re-selecting the recorded page does nothing; a new page triggers a layout and becomes
        // the recorded page.
        if (position != pending) {
            parent.requestLayout();
            parent.pendingPage = position;
        }
    }
}
