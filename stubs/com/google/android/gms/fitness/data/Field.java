// Stand-in for Google Fit's Field (com.google.android.gms.fitness.data): a named float field of a data point.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field WEIGHT = new Field("weight");
    public static final Field HEIGHT = new Field("height");
    public static final Field CALORIES = new Field("calories");

    public final String name;

    public Field(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
