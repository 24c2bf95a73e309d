/*
 * Comparator that casts both elements to Workout and compares their scores.
 */
package app.sync2;

import app.workout2.Workout;

import java.util.Comparator;

// Orders by descending score.
public final class ScoreComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // The second element's score is passed first. Both elements are cast to Workout, so sorting
      // any other type throws ClassCastException.
      return b.a_2.w(((Workout) second).getScore(), ((Workout) first).getScore());
   }
}
