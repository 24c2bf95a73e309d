package app.core;

public final class UncheckedStateException extends RuntimeException { }
