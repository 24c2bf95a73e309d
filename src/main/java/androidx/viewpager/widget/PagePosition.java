package androidx.viewpager.widget;

import android.view.View;

/** The adapter position that ViewPager records in a page's layout params when it adds the page. */
public final class PagePosition {
    public static int of(View page) {
        return ((ViewPager.LayoutParams) page.getLayoutParams()).position;
    }
}
