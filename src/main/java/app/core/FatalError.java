package app.core;

public final class FatalError extends Error {
    public FatalError(String msg) {
        super(msg);
    }
}
