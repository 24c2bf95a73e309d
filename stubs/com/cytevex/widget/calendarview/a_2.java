// Stand-in for the cytevex widget library's month view (com.cytevex.widget.calendarview), which isn't served:
// draws one month as a grid of six weeks and picks the day that is tapped. Subclasses draw the cells.
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Lays mItems out as rows of seven, at most lineCount rows, mirrored in right-to-left layouts, and
 * draws each cell through drawDay. setItems gives each day its marks and runs onPreviewHook on its
 * first call only. Taps are read on ACTION_UP and need an onDraw first to size the cells; a day
 * with d unset, out of range or intercepted is swallowed unselected, and any other becomes
 * mCurrentItem and goes to the delegate's j0.a.
 */
public abstract class a_2 extends View {
    protected CalendarViewDelegate mDelegate;
    protected List<e_2> mItems = Collections.emptyList();
    protected int mYear, mMonth;
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    protected int mCurrentItem = -1;
    protected final Paint mCurMonthTextPaint = textPaint(0xff111111);
    protected final Paint mOtherMonthTextPaint = textPaint(0xffe1e1e1);
    protected final Paint mCurDayTextPaint = textPaint(0xff0094ff);
    protected final Paint mSchemeTextPaint = textPaint(Color.WHITE);
    protected final Paint mSchemePaint = fillPaint(0xff0094ff);
    protected final Paint mSelectedPaint = fillPaint(0x500094ff);
    private boolean hooked;

    public a_2(Context context) {
        super(context);
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    void setup(CalendarViewDelegate delegate, int year, int month) {
        mYear = year;
        mMonth = month;
        setItems(delegate, h_2.monthDays(year, month, delegate.b));
    }

    void setItems(CalendarViewDelegate delegate, List<e_2> items) {
        mDelegate = delegate;
        mItems = items;
        for (e_2 day : mItems) delegate.applyScheme(day);
        float textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint}) {
            p.setTextSize(textSize);
        }
        if (!hooked) {
            hooked = true;
            onPreviewHook();
        }
        setSelectedCalendar(delegate.l0);
    }

    /** Sets the paints up before the first drawing. */
    protected void onPreviewHook() {
    }

    public void setSelectedCalendar(e_2 day) {
        mCurrentItem = mItems.indexOf(day);
    }

    public int getSelectedIndex(e_2 day) {
        return mItems.indexOf(day);
    }

    /** Marks today again, for when the date has changed. */
    public void updateCurrentDate() {
        for (e_2 day : mItems) s_2.c(day);
        invalidate();
    }

    protected boolean isInRange(e_2 day) {
        return mDelegate == null || mDelegate.inRange(day);
    }

    /** Whether the day is kept from being picked. */
    protected boolean onCalendarIntercept(e_2 day) {
        return false;
    }

    protected boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    int lineCount() {
        return 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mDelegate == null ? 0 : mDelegate.itemHeight * lineCount();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = mDelegate.itemHeight;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        for (int k = 0; k < mItems.size() && k / 7 < lineCount(); k++) {
            int column = isRtl() ? 6 - k % 7 : k % 7;
            drawDay(canvas, mItems.get(k), column * mItemWidth, (k / 7) * mItemHeight, k == mCurrentItem);
        }
    }

    abstract void drawDay(Canvas canvas, e_2 day, int x, int y, boolean selected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || mItemWidth == 0 || mItemHeight == 0) return false;
        int column = (int) (event.getX() / mItemWidth);
        if (isRtl()) column = 6 - column;
        int index = (int) (event.getY() / mItemHeight) * 7 + column;
        if (index < 0 || index >= mItems.size()) return false;
        e_2 day = mItems.get(index);
        if (!day.d || !isInRange(day) || onCalendarIntercept(day)) return true;
        mCurrentItem = index;
        invalidate();
        if (mDelegate.j0 != null) mDelegate.j0.a(day, true);
        return true;
    }
}
