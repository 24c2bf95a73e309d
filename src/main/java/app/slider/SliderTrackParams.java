/*
 * An immutable value holding a slider track's geometry as packed longs. Its two offsets go through
 * Offset helpers, its three sizes go through PackedValue helpers, and there is a reverse flag.
 * copy builds a changed instance from a bitmask. toString, equals and hashCode all cover the six
 * fields in declaration order.
 */
package app.slider;

import units.Offset;
import units.PackedValue;

public final class SliderTrackParams {
    /**
     * Packed offset. It is only passed to Offset helpers and is never unpacked in this class.
     */
    public final long startOffset;
    public final long size;
    public final boolean reverse;
    public final long thumbSize;
    public final long trackSize;
    public final long endOffset;

    public SliderTrackParams(long startOffset, long size, boolean reverse, long thumbSize, long trackSize,
            long endOffset) {
        this.startOffset = startOffset;
        this.size = size;
        this.reverse = reverse;
        this.thumbSize = thumbSize;
        this.trackSize = trackSize;
        this.endOffset = endOffset;
    }

    // Each set bit of mask keeps the matching value of params instead of the given one.
    public static SliderTrackParams copy(SliderTrackParams params, long startOffset, long size, boolean reverse,
            long thumbSize, long trackSize, long endOffset, int mask) {
        // Example: mask 0x09 sets bits 1 and 8, so startOffset and thumbSize come from params and
        // the other four come from the arguments. Mask 0x3F returns a copy equal to params, and
        // mask 0 uses every argument.
        long newStartOffset = (mask & 1) != 0 ? params.startOffset : startOffset;
        long newSize = (mask & 2) != 0 ? params.size : size;
        boolean newReverse = (mask & 4) != 0 ? params.reverse : reverse;
        long newThumbSize = (mask & 8) != 0 ? params.thumbSize : thumbSize;
        long newTrackSize = (mask & 0x10) != 0 ? params.trackSize : trackSize;
        long newEndOffset = (mask & 0x20) != 0 ? params.endOffset : endOffset;
        return new SliderTrackParams(newStartOffset, newSize, newReverse, newThumbSize, newTrackSize, newEndOffset);
    }

    @Override
    public final String toString() {
        // Packed values are formatted with Offset.toStringImpl or PackedValue.toStringImpl rather
        // than printed as raw longs, and the text closes with ')'.
        StringBuilder builder = new StringBuilder();
        builder.append(androidx.activity.t_2.n("GG8adQVEI3QXKDduOmgJcjVmMnMqdD0=", "FAjCTnQK"));
        builder.append(Offset.toStringImpl(startOffset));
        builder.append(androidx.activity.t_2.n("eyASbhRoNnImaUllPQ==", "UbumaMl7"));
        builder.append(PackedValue.toStringImpl(size));
        builder.append(androidx.activity.t_2.n("eyAAaBh3PQ==", "av40JWD3"));
        com.google.android.gms.internal.ads.n_2.m(builder, reverse, "ZCAabwV1MkkYdAVpI2U9", "KYYGZlFf");
        return builder.append(PackedValue.toStringImpl(thumbSize))
                .append(androidx.activity.t_2.n("WCBYcBZCUnIobj9TJ3odPQ==", "ost9f34O"))
                .append(PackedValue.toStringImpl(trackSize))
                .append(androidx.activity.t_2.n("ZCALcAVCI3I5ZjBzPHQ9", "wYdj4DTf"))
                .append(Offset.toStringImpl(endOffset))
                .append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is enough here because the class is final.
        if (!(o instanceof SliderTrackParams)) {
            return false;
        }
        SliderTrackParams other = (SliderTrackParams) o;
        long otherStartOffset = other.startOffset;
        // Each packed field is compared through its type's equalsImpl, and the first mismatch
        // returns false.
        if (!Offset.equalsImpl(this.startOffset, otherStartOffset)) {
            return false;
        }
        if (!PackedValue.equalsImpl(size, other.size)) {
            return false;
        }
        if (reverse != other.reverse) {
            return false;
        }
        if (!PackedValue.equalsImpl(thumbSize, other.thumbSize)) {
            return false;
        }
        if (!PackedValue.equalsImpl(trackSize, other.trackSize)) {
            return false;
        }
        if (!Offset.equalsImpl(endOffset, other.endOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the running total is multiplied by 31, except after the
        // last field.
        int result = Offset.hashCodeImpl(startOffset) * 31;
        result = (PackedValue.hashCodeImpl(size) + result) * 31;
        int reverseHash = this.reverse ? 1 : 0;
        // The reverse flag adds 1 when true and 0 when false.
        result = (result + (reverseHash != 0 ? 1 : reverseHash)) * 31;
        result = (PackedValue.hashCodeImpl(thumbSize) + result) * 31;
        result = (PackedValue.hashCodeImpl(trackSize) + result) * 31;
        return Offset.hashCodeImpl(endOffset) + result;
    }
}
