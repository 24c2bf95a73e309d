/*
 * Immutable value of four integer edges, with field-wise equality and hashing, as produced by
 * InsetsMapper.
 */
package layout;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsValues)) return false;
        InsetsValues that = (InsetsValues) other;
        // Two values are equal only when all four edges match, which is consistent with hashCode
        // below.
        return left == that.left &&
                top == that.top &&
                right == that.right &&
                bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over left, top, right and bottom, so (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return androidx.fragment.app.w0_2.d(new StringBuilder("InsetsValues(left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom="), bottom, ')');
    }
}
