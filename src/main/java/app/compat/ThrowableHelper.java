package app.compat;

/**
 * The base of the platform helpers: what the running platform offers, found out once. It holds
 * nothing of its own.
 */
public class ThrowableHelper {
}
