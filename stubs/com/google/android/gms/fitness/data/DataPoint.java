// Stand-in for Google Fit's DataPoint (com.google.android.gms.fitness.data): float values by field, with start
// (c) and end (b) times in nanoseconds.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DataPoint {
    public final Object a;
    /** End time, ns. */
    public long b;
    /** Start time, ns. */
    public long c;
    private final Map<Object, Value> values = new LinkedHashMap<>();

    public DataPoint(Object dataSource) {
        a = dataSource;
    }

    /** The value of a field (made on first use; the stand-in's fields all hold floats). */
    public Value a(Object field) {
        Value v = values.get(field);
        if (v == null) {
            v = new Value(Value.FORMAT_FLOAT);
            values.put(field, v);
        }
        return v;
    }

    public Value getValue(Object field) {
        return a(field);
    }
}
