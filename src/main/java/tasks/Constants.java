/*
 * Shares one DimensionUtil as INSTANCE, since interface fields are implicitly public static final.
 */
package tasks;

import util.DimensionUtil;

public interface Constants {

    public static final DimensionUtil INSTANCE = new DimensionUtil();
}
