// Stand-in for Google Fit's DataSource (com.google.android.gms.fitness.data): where data of one type comes from.
package com.google.android.gms.fitness.data;

public class DataSource {
    public final DataType a;
    public final String b;

    public DataSource(DataType type, String streamName) {
        a = type;
        b = streamName;
    }
}
