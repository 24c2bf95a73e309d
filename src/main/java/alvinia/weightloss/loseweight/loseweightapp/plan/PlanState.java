/*
 * Closed set of plan states: four field-less singletons and four value variants that each carry
 * one number. The value variants compare and hash by that number alone, so two instances holding
 * the same number are interchangeable as set members or map keys, while the singletons keep Object
 * identity equality.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan;

import androidx.fragment.app.w0_2;

public abstract class PlanState {

    public static final class Level extends PlanState {

        public final int level;

        public Level(final int level) {
            super();
            this.level = level;
        }

        @Override
        public String toString() {
            // Passes a builder holding the t_2.n prefix, together with the level and a closing
            // parenthesis, to w0_2.d to form the text.
            return w0_2.d(new StringBuilder(androidx.activity.t_2.n("AWEBaRZuLUMdYV1nIWQYbiJ3ZGEWaQVuAz0=","w3bMJ94a")), this.level, ')');
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof PlanState.Level)) return false;
            final PlanState.Level other = (PlanState.Level) o;
            return this.level == other.level;
        }

        @Override
        public int hashCode() {
            // The level itself is the hash, so equal levels always hash alike, as equals requires.
            return this.level;
        }
    }

    /**
     * No equals override and an implicit public constructor, so a newly constructed Reset never
     * equals INSTANCE; compare against the shared INSTANCE only.
     */
    public static final class Reset extends PlanState {

        public static final PlanState.Reset INSTANCE = new PlanState.Reset();
    }

    public static final class Finish extends PlanState {

        public static final PlanState.Finish INSTANCE = new PlanState.Finish();
    }

    public static final class Empty extends PlanState {

        public static final PlanState.Empty INSTANCE = new PlanState.Empty();
    }

    public static final class Start extends PlanState {

        public static final PlanState.Start INSTANCE = new PlanState.Start();
    }

    public static final class Day extends PlanState {

        public final int day;

        public Day(final int day) {
            super();
            this.day = day;
        }

        @Override
        public String toString() {
            return w0_2.d(new StringBuilder(androidx.activity.t_2.n("GGwLbjZoI24RZTIoN2URRhVjIXMOch9hPQ==","D8ynWmBC")), this.day, ')');
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof PlanState.Day)) return false;
            final PlanState.Day other = (PlanState.Day) o;
            // Only another Day can match; a Week or Level holding the same number is not equal.
            return this.day == other.day;
        }

        @Override
        public int hashCode() {
            return this.day;
        }
    }

    public static final class Week extends PlanState {

        public final int week;

        public Week(final int week) {
            super();
            this.week = week;
        }

        @Override
        public String toString() {
            return  w0_2.d(new StringBuilder(androidx.activity.t_2.n("BGUcZRlDKmEYZzNkcW4DdzZlImUjPQ==","jIXBTvQ6")), this.week, ')');

        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof PlanState.Week)) return false;
            final PlanState.Week other = (PlanState.Week) o;
            return this.week == other.week;
        }

        @Override
        public int hashCode() {
            return this.week;
        }
    }

    public static final class Timestamp extends PlanState {

        public final long timestamp;

        public Timestamp(final long timestamp) {
            super();
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof PlanState.Timestamp)) return false;
            final PlanState.Timestamp other = (PlanState.Timestamp) o;
            return this.timestamp == other.timestamp;
        }

        @Override
        public int hashCode() {
            // Folds 64 bits into 32 by XOR of the high and low halves: 0x100000002 gives
            // 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
            final long value = this.timestamp;
            return (int) (value ^ (value >>> 32));
        }

        @Override
        public String toString() {

            // Unlike the int variants, forms its text by plain concatenation of the t_2.n prefix,
            // the timestamp and ')'.
            return   androidx.activity.t_2.n("GHIFZwdlMXMkZSV0cXAUbx1yMXM8SR49","yRj8y4DV")+ timestamp + ')';

        }
    }
}
