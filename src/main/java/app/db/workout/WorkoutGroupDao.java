/*
 * Declares the WorkoutGroup data operations: one-shot list reads, a Flow over all rows, a lookup
 * by day and workout id, and single or batch inserts.
 */
package app.db.workout;

import java.util.ArrayList;

import app.workout2.WorkoutGroup;
import kotlinx.coroutines.flow.Flow;

public interface WorkoutGroupDao {
      ArrayList<WorkoutGroup> getAll();
      
      Flow<java.util.List<WorkoutGroup>> getAllFlowable();
      
      void insertAll(ArrayList<WorkoutGroup> exercises);
      
      ArrayList<WorkoutGroup> getByWorkoutAndDay(int day,long workoutId);
      
      void insert(WorkoutGroup group);
}
