/*
 * Gives the thumb's size as a fraction through sizeFraction, with two value-type variants.
 * FixedSize always reports 0.9, and FractionSize reports the fraction passed in, which defaults to
 * 1.0. The base constructor takes a fraction but keeps nothing, so each variant stores its own
 * field and bases equals, hashCode and toString on it.
 */
package app.slider;

public abstract class SliderThumbSize {
    public SliderThumbSize(float fraction) {}

    public abstract float sizeFraction();

    /**
     * Slider thumb fraction that is fixed
     */
    public static final class FixedSize extends SliderThumbSize {
        public final float fraction;

        /**
         * The int argument is ignored. Every FixedSize holds 0.9, so any two instances are equal.
         */
        public FixedSize(int mask) {
            super(0.9F);
            fraction = 0.9F;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.session.a_2.b(new StringBuilder()
                    .append(androidx.activity.t_2.n("GGUYYxBuNigFdDNwPQ==", "ueXUMVJE")), fraction, ')');
        }

        public FixedSize() {
            this(0);
        }

        @Override
        public final float sizeFraction() {
            return fraction;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SliderThumbSize.FixedSize)) {
                return false;
            }
            SliderThumbSize.FixedSize other = (SliderThumbSize.FixedSize) o;
            // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which
            // matches Float.floatToIntBits in hashCode.
            return Float.compare(fraction, other.fraction) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(fraction);
        }
    }

    /**
     * Slider thumb fraction given by the caller
     */
    public static final class FractionSize extends SliderThumbSize {
        public final float fraction;

        public FractionSize(float fraction) {
            super(fraction);
            this.fraction = fraction;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.session.a_2.b(new StringBuilder()
                    .append(androidx.activity.t_2.n("BHBbcwNlKT0=", "06f6PfmA")), fraction, ')');
        }

        /**
         * Ignores its argument and passes 1.0 to the float constructor. The no-argument
         * constructor reaches the same place.
         */
        public FractionSize(int mask) {
            this(1.0F);
        }

        public FractionSize() {
            this(0);
        }

        @Override
        public final float sizeFraction() {
            return fraction;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SliderThumbSize.FractionSize)) {
                return false;
            }
            SliderThumbSize.FractionSize other = (SliderThumbSize.FractionSize) o;
            // Same comparison rule as FixedSize, so two FractionSize objects made with 0.5f are
            // equal and share a hash code.
            return Float.compare(fraction, other.fraction) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(fraction);
        }
    }
}
