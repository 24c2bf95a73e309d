package app.core;

public final class NullValueException extends NullPointerException { }
