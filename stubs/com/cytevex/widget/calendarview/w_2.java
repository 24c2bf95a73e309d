// Stand-in for the cytevex widget library's multi-select month view (com.cytevex.widget.calendarview), which
// isn't served: draws each day's selection, marks and number through hooks that subclasses may replace.
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws a selected day with d set as a filled circle with its marks over it, and an unselected
 * marked day as a smaller circle, then its number, which is skipped for days with d unset.
 */
public class w_2 extends a_2 {
    public w_2(Context context) {
        super(context);
    }

    @Override
    void drawDay(Canvas canvas, e_2 day, int x, int y, boolean selected) {
        boolean hasScheme = day.hasScheme();
        boolean hidden = !day.d;
        if (selected && !hidden) {
            boolean drawScheme = onDrawSelected(canvas, day, x, y, hasScheme, false, false);
            if (drawScheme && hasScheme) onDrawScheme(canvas, day, x, y, true);
        } else if (hasScheme && !hidden) {
            onDrawScheme(canvas, day, x, y, false);
        }
        onDrawText(canvas, day, x, y, hasScheme && !hidden, hidden);
    }

    protected boolean isPreCalendarHasScheme(e_2 day) {
        int k = mItems.indexOf(day);
        return k > 0 && mItems.get(k - 1).hasScheme();
    }

    protected boolean isNextCalendarHasScheme(e_2 day) {
        int k = mItems.indexOf(day);
        return k >= 0 && k + 1 < mItems.size() && mItems.get(k + 1).hasScheme();
    }

    /** Draws the selection; returns whether the marks are drawn too. */
    protected boolean onDrawSelected(Canvas canvas, e_2 day, int x, int y, boolean hasScheme,
                                     boolean isPreSelected, boolean isNextSelected) {
        float r = Math.min(mItemWidth, mItemHeight) / 2f - 2;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, r, mSelectedPaint);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, e_2 day, int x, int y, boolean selected) {
        float r = Math.min(mItemWidth, mItemHeight) / 2f - 4;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, r, mSchemePaint);
    }

    protected void onDrawText(Canvas canvas, e_2 day, int x, int y, boolean hasScheme, boolean isHidden) {
        if (isHidden) return;
        canvas.drawText(String.valueOf(day.c), x + mItemWidth / 2f, y + mTextBaseLine,
                hasScheme ? mSchemeTextPaint : day.e ? mCurDayTextPaint : isInRange(day) ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
}
