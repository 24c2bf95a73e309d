/*
 * Immutable value holding a start time, a weight, an end time and a completion flag. equals and
 * hashCode are value-based over all four fields, and toString labels each one.
 */
package app.plan;

import androidx.activity.t_2;
import app.login.LoginUtils;

public final class PlanMetrics {
    public final boolean completed;
    public final long endTime;
    public final long startTime;
    public final double weight;

    public PlanMetrics(long startTime, double weight, long endTime, boolean completed) {
        this.startTime = startTime;
        this.weight = weight;
        this.endTime = endTime;
        this.completed = completed;
    }

    @Override
    public final String toString() {
        return LoginUtils.wrap(new StringBuilder().append(t_2.n("HGlUcF1lAW8TayR1OkQZdFYoFHVKYTFpHm49", "1fO91VKF")).append(this.startTime).append(t_2.n("eSASYQ9vNWkEcz0=", "DdUqcGmu")).append(this.weight).append(t_2.n("biAUYT1lPQ==", "InBpILC9")).append(this.endTime).append(t_2.n("fSAdcwJhPmQIbiw9", "NWQtRZHQ")), this.completed, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanMetrics)) {
            return false;
        }
        PlanMetrics planMetrics = (PlanMetrics) other;
        // Weights are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches the bit-based hash below.
        if (this.startTime != planMetrics.startTime || Double.compare(this.weight, planMetrics.weight) != 0 || this.endTime != planMetrics.endTime || this.completed != planMetrics.completed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.startTime;
        long doubleToLongBits = Double.doubleToLongBits(this.weight);
        // Uses the usual multiply-by-31 hash. Each long folds its high 32 bits into its low 32 by
        // XOR, and the weight is hashed from its raw IEEE bits.
        int i = (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + (((int) (j ^ (j >>> 32))) * 31)) * 31;
        long j2 = this.endTime;
        int result = (i + ((int) ((j2 >>> 32) ^ j2))) * 31;
        // The flag adds 1 when true and 0 when false. Two instances that differ only in completed
        // therefore hash exactly one apart.
        int result2 = this.completed ? 1 : 0;
        if (result2 != 0) {
            result2 = 1;
        }
        return result + result2;
    }
}
