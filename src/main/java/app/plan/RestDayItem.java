/*
 * Row of item type 6 in the plan list, built from a Workout. Like the type-0 header, it is ordered
 * by its sort key's endTime.
 */
package app.plan;

import androidx.activity.t_2;
import app.workout2.Workout;

public final class RestDayItem extends ComparableItem {

    public RestDayItem(Workout workout) {
        super(workout);
        t_2.n("D29Faxp1dA==", "YGx7uYWv");
    }

    @Override
    public final int getItemType() {
        return 6;
    }

    @Override
    public final long getSortValue() {
        return this.sortKey.endTime;
    }
}
