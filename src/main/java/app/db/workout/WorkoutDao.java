package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.workout2.Workout;
import kotlinx.coroutines.flow.Flow;

/**
 * Access to stored Workout records. getEarliestWorkout, getWorkoutById and getWorkoutByDate return a
 * single Workout rather than a list.
 */
public interface WorkoutDao {
    Cursor getCursor();

    void insert(Workout workout);

    void insertAll(List<Workout> data);

    void update(Workout workout);

    ArrayList getAllWorkouts();

    ArrayList getCompletedWorkouts();

    Workout getEarliestWorkout();

    Workout getWorkoutById(long id);

    Workout getWorkoutByDate(long date);

    ArrayList getWorkoutsBetween(long start, long end);

    Flow observeWorkouts();
}
