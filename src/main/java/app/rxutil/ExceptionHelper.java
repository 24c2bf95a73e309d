package app.rxutil;

/**
 * Turns a caught throwable into something that can be thrown unchecked.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Throws an {@link Error} as it is; returns a runtime exception as it is, else wraps it. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
