/*
 * Declares operations over ProgressEntity data: a batch insert, Flow lookups by workout id, cycle,
 * or day and workout, a plain list read, updates keyed by workout, group and cycle, and a reset
 * taking an update time.
 */
package app.db.workout;

import java.util.ArrayList;

import app.workout2.ProgressEntity;
import kotlinx.coroutines.flow.Flow;

public interface WorkoutGroupObservableDao {
      void insertAll(ArrayList exercises);
      
      Flow<java.util.List<ProgressEntity>> getByWorkoutId(long workoutId);
      
      Flow getByCycle(long cycle);
      
      ArrayList getAll();
      
      Flow getByWorkoutAndDayFlow(int day,long workoutId);
      
      void updateWorkout(long workoutId, long updateTime);
      
      void resetUnfinishedProgress(long updateTime);
      
      void updateGroup(int group, long workoutId,long cycle);
      
      Flow getByWorkout(int workoutId);
      
      void addCallback(ProgressEntity progressEntity);
}
