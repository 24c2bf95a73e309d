// Stand-in for Google Fit's DataSource (com.google.android.gms.fitness.data): where data of one type comes from.
package com.google.android.gms.fitness.data;

public class DataSource {
    public final DataType a;
    public final String b;

    public DataSource(DataType type, String streamName) {
        a = type;
        b = streamName;
    }

    /** A source of the given type, from a device (may be null) and an app, under a stream name. */
    public DataSource(DataType type, int sourceType, Object device, Object application, String streamName) {
        this(type, streamName);
    }
}
