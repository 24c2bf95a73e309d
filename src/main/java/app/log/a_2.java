package app.log;

/**
 * Short forms of {@link Logger2}: {@code a_2.d(message)} logs at debug level, and {@code b} is the
 * tree that forwards to every planted tree ({@code a_2.b.e(message)} logs a warning).
 */
public final class a_2 {
    public static final a_2 b = new a_2();

    public static void d(String message) {
        Logger2.debug(message);
    }

    public void e(String message) {
        Logger2.composite.warn(message);
    }
}
