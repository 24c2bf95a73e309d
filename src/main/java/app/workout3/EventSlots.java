package app.workout3;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collections.MapUtils;
import kotlin.Pair;
import app.db.WorkoutDaoHolder;
import app.db.workout.WorkoutGroupDao;
import app.lists.ListUtils;
import sq.RangeBounds;
import sq.RangeConfig;
import app.workout2.WorkoutGroup;

public final class EventSlots {

    public static final Map<Integer, List<RangeBounds>> slotsByEventId = MapUtils.mapOf(
            new Pair<>(1353, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(4, 1))),
            new Pair<>(1354, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(4, 2))),
            new Pair<>(1355, ListUtils.asList(new RangeBounds(4, 3), new RangeBounds(5, 3))),
            new Pair<>(1356, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(4, 1))),
            new Pair<>(1357, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(4, 2))),
            new Pair<>(1358, ListUtils.asList(new RangeBounds(5, 3), new RangeBounds(4, 3))),
            new Pair<>(1359, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(4, 1))),
            new Pair<>(1360, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(4, 2))),
            new Pair<>(1361, ListUtils.asList(new RangeBounds(4, 3), new RangeBounds(4, 3))),
            new Pair<>(1362, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(4, 1))),
            new Pair<>(1363, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(4, 2))),
            new Pair<>(1364, ListUtils.asList(new RangeBounds(4, 3), new RangeBounds(4, 3))),
            new Pair<>(1365, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(5, 1))),
            new Pair<>(1366, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(5, 2))),
            new Pair<>(1367, ListUtils.asList(new RangeBounds(4, 3), new RangeBounds(5, 3))),
            new Pair<>(1368, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(5, 1))),
            new Pair<>(1369, ListUtils.asList(new RangeBounds(4, 2), new RangeBounds(5, 2))),
            new Pair<>(1370, ListUtils.asList(new RangeBounds(4, 3), new RangeBounds(6, 3)))
    );

    /**
     * Returns the default slots for the id, with each end replaced by the cycle of
     * the matching stored group (group 0 for the first slot, group 1 for the last).
     */
    public static RangeConfig findSlots(long workoutId) {
        List<RangeBounds> list = slotsByEventId.get((int) workoutId);

        RangeConfig mapped = list == null
                ? null
                : new RangeConfig(0, list);
        if (mapped == null || mapped.bounds == null) return null;

        WorkoutGroupDao groupDao = WorkoutDaoHolder.workoutGroupDao;
        Object groups = (groupDao == null)
                ? EmptyList.INSTANCE
                : groupDao.getByWorkoutAndDay(0, workoutId);
        RangeBounds firstBound = CollectionUtils.first(mapped.bounds);
        RangeBounds lastBound = CollectionUtils.last(mapped.bounds);

        int firstStart = firstBound.start;
        Object mid = null;
        Iterator midIterator = ((Iterable) groups).iterator();

        do {
            if (!midIterator.hasNext()) break;
            Object element = midIterator.next();
            WorkoutGroup group = (WorkoutGroup) element;
            if (group.group == 0) {
                mid = element;
                break;
            }
        } while (true);

        WorkoutGroup firstGroup = (WorkoutGroup) mid;
        int firstEnd = (firstGroup != null)
                ? firstGroup.cycle
                : firstBound.end;

        RangeBounds firstRange = new RangeBounds(firstStart, firstEnd);
        int lastStart = lastBound.start;
        Object endCandidate = null;
        Iterator endIterator = ((Iterable) groups).iterator();

        do {
            if (!endIterator.hasNext()) break;
            Object element = endIterator.next();
            WorkoutGroup group = (WorkoutGroup) element;
            if (group.group == 1) {
                endCandidate = element;
                break;
            }
        } while (true);

        WorkoutGroup lastGroup = (WorkoutGroup) endCandidate;
        int lastEnd = (lastGroup != null)
                ? lastGroup.cycle
                : lastBound.end;

        RangeBounds lastRange = new RangeBounds(lastStart, lastEnd);
        return new RangeConfig(
                0,
                ListUtils.asList(new RangeBounds[]{firstRange, lastRange})
        );
    }
}
