/*
 * Header row of item type 0 in the multi-type plan list, built from a Workout and ordered by its
 * sort key's endTime.
 */
package app.plan;

import androidx.activity.t_2;
import app.workout2.Workout;

public final class DayHeaderItem extends ComparableItem {

    public DayHeaderItem(Workout workout) {
        super(workout);
        t_2.n("P28Yaxp1dA==", "JItFlgfV");
    }

    @Override
    public final int getItemType() {
        return 0;
    }

    @Override
    public final long getSortValue() {
        return this.sortKey.endTime;
    }
}
