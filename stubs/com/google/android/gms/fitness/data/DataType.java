// Stand-in for Google Fit's DataType (com.google.android.gms.fitness.data): a named kind of fitness data with
// its fields.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_HEIGHT = new DataType("com.google.height", "height");
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "weight");
    /** Calories expended. */
    public static final DataType j = new DataType("com.google.calories.expended", "calories");
    /** Activity segment (workout sessions). */
    public static final DataType D = new DataType("com.google.activity.segment", "activity");
    public static final DataType y = TYPE_HEIGHT;
    public static final DataType z = TYPE_WEIGHT;

    public final String a;
    /** Field names. */
    public final List<Object> b;

    private DataType(String name, String... fields) {
        a = name;
        b = Collections.unmodifiableList(Arrays.<Object>asList((Object[]) fields));
    }

    public String getName() {
        return a;
    }

    @Override
    public String toString() {
        return "DataType{" + a + b + "}";
    }
}
