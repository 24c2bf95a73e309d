/*
 * Mutable weight sample with a timestamp, compared and hashed by both fields.
 */
package app.fit;

public final class WeightInfo {
    public float weight;
    public long time;

    /**
     * Parameters come in (time, weight) order, the reverse of the field order.
     */
    public WeightInfo(long time, float weight) {
        this.weight = weight;
        this.time = time;
    }

    @Override
    public String toString() {
        return android.support.v4.media.session.a_2.c(new StringBuilder("WeightInfo(weight=").append(weight)
                .append(", time="), time, ")");
    }

    /**
     * The argument is ignored, so the result always has weight 0 at time 0.
     */
    public WeightInfo(int i) {
        this(0L, 0.0F);
    }

    public WeightInfo() {
        this(0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeightInfo)) {
            return false;
        }
        WeightInfo other = (WeightInfo) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits-based hash.
        return Float.compare(weight, other.weight) == 0 && time == other.time;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(weight) * 31 + (int) (time ^ time >>> 32);
    }

}
