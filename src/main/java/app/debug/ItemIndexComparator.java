/*
 * Orders ExerciseInfo objects by their index field through CompareUtils.compareNullable; elements
 * of any other type fail the cast.
 */
package app.debug;

import abtest.ExerciseInfo;
import app.util2.CompareUtils;
import java.util.Comparator;

public final class ItemIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return CompareUtils.compareNullable(((ExerciseInfo) o).index, ((ExerciseInfo) o2).index);
    }
}
