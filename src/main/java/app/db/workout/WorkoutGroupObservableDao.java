package app.db.workout;

import java.util.ArrayList;

import app.workout2.ProgressEntity;
import app.flow.h0_2;

public interface WorkoutGroupObservableDao {
      void insertAll(ArrayList exercises);
      
      h0_2 getByWorkoutId(long workoutId);
      
      h0_2 getByCycle(long cycle);
      
      ArrayList getAll();
      
      /**
       * Here too, day comes before workoutId.
       */
      h0_2 getByWorkoutAndDayFlow(int day,long workoutId);
      
      void updateWorkout(long workoutId, long updateTime);
      
      void deleteByWorkoutId(long workoutId);
      
      void updateGroup(int group, long workoutId,long cycle);
      
      /**
       * Takes an int workoutId, unlike the long used by the other methods.
       */
      h0_2 getByWorkout(int workoutId);
      
      void addCallback(ProgressEntity progressEntity);
}
