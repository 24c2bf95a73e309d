// Stand-in for Google Fit's DataReadRequest (com.google.android.gms.fitness.request): which data type to read,
// over which time range (ms), and how many points at most.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.List;

public final class DataReadRequest {
    public final List<DataType> dataTypes;
    public final long startTime;
    public final long endTime;
    public final int limit;

    private DataReadRequest(Builder b) {
        dataTypes = new ArrayList<>(b.dataTypes);
        startTime = b.startTime;
        endTime = b.endTime;
        limit = b.limit;
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        public long startTime;
        public long endTime;
        public int limit;

        public Builder read(DataType type) {
            dataTypes.add(type);
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
