/*
 * Compares two Number arguments by their int values and returns the result of b.a_2.w for them.
 */
package app.debug;

import java.util.Comparator;

public final class IntComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return b.a_2.w(((Number) left).intValue(), ((Number) right).intValue());
    }
}
