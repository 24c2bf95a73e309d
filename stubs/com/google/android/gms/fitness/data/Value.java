// Stand-in for Google Fit's Value (com.google.android.gms.fitness.data): one field's value in a DataPoint.
package com.google.android.gms.fitness.data;

public final class Value {
    public static final int FORMAT_FLOAT = 2;

    public int format;
    public boolean isSet;
    public float floatValue;

    public Value(int format) {
        this.format = format;
    }
}
