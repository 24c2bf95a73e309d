// Part of the cytevex calendar stand-in (com.cytevex.widget.calendarview): the pages of a calendar pager.
package com.cytevex.widget.calendarview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Every page is rebuilt on j, since getItemPosition always gives POSITION_NONE rather than
 * PagerAdapter's default POSITION_UNCHANGED.
 */
public abstract class CalendarPagerAdapter extends PagerAdapter {
    /** The pages changed. */
    public void j() {
        notifyDataSetChanged();
    }

    abstract View createPage(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = createPage(container, position);
        page.setTag(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
