// Stand-in for Google Fit's DataSet (com.google.android.gms.fitness.data): the data points of one source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    /** The source, where it is a DataSource. */
    public final DataSource b;
    public final Object source;
    private final List<DataPoint> points;

    private DataSet(Object source, List<DataPoint> points) {
        this.source = source;
        this.b = source instanceof DataSource ? (DataSource) source : null;
        this.points = Collections.unmodifiableList(new ArrayList<>(points));
    }

    /** The data points. */
    public List<DataPoint> B() {
        return points;
    }

    public static Builder a(Object dataSource) {
        return new Builder(dataSource);
    }

    public static Builder builder(Object dataSource) {
        return new Builder(dataSource);
    }

    public static final class Builder {
        private final Object source;
        private final List<DataPoint> points = new ArrayList<>();
        private boolean built;

        Builder(Object source) {
            this.source = source;
        }

        public Builder a(DataPoint point) {
            return add(point);
        }

        /**
         * The point is added unchecked; the library also rejects a point whose data source differs
         * from the set's.
         */
        public Builder add(DataPoint point) {
            if (built) throw new IllegalStateException("DataSet#build() should only be called once.");
            points.add(point);
            return this;
        }

        public DataSet b() {
            return build();
        }

        public DataSet build() {
            if (built) throw new IllegalStateException("DataSet#build() should only be called once.");
            built = true;
            return new DataSet(source, points);
        }
    }
}
