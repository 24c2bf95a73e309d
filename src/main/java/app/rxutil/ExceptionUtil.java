package app.rxutil;

/**
 * Turns a caught throwable into something that can be thrown unchecked.
 */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static RuntimeException wrap(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
