// Stand-in for Google Fit's Session (scrambled as fitdata.FitSession): a named workout between two times, with
// its activity.
package fitdata;

public final class FitSession {
    public final String name;
    public final String description;
    public final String identifier;
    public final String activity;
    public final long startTimeMillis;
    public final long endTimeMillis;

    private FitSession(Builder builder) {
        name = builder.name;
        description = builder.description;
        identifier = builder.identifier;
        activity = builder.activity;
        startTimeMillis = builder.startTimeMillis;
        endTimeMillis = builder.endTimeMillis;
    }

    public static final class Builder {
        public String name;
        public String description;
        public String identifier;
        public long startTimeMillis;
        public long endTimeMillis;
        String activity;

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        /**
         * No checks are made here, while the Google Fit builder rejects a session with no start
         * time or one that ends before it starts.
         */
        public FitSession build() {
            return new FitSession(this);
        }
    }
}
