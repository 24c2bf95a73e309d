/*
 * Header row of item type 1 in the plan list, built from a Workout and ordered by its sort key's
 * date rather than its endTime.
 */
package app.plan;

import androidx.activity.t_2;
import app.workout2.Workout;

public final class MonthHeaderItem extends ComparableItem {

    public MonthHeaderItem(Workout workout) {
        super(workout);
        t_2.n("P28Yaxp1dA==", "zOCLvyKR");
    }

    @Override
    public final int getItemType() {
        return 1;
    }

    @Override
    public final long getSortValue() {
        return this.sortKey.date;
    }
}
