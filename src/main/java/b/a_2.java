package b;

/**
 * The app's merged comparison helper: w(a, b) compares two values the way Integer.compare,
 * Long.compare and Boolean.compare do (negative, zero or positive).
 */
public final class a_2 {
    private a_2() {
    }

    public static int w(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int w(long a, long b) {
        return Long.compare(a, b);
    }

    public static int w(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }
}
