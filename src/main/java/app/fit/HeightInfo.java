/*
 * Mutable height sample with a timestamp, compared and hashed by both fields.
 */
package app.fit;

public final class HeightInfo {
    public int height;
    public long time;

    public HeightInfo(int height, long time) {
        this.height = height;
        this.time = time;
    }

    @Override
    public String toString() {
        return android.support.v4.media.session.a_2.c(new StringBuilder("HeightInfo(height=").append(height)
                .append(", time="), time, ")");
    }

    /**
     * The argument is ignored, so the result always has height 0 and time 0.
     */
    public HeightInfo(int i) {
        this(0, 0L);
    }

    public HeightInfo() {
        this(0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeightInfo)) {
            return false;
        }
        HeightInfo other = (HeightInfo) o;
        return height == other.height && time == other.time;
    }

    @Override
    public int hashCode() {
        // Folds the long into an int: height 2 with time 2^32+1 gives 2*31 + (int)(0x100000001 ^
        // 0x1) = 62 + 0 = 62.
        return height * 31 + (int) (time ^ time >>> 32);
    }

}
