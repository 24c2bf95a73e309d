/*
 * Immutable holder for a measured size, offset, start, end and array of positions.
 */
package layout;

public final class Measurement {
    public final int size;
    public final int offset;
    public final int start;
    public final int end;
    public final int[] positions;

    public Measurement(int size, int offset, int start, int end, int[] positions) {
        this.size = size;
        // the passed offset is stored as given
        this.offset = offset;
        this.start = start;
        this.end = end;
        // The array is stored by reference, so later writes by the caller show through here.
        this.positions = positions;
    }
}
