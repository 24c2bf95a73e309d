package app.db.workout;

import java.util.ArrayList;

import app.workout2.WorkoutGroup;
import app.flow.h0_2;

public interface WorkoutGroupDao {
      ArrayList<WorkoutGroup> getAll();
      
      h0_2 getAllFlowable();
      
      void insertAll(ArrayList<WorkoutGroup> exercises);
      
      /**
       * Argument order is day first, then workoutId.
       */
      ArrayList<WorkoutGroup> getByWorkoutAndDay(int day,long workoutId);
      
      void insert(WorkoutGroup group);
}
