/*
 * Calendar week header that inflates its label row into itself on a white background.
 * onWeekStartChange relabels every child by its position for the chosen first weekday, and
 * onDateSelected moves the selected state from the previously selected child to the one holding
 * the chosen date.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.cytevex.widget.calendarview.WeekBar;
import com.cytevex.widget.calendarview.e_2;

import alvinia.weightloss.loseweight.loseweightapp.R;

@Keep
public class CustomWeekBar extends WeekBar {

    /**
     * Child index selected last; it starts at 0, so the first selection clears child 0.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);

        setBackgroundColor(Color.WHITE);
    }

    /**
     * Maps a column to the week_simple array, which must hold at least 7 entries. For weekStart 1
     * the index is used as is. For 2 it shifts forward with wraparound: column 0 gives entry 1,
     * and column 6 gives entry 0. Any other value shifts back: column 0 gives entry 6, and column
     * 3 gives entry 2.
     */
    private String getWeekString(int index, int weekStart) {
        String[] weekStrings = getContext().getResources().getStringArray(R.array.week_simple);
        switch (weekStart){
            case 1:
                return weekStrings[index];
            case 2:
                if(index == 6){
                    index = 0;
                }else {
                    index += 1;
                }
                return weekStrings[index];
            default:
                if(index == 0){
                    index = 6;
                }else {
                    index -= 1;
                }
                return weekStrings[index];
        }
    }

    @Override
    public void onDateSelected(e_2 calendar, int weekStart, boolean isClick) {
        // Both indexes must be valid children, or getChildAt returns null and setSelected fails.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mPreSelectedIndex = index;
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        // Casts every child to TextView, so the inflated layout must hold only TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setText(getWeekString(i, weekStart));
        }
    }

}
